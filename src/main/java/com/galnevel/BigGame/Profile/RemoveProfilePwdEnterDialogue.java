/*
 * Checks the typed password against the one saved in SharedPrefencesSingleton before a profile
 * removal goes ahead. An empty entry or a mismatch puts an error on the field and keeps the dialog
 * open. A match dismisses the dialog and then calls marchedPwdDeleteProfile(true) on the hosting
 * activity. Cancel only dismisses.
 */
package com.galnevel.BigGame.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

/**
 * Asks for the password before the profile is removed. Only the saved sign-in password is accepted.
 */
public class RemoveProfilePwdEnterDialogue extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_remove_profile_pwd, container);
        LinearLayout rootLayout = view.findViewById(R.id.root_layout);
        final EditText edtPassword = view.findViewById(R.id.edt_password);
        Button btnRemove = view.findViewById(R.id.btn_remove);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Utility.setAppFont(rootLayout);
        Utility.setBtnBackroundColorToTheme(btnRemove);

        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = edtPassword.getText().toString();
                String saved = SharedPrefencesSingleton.getInstance(getActivity()).getPassword();
                if (password.isEmpty()) {
                    edtPassword.setError(getString(R.string.profile_enter_password));
                } else if (!password.equals(saved)) {
                    edtPassword.setError(getString(R.string.profile_wrong_password));
                } else {
                    // The hosting activity must implement ProfileDeletePwdMatchedListner, or the
                    // cast that follows throws ClassCastException. The dialog is dismissed before
                    // the activity is told.
                    dismiss();
                    ((ProfileDeletePwdMatchedListner) getActivity()).marchedPwdDeleteProfile(true);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Removes the dialog's title bar; requestFeature has to run before the window's content is
        // set, and onCreateView runs before that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    public interface ProfileDeletePwdMatchedListner {
        void marchedPwdDeleteProfile(boolean isMarched);
    }
}
