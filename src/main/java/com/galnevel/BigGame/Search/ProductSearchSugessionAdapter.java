/*
 * A list adapter for search suggestions, one row per Option. Each row uses only the first product
 * in the option's list. It shows that product's name, and its price when the product reports a
 * matched store price and the price is present. The Filter passes every option through whatever
 * was typed, and turns a picked option into the same name its row shows.
 */
package com.galnevel.BigGame.Search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.Option;
import com.galnevel.BigGame.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.abcpackage.R;

import java.util.List;
import java.util.Locale;

/**
 * Drop-down rows for the "did you mean" options of a predictive search that found no hits. The
 * price is shown only for an option whose product list was narrowed to the current store.
 */
public class ProductSearchSugessionAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<Option> options;

    public ProductSearchSugessionAdapter(Context context, List<Option> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Option getItem(int position) {
        // Only reached for positions below getCount, which is 0 for a null list.
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.product_search_row, parent, false);
        Sproduct sproduct = firstProduct(getItem(position));
        TextView name = view.findViewById(R.id.txt_search_name);
        TextView price = view.findViewById(R.id.txt_search_price);
        name.setText(nameOf(getItem(position)));
        // All three conditions must hold. If any fails, the price view is hidden, so a reused row
        // cannot keep an earlier price.
        if (sproduct != null && sproduct.isStorePriceMatched() && sproduct.getSpprice() != null) {
            price.setText(String.format(Locale.US, "$%.2f", sproduct.getSpprice()));
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }
        return view;
    }

    private static Sproduct firstProduct(Option option) {
        // An option with no fields, no product list or an empty list has no product; the isEmpty
        // check keeps get(0) from throwing.
        if (option.getFields() == null || option.getFields().getSproduct() == null || option.getFields().getSproduct().isEmpty()) {
            return null;
        }
        return option.getFields().getSproduct().get(0);
    }

    private static String nameOf(Option option) {
        Sproduct sproduct = firstProduct(option);
        // An option with no product gets an empty name rather than null.
        return sproduct == null ? "" : sproduct.getSpname();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Every option is kept, because the constraint is not used.
                results.values = options;
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty list is reported as invalidated rather than changed.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // A chosen option becomes the same text its row displays.
                return nameOf((Option) resultValue);
            }
        };
    }
}
