package com.galnevel.BigGame.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.ImHereResponseObserver;
import com.galnevel.BigGame.Observers.OrderCancleObserver;
import com.galnevel.BigGame.Observers.OrderReorderObserver;
import com.galnevel.BigGame.Observers.OrdersListObserver;
import com.galnevel.BigGame.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.BigGame.Pojo.Response.Orders.ListOrder;
import com.galnevel.BigGame.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.NavigationType;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Every OrdersAdapter built here gets this fragment as its OrderReorderInterface, so
 * orrderReoreder receives the order id and row index of a reorder.
 */
public class FragmentOrders extends Fragment implements Observer, OrderReorderInterface {

    @BindView(R.id.orders_recyler_view)
    RecyclerView ordersRecylerView;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    @BindView(R.id.no_orders_layout)
    RelativeLayout noOrdersLayout;

    @BindView(R.id.ask_signin_layout)
    RelativeLayout askSigninLayout;
    LinearLayoutManager layoutManager;

    OrdersAdapter ordersAdapter;

    //pagination variables
    int PAGE_NUMBER = 1;
    /**
     * Sent as the page size of every list request.
     */
    int DEFAULT_PAGE_SIZE = 10;
    /**
     * The server's total order count, taken from the last non-empty list reply. Scrolling stops
     * asking for pages once listOrders holds this many. It is zero until then, so cached rows
     * alone never trigger a next-page request.
     */
    int totalOrdersCount;

    /** True from a next-page request until its reply or an error, so scrolling asks for no page meanwhile. */
    boolean isLoading;

    /**
     * Rows behind the current adapter. The list is replaced by the cached list or by a fresh list
     * when a page-1 reply arrives, and later pages are appended to it. Each time the reference
     * changes, a new adapter is built over it.
     */
    private RealmList<ListOrder> listOrders = new RealmList<>();
    /**
     * Stays false until the first list response arrives. While it is false and cached rows exist,
     * callOrdersListApi shows no progress dialog, so the cached list stays usable.
     */
    private boolean isDateReloaded = false;

    public static FragmentOrders newInstance() {
        return new FragmentOrders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called once, from onCreateView. The reorder observer is left out here and tied to onResume
     * and onPause, so reorder replies are handled only while the fragment is resumed.
     */
    private void addObservers() {
        OrdersListObserver.getSharedInstance().addObserver(this);
        OrderCancleObserver.getSharedInstance().addObserver(this);
        ImHereResponseObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    /**
     * Undoes addObservers from onDestroy, so the four shared observers keep a reference to this
     * fragment until then.
     */
    private void deleteObservers() {
        OrdersListObserver.getSharedInstance().deleteObserver(this);
        ImHereResponseObserver.getSharedInstance().deleteObserver(this);
        OrderCancleObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deleteObservers();
        Utility.destroyPlugins();
    }

    @Override
    public void onPause() {
        super.onPause();
        OrderReorderObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderReorderObserver.getSharedInstance().addObserver(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, mRootView);
        Utility.setAppFontWithType(rootLayout, AppConstants.AppFont_Semi_Bold);

        // Kept in a field because the scroll listener reads the item count and the last visible
        // position from it.
        layoutManager = new LinearLayoutManager(getActivity());

        ordersRecylerView.setLayoutManager(layoutManager);


        //Add blueconic event for orders
        Utility.setBlueconicPageViewValue(getActivity(), AppConstants.BL_ORDERS_ID);

        //execute Forter tag
        ForterSDK.getInstance().trackNavigation(NavigationType.ACCOUNT, "Orders");

        // Asks for the next page when the last row is visible, no page is in flight, and fewer
        // rows are held than totalOrdersCount. Example: with 10 rows, a total of 25 and row 9
        // visible, PAGE_NUMBER goes from 1 to 2 and page 2 is requested. isLoading then blocks
        // further requests until update or an error clears it.
        ordersRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int itemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                if ((lastVisibleItemPosition == itemCount - 1)) {
                    if (!isLoading && listOrders.size() < totalOrdersCount) {
                        isLoading = true;
                        PAGE_NUMBER++;
                        callOrdersListApi(PAGE_NUMBER);
                    }
                }
            }
        });

