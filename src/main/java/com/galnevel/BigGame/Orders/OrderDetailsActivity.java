/*
 * Shows the details of one saved order and lets the user cancel it, reorder it, open its delivery
 * tracking link, or expand and collapse its discount and charge lists. onCreate finds the order by
 * the "order_id" extra in the orders response that RealmUitlity keeps, fills every view through
 * bindData, and only then registers with three shared observers; onDestroy removes the
 * registrations. Cancel and reorder run asynchronously: a click or dialog callback shows a
 * progress dialog and sends a request through APICallSingleton. The result comes back in update(),
 * which hides the dialog, logs a tracking event, and then opens the cart or shows a success
 * dialog. The orderDetails field is the state that every handler reads.
 */
package com.galnevel.BigGame.Orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Address.DialogueDeleteAddress;
import com.galnevel.BigGame.Cart.CartChargesAdapter;
import com.galnevel.BigGame.Cart.CartChargesListner;
import com.galnevel.BigGame.Cart.CartDiscountAdapter;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.OrderCancleObserver;
import com.galnevel.BigGame.Observers.OrderReorderObserver;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.BigGame.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.BigGame.Pojo.Response.Orders.ListOrder;
import com.galnevel.BigGame.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.BigGame.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.BigGame.ShoppingCart.ShoppingCartActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.SuccessDialogue;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class OrderDetailsActivity extends AppCompatActivity implements View.OnClickListener, SuccessDialogue.SuccessOkListner, CartChargesListner,Observer, DialogueDeleteAddress.DeleteListner {

    @BindView(R.id.cart_items_list)
    RecyclerView cartItemsRecylerView;
    @BindView(R.id.tv_sub_total_amt)
    TextView tvSubTotalAmt;
    @BindView(R.id.tv_total_amt)
    TextView tvTotalAmt;
    @BindView(R.id.tv_total_savings_amt)
    TextView tvTotalSavingsAmt;
    @BindView(R.id.tv_total_charges_amt)
    TextView tvTotalChargesAmt;
    @BindView(R.id.order_status_recyclerview)
    RecyclerView order_status_recyclerview;
    /**
     * The order shown on this screen. It is assigned only in onCreate, from the first cached order
     * whose id matches the extra. It stays null if no id matches, and bindData, logOrderEvent and
     * the click handlers all dereference it.
     */
    private ListOrder orderDetails;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_amount_value)
    TextView tvAmtValue;
    @BindView(R.id.slot_layout)
    LinearLayout slotLayout;
    @BindView(R.id.tv_slot)
    TextView tvSlot;
    @BindView(R.id.tv_slot_txt)
    TextView tvSlotTxt;
    @BindView(R.id.btn_cancle)
    Button btnCanle;
    @BindView(R.id.special_instructions_layout)
    LinearLayout specialInstructionsLayout;
    @BindView(R.id.user_note_layout)
    LinearLayout userNoteLayout;
    @BindView(R.id.tv_user_note)
    TextView tvUserNote;

    @BindView(R.id.store_note_layout)
    LinearLayout storeNoteLayout;
    @BindView(R.id.tv_store_note)
    TextView tvStoreNote;

    @BindView(R.id.transaction_layout)
    RelativeLayout transactionLayout;
    @BindView(R.id.tv_payment_transaction)
    TextView tvPaymentTransaction;

    @BindView(R.id.img_ordertype)
    ImageView imgOrdertype;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.img_current_status)
    ImageView imgCurrentStatus;
    @BindView(R.id.status_txt)
    TextView status_txt;

    @BindView(R.id.store_credit_amt_layout)
    RelativeLayout store_credit_amt_layout;

    @BindView(R.id.tv_store_credit_amt)
    TextView tv_store_credit_amt;

    @BindView(R.id.btn_reorder)
    Button btnReorder;


    @BindView(R.id.discount_recyler_view)
    RecyclerView discountRecylerView;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_savings_down)
    ImageView imgSavingsDown;
    @BindView(R.id.img_charges_down)
    ImageView imgChargesDown;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTootlbarTittle;
    @BindView(R.id.charges_recyler_view)
    RecyclerView chargesRecylerView;
    @BindView(R.id.add_coupon_layout)
    LinearLayout addCouponLayout;
    @BindView(R.id.tv_summary)
    TextView tvSummary;

    @BindView(R.id.tv_total_text)
    TextView tvTotalText;
    @BindView(R.id.tv_total_before_dst_amt)
    TextView tvTotalBeforeDstAmt;

    @BindView(R.id.gift_note_layout)
    LinearLayout gift_note_layout;

    @BindView(R.id.tv_gift_note)
    TextView tv_gift_note;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // The coupon entry row is hidden when the screen is created, and nothing in this class
        // shows it again.
        addCouponLayout.setVisibility(View.GONE);
        Utility.setAppFontWithType(rootLayout, AppConstants.AppFont_Semi_Bold);
        settingFont();
        Utility.customDialogConfig(this);
        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        imgChargesDown.setOnClickListener(this);
        imgSavingsDown.setOnClickListener(this);
        btnCanle.setOnClickListener(this);
        btnReorder.setOnClickListener(this);

        Utility.setStatusbar(this);
        Utility.setToolbarColor(toolbarLayout);
        tvTootlbarTittle.setText(R.string.order_details);
        // The match ignores case. The loop breaks at the first hit, so if two cached orders share
        // an id, the earlier one in the list is shown.
        String orderId = getIntent().getExtras().getString("order_id");
        OrdersResponse ordersResponse = RealmUitlity.getSavedOrdersResponse();
        for (int i = 0; i < ordersResponse.getListOrder().size(); i++) {
            if (ordersResponse.getListOrder().get(i).getOrderId().equalsIgnoreCase(orderId)) {
                orderDetails = ordersResponse.getListOrder().get(i);
                break;
            }
        }
        // Binding comes before observer registration. Because of this, no cancel or reorder result
        // can reach update() until orderDetails and the views are set.
        bindData(orderDetails);
        addObservers();
        // Under the in-store-only flag the cart icon and reorder button stay hidden. bindData
        // applies the same flag to the reorder button, so both paths agree.
        if(AppConstants.InStoreOnly){
            imgCart.setVisibility(View.GONE);
            btnReorder.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observers are process-wide singletons. Removing this activity from them stops them
        // from keeping a reference to it, and from calling update() on it, after it has been
        // destroyed.
        deleteObservers();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Each singleton notifies through update(), and update() tells them apart with instanceof.
     * Calling this twice would register the activity more than once with each observer.
     */
    private void addObservers() {
        OrderCancleObserver.getSharedInstance().addObserver(this);
        OrderReorderObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        OrderCancleObserver.getSharedInstance().deleteObserver(this);
        OrderReorderObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
    }

    /**
     * Copies one order onto the views. listOrder must not be null, and neither may the store
     * credit, user note, store note, payment info, transaction id or charge list it holds, since
     * each is dereferenced without a check. Views that no branch touches keep their layout-default
     * visibility.
     */
    private void bindData(ListOrder listOrder) {
        OrderItemsAdapter ordersItemAdapter = new OrderItemsAdapter(listOrder.getListOrderItem(), this);
        cartItemsRecylerView.setLayoutManager(new LinearLayoutManager(this));
        cartItemsRecylerView.setAdapter(ordersItemAdapter);
        tvSubTotalAmt.setText(listOrder.getSubTotalDisplay());
        tvTotalAmt.setText(listOrder.getTotalValueDisplay());
        tvTotalChargesAmt.setText(listOrder.getTotalChargesDisplay());
        tvTotalSavingsAmt.setText(listOrder.getTotalSavingsDisplay());
        // The server's cancellable flag alone decides whether the cancel button appears.
        if(listOrder.isCancellable()){
            btnCanle.setVisibility(View.VISIBLE);
        }else {
            btnCanle.setVisibility(View.GONE);
        }
        // The slot row appears only when a date exists and the order type id is not 3. Type 1 gets
        // the pickup label and type 2 the delivery label. Any other id keeps the label text from
        // the layout. For example, type 2 with a date shows "Delivery date and time" followed by
        // the date and time slot joined by one space.
        if (!TextUtils.isEmpty(listOrder.getDoPDate())&&listOrder.getOrderTypeId()!=3) {
            if (listOrder.getOrderTypeId() == 1) {
                tvSlotTxt.setText("Pickup date and time");
            } else if (listOrder.getOrderTypeId() == 2) {
                tvSlotTxt.setText("Delivery date and time");
            }
            slotLayout.setVisibility(View.VISIBLE);
            tvSlot.setText(listOrder.getDoPDate() + " "+listOrder.getDoPTimeSlot());
        } else {
            slotLayout.setVisibility(View.GONE);
        }

        // intValue truncates, so a fractional credit below one counts as none. For example, a
        // store credit of 0.75 becomes 0, and the row is hidden.
        if (listOrder.getStoreCredit().intValue() > 0) {
            store_credit_amt_layout.setVisibility(View.VISIBLE);
            tv_store_credit_amt.setText(listOrder.getStoreCreditDisplay());
        } else {
            store_credit_amt_layout.setVisibility(View.GONE);
        }


        // Reorder is offered only for order status ids 3, 4 and 6, and even then not when the
        // in-store-only flag is set.
        if ((listOrder.getOrderStatusId()==3) || (listOrder.getOrderStatusId()==6) || (listOrder.getOrderStatusId()==4)) {
            btnReorder.setVisibility(View.VISIBLE);
            if(AppConstants.InStoreOnly){
                btnReorder.setVisibility(View.GONE);
            }

        } else {
            btnReorder.setVisibility(View.GONE);
        }

        OrderStatusAdapter orderStatusAdapter = new OrderStatusAdapter(listOrder.getListOrderDeliveryStatus(), listOrder, this);
        order_status_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        order_status_recyclerview.setAdapter(orderStatusAdapter);

        // The tracking row is shown only for status id 5. Every other status hides it.
        if(listOrder.getOrderStatusId()!=5) {
            hideTraking(true);
        }else {
            hideTraking(false);
        }


        // Glide loads the status image and the order-type icon asynchronously into the views. The
        // status text is set directly.
        Glide.with(this).load(listOrder.getOrderStatusImage()).into(imgCurrentStatus);
        status_txt.setText(listOrder.getOrderStatus());
        // Only type ids 1 and 2 change the type icon and label. Any other type keeps whatever the
        // layout shows.
        if (listOrder.getOrderTypeId() == 1) {
            Glide.with(this)
                    .load(R.drawable.store_icon)
                    .into(imgOrdertype);


            typeTxt.setText(getString(R.string.pickup));
        } else if (listOrder.getOrderTypeId() == 2) {
            typeTxt.setText(getString(R.string.deliver));
            Glide.with(this)
                    .load(R.drawable.order_inprogress)
                    .into(imgOrdertype);
        }


        tvAmtValue.setText(listOrder.getTotalValueDisplay());
        tvOrderDate.setText(listOrder.getOrderedDate());

        // An empty note hides its row. A non-empty note fills the text and leaves the row at its
        // layout visibility.
        if (!listOrder.getUserNote().equalsIgnoreCase("")) {
            tvUserNote.setText(listOrder.getUserNote());
        } else {
            userNoteLayout.setVisibility(View.GONE);
        }
        if (!listOrder.getStoreNote().equalsIgnoreCase("")) {
            tvStoreNote.setText(listOrder.getStoreNote());
        } else {
            storeNoteLayout.setVisibility(View.GONE);

        }
        // With no transaction id, the whole payment transaction row is hidden instead of showing a
        // blank value.
        if (!listOrder.getPaymentInfo().getTransactionId().equalsIgnoreCase("")) {
            tvPaymentTransaction.setText(listOrder.getPaymentInfo().getTransactionId());
        } else {
            transactionLayout.setVisibility(View.GONE);
        }

        // This must run after both note checks above, because it reads the visibility they just
        // set. The special-instructions block is hidden only when both the user note and the store
        // note are missing.
        if (userNoteLayout.getVisibility() == View.GONE && storeNoteLayout.getVisibility() == View.GONE) {
            specialInstructionsLayout.setVisibility(View.GONE);
        }
        //cart discount
        if(listOrder.getListDiscount()!=null&&listOrder.getListDiscount().size()!=0){
            CartDiscountAdapter discountAdapter = new CartDiscountAdapter(listOrder.getListDiscount(),this);
            discountRecylerView.setLayoutManager(new LinearLayoutManager(this));
            discountRecylerView.setAdapter(discountAdapter);
            imgSavingsDown.setVisibility(View.VISIBLE);
            imgSavingsDown.setOnClickListener(this);
            discountRecylerView.setVisibility(View.GONE);
            imgSavingsDown.setImageResource(R.drawable.ic_arrow_drop_down);
        }
        // The gift note row is shown only for a non-empty gift note and is hidden otherwise,
        // covering null as well.
        if (!TextUtils.isEmpty(listOrder.getCustomerGiftNotes())) {
            gift_note_layout.setVisibility(View.VISIBLE);
            tv_gift_note.setText(listOrder.getCustomerGiftNotes());
        } else {
            gift_note_layout.setVisibility(View.GONE);
        }
//        cart Charges
        if (listOrder.getListCharge().size() > 0) {
            CartChargesAdapter cartChargesAdapter = new CartChargesAdapter(listOrder.getListCharge(), this, this, false);
            chargesRecylerView.setLayoutManager(new LinearLayoutManager(this));
            chargesRecylerView.setAdapter(cartChargesAdapter);
            imgChargesDown.setVisibility(View.VISIBLE);
            imgChargesDown.setOnClickListener(this);
            chargesRecylerView.setVisibility(View.VISIBLE);
            imgChargesDown.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
        }

    }

    /**
     * The user and store note text is given the regular weight after the whole root layout has
     * been set to semi-bold.
     */
    private void settingFont() {
        Utility.setFont(this, tvUserNote, null, AppConstants.AppFont_Regular);
        Utility.setFont(this, tvStoreNote, null, AppConstants.AppFont_Regular);
    }

    /**
     * Builds one analytics click event for this order and sends it through
     * LibraryAPICallSingleton. controllerName serves as both the controller name and the event
     * name. The event carries one Item per order item, plus the order total as a string and the
     * order number. It is called only from update(), after a reorder or cancel result.
     */
    private void logOrderEvent(String controllerName) {
        SingleItemTrackRequest singleItemTrackRequest;
        singleItemTrackRequest = Utility.preSingleItemRequest(this);
        singleItemTrackRequest.setPageName("OrderDetail");
        singleItemTrackRequest.setControllerName(controllerName);
        singleItemTrackRequest.setControlType("Button");
        singleItemTrackRequest.setEventType("Click");
        singleItemTrackRequest.setEventName(controllerName);
        Content content = new Content();
        List<Item> itemList = new ArrayList<>();
        for (int i = 0; i < orderDetails.getListOrderItem().size(); i++) {
            Item item = new Item();
            item.setItemID(orderDetails.getListOrderItem().get(i).getPID());
            item.setItemProductId(orderDetails.getListOrderItem().get(i).getProductId());
            item.setItemSKU(orderDetails.getListOrderItem().get(i).getSKU());
            item.setItemName(orderDetails.getListOrderItem().get(i).getProductName());
            item.setItemCategory("" + orderDetails.getListOrderItem().get(i).getCategoryId());
            item.setItemPrice(orderDetails.getListOrderItem().get(i).getPrice().doubleValue());
            item.setItemBrand(orderDetails.getListOrderItem().get(i).getBrandedBy());
            item.setItemUpc(orderDetails.getListOrderItem().get(i).getUPC());
            item.setItemManufacturer(orderDetails.getListOrderItem().get(i).getManufacturedBy());
            item.setItemPopulaity(orderDetails.getListOrderItem().get(i).getPopularity());
            item.setItemSize(orderDetails.getListOrderItem().get(i).getUnitSize());
            item.setItemOfferPrice(orderDetails.getListOrderItem().get(i).getOfferPrice().doubleValue());
            // A deal id of 0 marks an item that is not in a deal. Any other value marks it as in a
            // deal.
            if (orderDetails.getListOrderItem().get(i).getDealId() == 0) {
                item.setItemInDeal(false);
            } else {
                item.setItemInDeal(true);
            }
            item.setItemIsBottleLimit(orderDetails.getListOrderItem().get(i).isBottleLimitAtRetail());
            item.setItemDealInventory(orderDetails.getListOrderItem().get(i).getDealInventory());
            item.setItemCategory(orderDetails.getListOrderItem().get(i).getCategory());
            item.setItemPopulaity(orderDetails.getListOrderItem().get(i).getPopularity());
            item.setInventory(orderDetails.getListOrderItem().get(i).getInventory());
            item.setItemReviewsCount(orderDetails.getListOrderItem().get(i).getRatingCount());
            item.setItemReviewAverage(orderDetails.getListOrderItem().get(i).getRatingAverage());
            itemList.add(item);
        }
        content.setItems(itemList);
        content.setValue("" + orderDetails.getTotalValue());
        content.setOrderNo(orderDetails.getOrderNo());
        singleItemTrackRequest.setContent(content);
        singleItemTrackRequest.setAppVersion(AppConstants.versionName);
        LibraryAPICallSingleton.getInstance(this).makeEventTracking(singleItemTrackRequest);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. Each case corresponds to a view that this
        // activity registers itself on.
        switch (v.getId()) {
            case R.id.img_nav_back:
                finish();
                break;
            case R.id.img_cart:
                Utility.gotoActivity(this, ShoppingCartActivity.class, false, new Bundle());
                break;
            // Toggles the discount list and flips the arrow to match. The check reads the list's
            // current visibility, so it stays correct whatever state bindData left it in.
            case R.id.img_savings_down:
                if (discountRecylerView.getVisibility() == View.GONE) {
                    discountRecylerView.setVisibility(View.VISIBLE);
                    imgSavingsDown.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                } else {
                    imgSavingsDown.setImageResource(R.drawable.ic_arrow_drop_down);
                    discountRecylerView.setVisibility(View.GONE);

                }
                break;
            case R.id.img_charges_down:
                if (chargesRecylerView.getVisibility() == View.GONE) {
                    chargesRecylerView.setVisibility(View.VISIBLE);
                    imgChargesDown.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                } else {
                    imgChargesDown.setImageResource(R.drawable.ic_arrow_drop_down);
                    chargesRecylerView.setVisibility(View.GONE);

                }
                break;
            case R.id.btn_cancle:
                // If the disable-cancel preference is off, a confirmation dialog is shown, and its
                // onDelete callback sends the request. If it is on, an OrdercancelstoreDialogue
                // that cannot be dismissed is shown instead, and no cancel request is sent from
                // here.
                if (!SharedPrefencesSingleton.getInstance(this).getIsDisableCacnleOrder()) {
                    showDeleteDialogue();
                } else {
                    FragmentManager fm = getSupportFragmentManager();
                    OrdercancelstoreDialogue cancelStoreDialogue = new OrdercancelstoreDialogue();
                    cancelStoreDialogue.setCancelable(false);
                    cancelStoreDialogue.show(fm, "fragment_edit_ratng");
                }
                break;
            case R.id.btn_reorder:
                // Shows the progress dialog. update() hides it when the reorder observer or the
                // error observer fires.
                Utility.showORHideDialog(true, "");
                OrdersReorderRequest ordersReorderRequest = new OrdersReorderRequest();
                ordersReorderRequest.setOrderId(orderDetails.getOrderId());
                APICallSingleton.getInstance(this).makeOrdersReorderRequest(this, ordersReorderRequest);
                break;
            case R.id.ll_tracking:
                Uri uri = Uri.parse(orderDetails.getDeliverySolutionTrackingUrl());

                if (!orderDetails.getDeliverySolutionTrackingUrl().startsWith("http://") &&
                        !orderDetails.getDeliverySolutionTrackingUrl().startsWith("https://") )
                    uri = Uri.parse("http://" + orderDetails.getDeliverySolutionTrackingUrl());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

        }
    }

    /**
     * Before showing the dialog, removes any fragment tagged "fragment_edit_name". Then it shows
     * the cancel confirmation, passing its message under "delete_content" and the order icon under
     * "image_drawable". The confirm path continues in onDelete below.
     */
    private void showDeleteDialogue() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag("fragment_edit_name");
        if (prev != null) {
            fm.beginTransaction().remove(prev).commit();
        }
        // Create and show the dialog.
        Bundle bundle = new Bundle();
        bundle.putString("delete_content", getString(R.string.do_you_want_to_cancle_order));
        bundle.putInt("image_drawable", R.drawable.order_icon);
        DialogueDeleteAddress confirmCancelDialogue = new DialogueDeleteAddress();
        confirmCancelDialogue.setArguments(bundle);
        confirmCancelDialogue.show(fm, "fragment_edit_ratng");

    }

    @Override
    public void onOkClicked(boolean isClicked) {
        finish();
    }

    @Override
    public void onChageSelected(int position) {

    }

    @Override
    public void update(final Observable observable, final Object o) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (observable instanceof ErrorObserver) {

                }
                if (observable instanceof OrderReorderObserver) {
                    Utility.showORHideDialog(false, "");
                    // The event is logged before the cart opens. Because it reads orderDetails,
                    // the order must still be set here.
                    logOrderEvent("Reorder");
                    Utility.gotoActivity(OrderDetailsActivity.this, ShoppingCartActivity.class, false, new Bundle());
                }
                if (observable instanceof OrderCancleObserver) {
                    // The payload is cast to OrderCancleResponse, so this observer must always
                    // send that type. The message is chosen in order: the success message, then
                    // the error message, then the default string. For example, an empty success
                    // message with error "X" shows "X".
                    OrderCancleResponse orderCancleResponse = (OrderCancleResponse) o;
                    String successMessage = getString(R.string.ordercancelled);
                    if (!orderCancleResponse.getSuccessMessage().equalsIgnoreCase("")) {
                        successMessage = orderCancleResponse.getSuccessMessage();
                    } else if (!orderCancleResponse.getErrorMessage().equalsIgnoreCase("")) {
                        successMessage = orderCancleResponse.getErrorMessage();
                    }
                    FragmentManager fm = getSupportFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putString("success_info", successMessage);
                    SuccessDialogue successDialogue = new SuccessDialogue();
                    successDialogue.setArguments(bundle);
                    // The dialog cannot be dismissed by tapping outside it. The user must press
                    // OK, which leads to onOkClicked and finishes the activity.
                    successDialogue.setCancelable(false);
                    successDialogue.show(fm, "fragment_edit_ratng");
                    logOrderEvent("CancelOrder");
                }
                Utility.showORHideDialog(false, "");
            }
        });

    }

    @Override
    public void onDelete(boolean isDelete, int position) {

        Utility.showORHideDialog(true, "");
        OrdersCancleRequest ordersCancleRequest = new OrdersCancleRequest();
        ordersCancleRequest.setOrderId(orderDetails.getOrderId());
        ordersCancleRequest.setStatusId(1);
        APICallSingleton.getInstance(this).makeOrdersCancleRequest(this, ordersCancleRequest);
    }

    /**
     * The view is looked up directly, not bound. The click listener is attached even when the row
     * is hidden, so showing the row later needs no extra wiring.
     */
    private void hideTraking(boolean isHide) {
        View llTracking = findViewById(R.id.ll_tracking);
        llTracking.setVisibility(isHide ? View.GONE : View.VISIBLE);
        llTracking.setOnClickListener(this);
    }
}
