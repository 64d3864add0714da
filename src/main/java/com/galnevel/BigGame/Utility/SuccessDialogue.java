/*
 * Shows a dialog with no title, a message taken from the success_info argument, and an OK button.
 * The button notifies the host activity when it implements the listener, then dismisses the
 * dialog.
 */
package com.galnevel.BigGame.Utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galnevel.abcpackage.R;

public class SuccessDialogue extends DialogFragment {

    /**
     * Implemented by the host activity; the only call passes true.
     */
    public interface SuccessOkListner {
        void onOkClicked(boolean isClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_success, container);
        Utility.setAppFont((ViewGroup) view);
        TextView tvInfo = view.findViewById(R.id.tv_success_info);
        Button btnOk = view.findViewById(R.id.btn_success_ok);
        // Without arguments, the message view keeps the text from its layout.
        if (getArguments() != null) {
            tvInfo.setText(getArguments().getString("success_info"));
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SuccessOkListner) {
                    ((SuccessOkListner) getActivity()).onOkClicked(true);
                }
                dismiss();
            }
        });
        // Window features must be requested before the dialog gets its content, which
        // DialogFragment sets after onCreateView returns, so the request cannot move later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }
}
