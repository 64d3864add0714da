/*
 * Dialog with a single OK button that dismisses it and a window without a title bar; the app font
 * is applied to its whole layout.
 */
package com.galnevel.BigGame.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class OrdercancelstoreDialogue extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_order_cancel_store, container);
        Utility.setAppFont((ViewGroup) view);
        view.findViewById(R.id.btn_cancel_store_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Asks for no title on the dialog's window while the fragment is still building its view,
        // before this view is placed in the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }
}
