/*
 * A list adapter for a search drop-down, one row per Hit. For each row it finds the Hit's product
 * entry for the store id saved in SharedPrefencesSingleton. It prefers that entry's name and size,
 * falling back to the Hit source's name and size, and shows a price only when that store entry has
 * one. Its Filter returns the whole list unchanged whatever text is typed, and it turns a chosen
 * Hit back into the same name its row shows.
 */
package com.galnevel.BigGame.Search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.Hit;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.abcpackage.R;

import java.util.List;
import java.util.Locale;

/**
 * Drop-down rows for the hits of a predictive search: name, size and the current store's price.
 * The server has matched the hits already, so the filter keeps every one of them.
 */
public class ProductSearchAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<Hit> hits;

    public ProductSearchAdapter(Context context, List<Hit> hits) {
        this.context = context;
        this.hits = hits;
    }

    @Override
    public int getCount() {
        return hits == null ? 0 : hits.size();
    }

    @Override
    public Hit getItem(int position) {
        // Only reached for positions below getCount, which is 0 when hits is null.
        return hits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself and is not tied to a product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates a new row otherwise.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.product_search_row, parent, false);
        Hit hit = getItem(position);
        Sproduct storeProduct = storeProduct(hit);
        TextView name = view.findViewById(R.id.txt_search_name);
        TextView price = view.findViewById(R.id.txt_search_price);
        // The store entry's size wins when present and non-empty; otherwise the source's size is
        // used.
        String size = storeProduct != null && !TextUtils.isEmpty(storeProduct.getSpsize()) ? storeProduct.getSpsize() : hit.getSource().getPsize();
        // A size is appended in parentheses, e.g. name "Milk" with size "1 gal" gives "Milk (1
        // gal)".
        name.setText(TextUtils.isEmpty(size) ? nameOf(hit) : nameOf(hit) + " (" + size + ")");
        if (storeProduct != null && storeProduct.getSpprice() != null) {
            // e.g. a price of 3.5 shows as "$3.50".
            price.setText(String.format(Locale.US, "$%.2f", storeProduct.getSpprice()));
            price.setVisibility(View.VISIBLE);
        } else {
            // The price view is hidden rather than blanked, so a recycled row never keeps an
            // earlier price.
            price.setVisibility(View.GONE);
        }
        return view;
    }

    private Sproduct storeProduct(Hit hit) {
        // Returns null when the hit carries no per-store products.
        if (hit.getFields() == null || hit.getFields().getSproduct() == null) {
            return null;
        }
        Integer storeId = SharedPrefencesSingleton.getInstance(context).getStoreId();
        for (Sproduct sproduct : hit.getFields().getSproduct()) {
            // The first entry whose store id equals the saved one is used. Entries without a store
            // id are skipped, and a null saved id matches nothing.
            if (sproduct.getStoreid() != null && sproduct.getStoreid().equals(storeId)) {
                return sproduct;
            }
        }
        return null;
    }

    private String nameOf(Hit hit) {
        Sproduct storeProduct = storeProduct(hit);
        if (storeProduct != null && !TextUtils.isEmpty(storeProduct.getSpname())) {
            return storeProduct.getSpname();
        }
        // A hit with no source gives an empty name.
        return hit.getSource() == null ? "" : hit.getSource().getPname();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Every hit passes, because the constraint is not used.
                results.values = hits;
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With no rows, the adapter reports itself invalidated instead of changed.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // A chosen result is turned into the same name shown in its row.
                return nameOf((Hit) resultValue);
            }
        };
    }
}
