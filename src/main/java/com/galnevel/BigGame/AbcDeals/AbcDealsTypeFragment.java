/*
 * Shows deal groups as buttons. On view creation it registers with the shared
 * AbcDealsListObserver, shows a progress dialog and requests the deals list through
 * APICallSingleton. When the observer reports, update hides the dialog, sorts the groups by
 * priority, shows them through a two-column AbcTypeDealsAdapter grid and reveals the All Deals
 * button. The fragment stays registered from onCreateView until onDestroy.
 */
package com.galnevel.BigGame.AbcDeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.AbcDealsListObserver;
import com.galnevel.BigGame.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.BigGame.Pojo.Response.AbcDeals.AbcTypeDealsList;
import com.galnevel.BigGame.Search.SearchResultActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

public class AbcDealsTypeFragment extends Fragment implements Observer {

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rv_deals)
    RecyclerView rv_deals;
    @BindView(R.id.btn_all_deals)
    Button btn_all_deals;

    //deals adapter
    AbcTypeDealsAdapter abcTypeDealsAdapter;

    public static AbcDealsTypeFragment newInstance() {
        return new AbcDealsTypeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_abcdeals_type, container, false);

        ButterKnife.bind(this, view);

        AppConstants.isReceipe = false;
        //Handling Observer Events
        addObservers();
        Utility.setAppFont(rl_parent);
        Utility.customDialogConfig(getActivity());
        // The dialog stays up until update hides it on receiving a notification from
        // AbcDealsListObserver.
        Utility.showORHideDialog(true, "");

        // Calls getInstance with the activity ahead of the static request call; the returned
        // instance is not kept.
        APICallSingleton.getInstance(getActivity());
        APICallSingleton.makeGetAbcDealsList(getActivity());

        btn_all_deals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args=new Bundle();
                // The All Deals button sends group_id 0 with the name "All Deals", while each
                // group button in AbcTypeDealsAdapter sends its own group's id and name.
                args.putInt("group_id",0);
                args.putString("group_name","All Deals");
                // Resets AppConstants.SCAN_RESULTS before opening the search screen, the same step
                // the group buttons take.
                AppConstants.SCAN_RESULTS="";
                Utility.gotoActivity(getActivity(),SearchResultActivity.class,false,args);

            }
        });

        return view;
    }

    private void addObservers() {
        AbcDealsListObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        AbcDealsListObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the shared observer stops calling update on this destroyed fragment.
        deleteObservers();
        Utility.destroyPlugins();
    }

    @Override
    public void update(Observable o, Object arg) {
        try {
            // Only AbcDealsListObserver notifications are handled. The argument is then cast to
            // ABcTypeDealsResponse, so a wrong type or a null list falls into the catch below
            // after the dialog has already been hidden.
            if (o instanceof AbcDealsListObserver) {
                Utility.showORHideDialog(false, "");
                ABcTypeDealsResponse response = (ABcTypeDealsResponse) arg;

                // Sorts the response's own list in place by ascending priority: for priorities 3
                // and 1, compare returns 3 - 1 = 2, so the item with priority 1 comes first.
                Collections.sort(response.getListDeals(), new Comparator<AbcTypeDealsList>() {
                    @Override
                    public int compare(AbcTypeDealsList o1, AbcTypeDealsList o2) {
                        return o1.getPriority()-o2.getPriority();
                    }
                });

                // Each notification builds a new adapter and layout manager, replacing any earlier
                // ones.
                abcTypeDealsAdapter = new AbcTypeDealsAdapter(getActivity(), response.getListDeals(), false);
                rv_deals.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                rv_deals.setAdapter(abcTypeDealsAdapter);
                btn_all_deals.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
