/*
 * A dialog showing the title and message from its arguments, closed by its OK button.
 */
package com.galnevel.BigGame.Rewards;

import android.os.Bundle;
import android.text.TextUtils;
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
 * Shows the rewards pop-up message (arguments "title", "message") until OK is tapped.
 */
public class RewardsPopUpDialogue extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_rewards_popup, container);
        LinearLayout rootLayout = view.findViewById(R.id.root_layout);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        Button btnOk = view.findViewById(R.id.btn_ok);
        Utility.setAppFont(rootLayout);
        Utility.setBtnBackroundColorToTheme(btnOk);
        // Without arguments an empty Bundle is used, so both strings read as null: the title is
        // hidden and the message is blank.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String title = args.getString("title");
        tvTitle.setText(title);
        // A null or empty title removes the title view from the layout entirely rather than
        // leaving an empty line.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMessage.setText(args.getString("message"));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Removes the title bar; requestFeature must be called before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }
}
