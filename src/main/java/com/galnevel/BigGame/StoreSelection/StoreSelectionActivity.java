/*
 * Asks for the store list once on create and shows the result in an inner RecyclerView adapter.
 * Three shared observables deliver the list, the store-home result and errors to update, which
 * runs on the UI thread. A tap saves the store id and requests that store's home. The loadingHome
 * flag blocks further taps until a store-home result or an error arrives. A non-null home opens
 * HomeActivity and finishes this screen; any failure shows a toast and leaves the list in place
 * for another tap.
 */
package com.galnevel.BigGame.StoreSelection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Home.HomeActivity;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.StoreGetHomeObserver;
import com.galnevel.BigGame.Observers.StoresListObserver;
import com.galnevel.BigGame.Pojo.Response.StoreList.ListStore;
import com.galnevel.BigGame.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Lists the stores; tapping one saves it as the current store, loads its home and opens
 * HomeActivity in place of any earlier one.
 */
public class StoreSelectionActivity extends AppCompatActivity implements Observer {

    RecyclerView rvStores;
    ProgressBar progressBar;
    /**
     * True from a row tap until the matching store-home or error notification; it blocks double
     * taps and ignores store-home results this screen did not request.
     */
    boolean loadingHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_selection);
        rvStores = findViewById(R.id.rv_stores);
        progressBar = findViewById(R.id.store_selection_progress);
        rvStores.setLayoutManager(new LinearLayoutManager(this));

        // All three registrations happen before the list request so that no response is missed;
        // onDestroy removes each one.
        StoresListObserver.getSharedInstance().addObserver(this);
        StoreGetHomeObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        APICallSingleton.getInstance(this);
        APICallSingleton.makeGetStoresListRequest(this, "", "");
    }

    @Override
    protected void onDestroy() {
        StoresListObserver.getSharedInstance().deleteObserver(this);
        StoreGetHomeObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    void onStoreSelected(ListStore store) {
        // Taps made while a home request is in flight are ignored.
        if (loadingHome) {
            return;
        }
        loadingHome = true;
        progressBar.setVisibility(View.VISIBLE);
        // The id is saved before the request is sent, so it stays saved even if loading the home
        // fails, and SplashActivity will find it on the next launch.
        SharedPrefencesSingleton.getInstance(this).saveStoreId(store.getStoreId());
        APICallSingleton.getInstance(this).makeStoreGetHomeRequest(this);
    }

    @Override
    public void update(final Observable observable, final Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // A null response or a null list becomes an empty adapter, so a failed fetch shows
                // an empty list instead of crashing.
                if (observable instanceof StoresListObserver) {
                    progressBar.setVisibility(View.GONE);
                    StoreListResponse response = (StoreListResponse) data;
                    List<ListStore> stores = response == null || response.getListStore() == null
                            ? new ArrayList<ListStore>() : response.getListStore();
                    rvStores.setAdapter(new StoreAdapter(stores));
                }
                // Without the loadingHome check, a store-home result started elsewhere would open
                // HomeActivity from this screen.
                if (observable instanceof StoreGetHomeObserver && loadingHome) {
                    loadingHome = false;
                    progressBar.setVisibility(View.GONE);
                    if (data != null) {
                        Intent intent = new Intent(StoreSelectionActivity.this, HomeActivity.class);
                        // CLEAR_TOP finishes every activity above an existing HomeActivity in the
                        // task before it is shown.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        showError(null);
                    }
                }
                // Errors reset the tap guard and hide progress whichever request failed, so a
                // failed list load and a failed home load look the same to the user.
                if (observable instanceof ErrorObserver) {
                    loadingHome = false;
                    progressBar.setVisibility(View.GONE);
                    showError(data == null ? null : data.toString());
                }
            }
        });
    }

    private void showError(String message) {
        // Errors appear only as a toast here; a null or empty message falls back to start_error.
        Utility.showToast(TextUtils.isEmpty(message) ? getString(R.string.start_error) : message, this);
    }

    /**
     * Holds the list given to it at construction; each list response installs a new adapter rather
     * than updating this one.
     */
    class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {
        List<ListStore> stores;

        StoreAdapter(List<ListStore> stores) {
            this.stores = stores;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_selection_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final ListStore store = stores.get(position);
            holder.tvName.setText(store.getStoreName());
            // Joins the non-empty parts among address line, city, state and zip with a comma and
            // space, so missing parts leave no stray separators; for example "12 Main St", empty
            // city, "NY", "10001" gives "12 Main St, NY, 10001".
            StringBuilder address = new StringBuilder();
            for (String part : new String[]{store.getAddress1(), store.getCity(), store.getState(), store.getZip()}) {
                if (!TextUtils.isEmpty(part)) {
                    if (address.length() > 0) {
                        address.append(", ");
                    }
                    address.append(part);
                }
            }
            holder.tvAddress.setText(address.toString());
            // Holders are recycled, so the listener is set on every bind and captures the store at
            // this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreSelected(store);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never null here because update substitutes an empty list.
            return stores.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvAddress;

            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_store_row_name);
                tvAddress = itemView.findViewById(R.id.tv_store_row_address);
            }
        }
    }
}
