/*
 * A non-cancelable dialog whose only control is a close button. onCreateView inflates the layout
 * into the dialog's container, applies the semi-bold app font to the card root and removes the
 * window title. Closing dismisses the dialog and also finishes the hosting activity, so the user
 * leaves the screen that opened it.
 */
package com.galnevel.BigGame.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class ImhereSuccessDialogue extends DialogFragment {


    @BindView(R.id.root_layout)
    CardView root_layout;

    @BindView(R.id.img_close)
    Button img_close;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.imhere_success_dialogue, container);
        ButterKnife.bind(this, view);
        Utility.setAppFontWithType(root_layout, AppConstants.AppFont_Semi_Bold);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The host activity is finished too, not only the dialog.
                getActivity().finish();
            }
        });

        // The title feature must be requested before the dialog's content is set. DialogFragment
        // sets the content after onCreateView returns, so this is still in time.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not dismiss the dialog; only the close button does.
        setCancelable(false);

        return view;
    }
}
