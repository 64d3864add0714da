/*
 * Shows a non-cancelable dialog that lists curbside orders and lets the user pick one. The order
 * data comes from the fragment arguments under the key "Curb_Orders". Each order row is drawn by
 * CurbsideOrdersAdapter. The dialog passes itself to the adapter as the SelectImhereInterface, so
 * a tap on a row's button closes the dialog.
 */
package com.galnevel.BigGame.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class CurbsideImherePopup extends DialogFragment implements SelectImhereInterface {

    @BindView(R.id.root_layout)
    CardView root_layout;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.orders_recyler_view)
    RecyclerView orders_recyler_view;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.curside_imhere_popup, container);
        ButterKnife.bind(this,view);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The arguments must hold a parcelable under "Curb_Orders". If there are no arguments or
        // the key is absent, the next line throws a NullPointerException.
        CurbsideReadyOrdersResponse ordersResponse = getArguments().getParcelable("Curb_Orders");
        tv_title.setText(ordersResponse.getPopUpWindowTitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Passing this as the callback lets the adapter close the dialog through selectedImHere
        // once it has launched the next screen.
        CurbsideOrdersAdapter adapter = new CurbsideOrdersAdapter(ordersResponse.getCSOrderList(),getActivity(), this);
        orders_recyler_view.setLayoutManager(linearLayoutManager);
        orders_recyler_view.setAdapter(adapter);

        // Removes the dialog's title bar. The request is made here in onCreateView, before the
        // dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The back button and taps outside the dialog do not close it. Only the close icon or a
        // selection dismisses it.
        setCancelable(false);
        return view;
    }

    @Override
    public void selectedImHere() {
        dismiss();
    }
}
