/*
 * Looks up every view that OrderDetailsActivity uses and stores it in that activity's fields, then
 * clears those same fields again on unbind. The constructor pair resolves ids against a root view,
 * which defaults to the window's decor view. Each lookup goes through
 * Utils.findRequiredViewAsType, which requires the id to exist under the root and the view to be
 * of the given class, so a missing or mistyped view fails during construction rather than later
 * when the field is used. unbind may run once and leaves every bound field null.
 */
package com.galnevel.BigGame.Orders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.abcpackage.R;

/**
 * Writes straight into the activity's fields, so those fields must stay visible to this class in
 * the same package; making one private breaks this binding.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind relies on it being null to reject a
     * second call.
     */
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the decor view as the root, so every id below is searched across the activity's
        // whole window hierarchy, including the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the exception thrown when the id is missing or the
        // view has another class, which points straight at the broken binding.
        target.cartItemsRecylerView = Utils.findRequiredViewAsType(source, R.id.cart_items_list, "field 'cartItemsRecylerView'", RecyclerView.class);
        target.tvSubTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_sub_total_amt, "field 'tvSubTotalAmt'", TextView.class);
        target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
        target.tvTotalSavingsAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_savings_amt, "field 'tvTotalSavingsAmt'", TextView.class);
        target.tvTotalChargesAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_charges_amt, "field 'tvTotalChargesAmt'", TextView.class);
        target.order_status_recyclerview = Utils.findRequiredViewAsType(source, R.id.order_status_recyclerview, "field 'order_status_recyclerview'", RecyclerView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmtValue'", TextView.class);
        target.slotLayout = Utils.findRequiredViewAsType(source, R.id.slot_layout, "field 'slotLayout'", LinearLayout.class);
        target.tvSlot = Utils.findRequiredViewAsType(source, R.id.tv_slot, "field 'tvSlot'", TextView.class);
        target.tvSlotTxt = Utils.findRequiredViewAsType(source, R.id.tv_slot_txt, "field 'tvSlotTxt'", TextView.class);
        // Ids and field names do not always match (btn_cancle to btnCanle, layout_toolbar to
        // toolbarLayout, tv_toolbar_title to tvTootlbarTittle), so renaming either side means
        // editing this line to match.
        target.btnCanle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCanle'", Button.class);
        target.specialInstructionsLayout = Utils.findRequiredViewAsType(source, R.id.special_instructions_layout, "field 'specialInstructionsLayout'", LinearLayout.class);
        target.userNoteLayout = Utils.findRequiredViewAsType(source, R.id.user_note_layout, "field 'userNoteLayout'", LinearLayout.class);
        target.tvUserNote = Utils.findRequiredViewAsType(source, R.id.tv_user_note, "field 'tvUserNote'", TextView.class);
        target.storeNoteLayout = Utils.findRequiredViewAsType(source, R.id.store_note_layout, "field 'storeNoteLayout'", LinearLayout.class);
        target.tvStoreNote = Utils.findRequiredViewAsType(source, R.id.tv_store_note, "field 'tvStoreNote'", TextView.class);
        // Containers are bound with their exact layout class, so changing a RelativeLayout or
        // LinearLayout to another type in the XML without changing the field makes this lookup
        // fail.
        target.transactionLayout = Utils.findRequiredViewAsType(source, R.id.transaction_layout, "field 'transactionLayout'", RelativeLayout.class);
        target.tvPaymentTransaction = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction, "field 'tvPaymentTransaction'", TextView.class);
        target.imgOrdertype = Utils.findRequiredViewAsType(source, R.id.img_ordertype, "field 'imgOrdertype'", ImageView.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
        target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
        target.imgCurrentStatus = Utils.findRequiredViewAsType(source, R.id.img_current_status, "field 'imgCurrentStatus'", ImageView.class);
        target.status_txt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'status_txt'", TextView.class);
        target.store_credit_amt_layout = Utils.findRequiredViewAsType(source, R.id.store_credit_amt_layout, "field 'store_credit_amt_layout'", RelativeLayout.class);
        target.tv_store_credit_amt = Utils.findRequiredViewAsType(source, R.id.tv_store_credit_amt, "field 'tv_store_credit_amt'", TextView.class);
        target.btnReorder = Utils.findRequiredViewAsType(source, R.id.btn_reorder, "field 'btnReorder'", Button.class);
        // The three RecyclerViews bound here, together with cart_items_list and
        // order_status_recyclerview, only become usable once the activity gives them layout
        // managers and adapters; binding gives no content.
        target.discountRecylerView = Utils.findRequiredViewAsType(source, R.id.discount_recyler_view, "field 'discountRecylerView'", RecyclerView.class);
        target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
        target.imgSavingsDown = Utils.findRequiredViewAsType(source, R.id.img_savings_down, "field 'imgSavingsDown'", ImageView.class);
        target.imgChargesDown = Utils.findRequiredViewAsType(source, R.id.img_charges_down, "field 'imgChargesDown'", ImageView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
        target.tvTootlbarTittle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTootlbarTittle'", TextView.class);
        target.chargesRecylerView = Utils.findRequiredViewAsType(source, R.id.charges_recyler_view, "field 'chargesRecylerView'", RecyclerView.class);
        target.addCouponLayout = Utils.findRequiredViewAsType(source, R.id.add_coupon_layout, "field 'addCouponLayout'", LinearLayout.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.tvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'tvTotalText'", TextView.class);
        target.tvTotalBeforeDstAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_before_dst_amt, "field 'tvTotalBeforeDstAmt'", TextView.class);
        target.gift_note_layout = Utils.findRequiredViewAsType(source, R.id.gift_note_layout, "field 'gift_note_layout'", LinearLayout.class);
        target.tv_gift_note = Utils.findRequiredViewAsType(source, R.id.tv_gift_note, "field 'tv_gift_note'", TextView.class);
    }

    /**
     * Releases the activity's view references; any field added to the constructor needs a matching
     * null assignment below, or that view stays referenced after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call throws instead of silently doing nothing, so a double unbind is caught at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means this binding no longer holds the activity, and any later
        // unbind call hits the check above.
        this.target = null;

        // Each field bound in the constructor is reset in the same order, so after this the
        // activity holds no views from its old layout.
        target.cartItemsRecylerView = null;
        target.tvSubTotalAmt = null;
        target.tvTotalAmt = null;
        target.tvTotalSavingsAmt = null;
        target.tvTotalChargesAmt = null;
        target.order_status_recyclerview = null;
        target.tvOrderDate = null;
        target.tvAmtValue = null;
        target.slotLayout = null;
        target.tvSlot = null;
        target.tvSlotTxt = null;
        target.btnCanle = null;
        target.specialInstructionsLayout = null;
        target.userNoteLayout = null;
        target.tvUserNote = null;
        target.storeNoteLayout = null;
        target.tvStoreNote = null;
        target.transactionLayout = null;
        target.tvPaymentTransaction = null;
        target.imgOrdertype = null;
        target.typeTxt = null;
        target.imgCart = null;
        target.imgCurrentStatus = null;
        target.status_txt = null;
        target.store_credit_amt_layout = null;
        target.tv_store_credit_amt = null;
        target.btnReorder = null;
        target.discountRecylerView = null;
        target.imgNavBack = null;
        target.imgSavingsDown = null;
        target.imgChargesDown = null;
        target.rootLayout = null;
        target.toolbarLayout = null;
        target.tvTootlbarTittle = null;
        target.chargesRecylerView = null;
        target.addCouponLayout = null;
        target.tvSummary = null;
        target.tvTotalText = null;
        target.tvTotalBeforeDstAmt = null;
        target.gift_note_layout = null;
        target.tv_gift_note = null;
    }
}
