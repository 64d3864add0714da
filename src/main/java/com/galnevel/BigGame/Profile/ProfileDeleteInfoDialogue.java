/*
 * Dialog fragment that shows the text passed as "message_info" and applies the app font and theme
 * colour to its layout and OK button. On OK it dismisses itself and calls
 * onProfileDeleteSuccess(true) on its host activity. The host activity must implement
 * ProfileDeleteSuceessListner, because the cast in the click handler throws ClassCastException
 * otherwise.
 */
package com.galnevel.BigGame.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

/**
 * Tells the user the profile was removed (argument "message_info"); OK hands over to the host.
 */
public class ProfileDeleteInfoDialogue extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_profile_delete_info, container);
        LinearLayout rootLayout = view.findViewById(R.id.root_layout);
        TextView tvInfo = view.findViewById(R.id.tv_info);
        Button btnOk = view.findViewById(R.id.btn_ok);
        Utility.setAppFont(rootLayout);
        Utility.setBtnBackroundColorToTheme(btnOk);
        // Without arguments, the info text keeps whatever the layout sets.
        if (getArguments() != null) {
            tvInfo.setText(getArguments().getString("message_info"));
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses, then reports to the host, always with true, since the dialog has no
                // path that reports false.
                dismiss();
                ((ProfileDeleteSuceessListner) getActivity()).onProfileDeleteSuccess(true);
            }
        });
        // Removes the dialog's title bar. getDialog() returns null when this fragment is embedded
        // instead of shown as a dialog, so it must be opened with show().
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    public interface ProfileDeleteSuceessListner {
        /**
         * The flag reports that OK was chosen. This dialog only ever passes true.
         */
        void onProfileDeleteSuccess(boolean isYesClicke);
    }
}