        // Observers are added before callOrdersListApi runs below, so the first list reply has a
        // listener.
        addObservers();
        Utility.customDialogConfig(getActivity());
        if (SharedPrefencesSingleton.getInstance(getActivity()).getUserLoggedIn()) {

            // update saves the merged list into this response, so it holds every page loaded so
            // far. It is shown at once while page 1 is fetched again.
            OrdersResponse ordersResponse = RealmUitlity.getSavedOrdersResponse();

            if (ordersResponse != null && ordersResponse.getListOrder() != null) {

                //Code to load old data
                listOrders = ordersResponse.getListOrder();

                ordersAdapter = new OrdersAdapter(listOrders, getActivity(), this);
                ordersRecylerView.setAdapter(ordersAdapter);
                ordersRecylerView.setVisibility(View.VISIBLE);
            }
            askSigninLayout.setVisibility(View.GONE);
            // Page 1 is always requested, even with cached rows. While cached rows are shown and
            // no reply has come yet, callOrdersListApi skips the progress dialog.
            callOrdersListApi(1);
        } else {
            // Ask for signin
            askSigninLayout.setVisibility(View.VISIBLE);
            askSigninLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Utility.gotoActivity(getActivity(), IntroScreenActivity.class, true, new Bundle());
                }
            });
        }

        // Sent in both branches, whether or not the user is signed in.
        APICallSingleton.getInstance(getActivity()).makeCurbsideReadyOrderRequest(getActivity());
        return mRootView;
    }

    /**
     * pageNumber is 1-based. The dialog is shown once any response has arrived or when nothing is
     * listed yet, and is hidden after the next list response.
     */
    private void callOrdersListApi(int pageNumber) {
        // Example: on first open with 3 cached rows, isDateReloaded is false and the size is 3, so
        // no dialog is shown. After any list reply, every call shows it.
        if (isDateReloaded || listOrders.size() == 0)
            Utility.showORHideDialog(true, "");
        OrdersRequest ordersRequest = new OrdersRequest();
        ordersRequest.setPageNumber(pageNumber);
        ordersRequest.setPageSize(DEFAULT_PAGE_SIZE);
        APICallSingleton.getInstance(getActivity()).makeOrdersListRequest(getActivity(), ordersRequest);
    }

    /**
     * Observable calls update on the thread that notified it, so all work is posted to the UI
     * thread. Each branch matches one observer type by instanceof and casts data to what that
     * observer delivers.
     */
    @Override
    public void update(Observable observable, final Object data) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (observable instanceof OrdersListObserver) {
                    OrdersResponse ordersResponse = (OrdersResponse) data;
                    isDateReloaded = true;
                    isLoading = false;
                    // An empty page leaves totalOrdersCount and listOrders as they were.
                    if (ordersResponse.getListOrder().size() > 0) {
                        totalOrdersCount = ordersResponse.getOrderCount();

                        // Only the incoming page is sorted, ascending by sort number, before it is
                        // appended. Order across pages therefore follows arrival. Example: a page
                        // with sort numbers 3, 1 and 2 is appended as 1, 2, 3.
                        Collections.sort(ordersResponse.getListOrder(), new Comparator<ListOrder>() {
                            @Override
                            public int compare(ListOrder listOrder, ListOrder t1) {
                                return listOrder.getSortNumber() - t1.getSortNumber();
                            }
                        });

                        // A page-1 reply, on first load or after a cancel, drops the cached or
                        // earlier rows and gives a new adapter a fresh empty list to fill.
                        if (ordersResponse.getPageNumber() == 1) {
                            listOrders = new RealmList<>();
                            ordersAdapter = new OrdersAdapter(listOrders, getActivity(), FragmentOrders.this);
                            ordersRecylerView.setAdapter(ordersAdapter);
                        }

                        listOrders.addAll(ordersResponse.getListOrder());

                        // The saved response carries every row merged so far, with its other
                        // fields taken from this page's reply. The next open therefore restores
                        // every loaded page.
                        ordersResponse.setListOrder(listOrders);
                        RealmUitlity.saveOrdersResponse(ordersResponse);

                        // PAGE_NUMBER is the fragment's own counter, not the reply's page number.
                        // At 1 the adapter is built again over listOrders; otherwise the existing
                        // adapter is refreshed.
                        if (PAGE_NUMBER == 1) {
                            ordersAdapter = new OrdersAdapter(listOrders, getActivity(), FragmentOrders.this);
                            ordersRecylerView.setAdapter(ordersAdapter);
                        } else {
                            ordersAdapter.notifyDataSetChanged();
                        }
                        noOrdersLayout.setVisibility(View.GONE);
                        ordersRecylerView.setVisibility(View.VISIBLE);

                    } else {
                        // An empty reply shows the no-orders view only on the first page. An empty
                        // later page keeps the rows already shown.
                        if (PAGE_NUMBER == 1) {
                            noOrdersLayout.setVisibility(View.VISIBLE);
                            ordersRecylerView.setVisibility(View.GONE);
                        }
                    }
                    Utility.showORHideDialog(false, "");
                }

                if (observable instanceof ErrorObserver) {
                    // A failed next page is asked for again on the next scroll.
                    Utility.showORHideDialog(false, "");
                    // isLoading shows that a scroll request was pending, so only then is the page
                    // stepped back. Errors from other calls just hide the dialog. Example: page 3
                    // fails, PAGE_NUMBER goes from 3 to 2, and the next scroll to the end asks for
                    // page 3 again.
                    if (isLoading) {
                        isLoading = false;
                        PAGE_NUMBER--;
                    }
                }
                if (observable instanceof OrderReorderObserver) {
                    Utility.showORHideDialog(false, "");
                    Utility.gotoActivity(getActivity(), ShoppingCartActivity.class, false, new Bundle());
                }
                // The list is cleared in place, which also empties what the current adapter shows.
                // Because the size is then 0, the dialog is shown while page 1 is fetched.
                if (observable instanceof OrderCancleObserver) {
                    PAGE_NUMBER = 1;
                    listOrders.clear();
                    callOrdersListApi(PAGE_NUMBER);
                }
                if (observable instanceof ImHereResponseObserver) {
                    ImhereRequest imhereRequest = (ImhereRequest) data;
                    for (int i = 0; i < listOrders.size(); i++) {
                        if (imhereRequest.getOrderId().equalsIgnoreCase(listOrders.get(i).getOrderId())) {
                            listOrders.get(i).setCSIamHereOrder(false);
                            break;
                        }
                    }

                    ordersAdapter.notifyDataSetChanged();
                    RealmUitlity.updateOrdersSaved(listOrders);
                    return;
                }
            }
        });

    }

    /**
     * Called through OrderReorderInterface, where index is the order's row in listOrders. The
     * reorder request runs under a progress dialog, which update hides when a reorder or error
     * notification arrives. One click-tracking event then lists every item of that order.
     */
    @Override
    public void orrderReoreder(String orderId, int index) {
        Utility.showORHideDialog(true, "");
        OrdersReorderRequest ordersReorderRequest = new OrdersReorderRequest();
        ordersReorderRequest.setOrderId(orderId);
        APICallSingleton.getInstance(getActivity()).makeOrdersReorderRequest(getActivity(), ordersReorderRequest);

        SingleItemTrackRequest trackRequest = Utility.preSingleItemRequest(getActivity());
        trackRequest.setPageName("Orders");
        trackRequest.setControllerName("Reorder");
        trackRequest.setControlType("ImageView");
        trackRequest.setEventType("Click");
        trackRequest.setEventName("Reorder");
        Content content = new Content();
        List<Item> listItsm = new ArrayList<>();
        // index must be a valid row of listOrders. Each item of the order is copied into one
        // tracking Item.
        for (int i = 0; i < listOrders.get(index).getListOrderItem().size(); i++) {
            Item item = new Item();
            item.setItemID(listOrders.get(index).getListOrderItem().get(i).getPID());
            item.setItemProductId(listOrders.get(index).getListOrderItem().get(i).getProductId());
            item.setItemSKU(listOrders.get(index).getListOrderItem().get(i).getSKU());
            item.setItemName(listOrders.get(index).getListOrderItem().get(i).getProductName());
            item.setItemCategory("" + listOrders.get(index).getListOrderItem().get(i).getCategoryId());
            item.setItemPrice(listOrders.get(index).getListOrderItem().get(i).getPrice());
            item.setItemBrand(listOrders.get(index).getListOrderItem().get(i).getBrandedBy());
            item.setItemUpc(listOrders.get(index).getListOrderItem().get(i).getUPC());
            item.setItemManufacturer(listOrders.get(index).getListOrderItem().get(i).getManufacturedBy());
            item.setItemPopulaity(listOrders.get(index).getListOrderItem().get(i).getPopularity());
            item.setItemSize(listOrders.get(index).getListOrderItem().get(i).getUnitSize());
            item.setItemOfferPrice(listOrders.get(index).getListOrderItem().get(i).getOfferPrice());

            // A dealId of 0 marks the item as not in a deal; any other value marks it as in one.
            if (listOrders.get(index).getListOrderItem().get(i).getDealId() == 0) {
                item.setItemInDeal(false);
            } else {
                item.setItemInDeal(true);
            }
            item.setItemIsBottleLimit(listOrders.get(index).getListOrderItem().get(i).isBottleLimitAtRetail());
            item.setItemDealInventory(listOrders.get(index).getListOrderItem().get(i).getDealInventory());
            item.setItemCategory(listOrders.get(index).getListOrderItem().get(i).getCategory());
            item.setItemPopulaity(listOrders.get(index).getListOrderItem().get(i).getPopularity());
            item.setInventory(listOrders.get(index).getListOrderItem().get(i).getInventory());
            item.setItemReviewsCount(listOrders.get(index).getListOrderItem().get(i).getRatingCount());
            item.setItemReviewAverage(listOrders.get(index).getListOrderItem().get(i).getRatingAverage());
            listItsm.add(item);
        }

        content.setItems(listItsm);
        // The order's total value is sent as a string.
        content.setValue("" + listOrders.get(index).getTotalValue());
        content.setOrderNo(listOrders.get(index).getOrderNo());
        trackRequest.setContent(content);
        trackRequest.setAppVersion(AppConstants.versionName);
        LibraryAPICallSingleton.getInstance(getActivity()).makeEventTracking(trackRequest);
    }
}
