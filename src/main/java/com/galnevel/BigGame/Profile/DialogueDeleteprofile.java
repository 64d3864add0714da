/*
 * Shows a yes/no confirmation dialog for deleting a profile, taking its message text, optional
 * icon and optional list position from the arguments bundle. Yes casts the host activity to
 * ProfileDeleteListner, reports true with the position (0 when none was given) and dismisses. No
 * only dismisses. The arguments must be set before the view is created, because getArguments() is
 * used without a null check.
 */
package com.galnevel.BigGame.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class DialogueDeleteprofile extends DialogFragment {

    /**
     * Argument key for the message text; when it is absent the text view keeps its layout text.
     */
    public static final String DELETE_CONTENT = "delete_content";
    /**
     * Argument key for an int drawable resource id; when it is absent the icon is hidden.
     */
    public static final String IMAGE_DRAWABLE = "image_drawable";
    /**
     * Argument key for the position passed back to the listener.
     */
    public static final String LIST_POSITION = "position";
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    @BindView(R.id.img_type)
    ImageView imgType;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialogue_delete_confirm, container);
        // Binding has to run before any field below is touched, or every view reference is still
        // null.
        ButterKnife.bind(this, rootView);
        Utility.setAppFont(root_layout);

        if (getArguments().containsKey(DELETE_CONTENT))
            tvDeleteText.setText(getArguments().getString(DELETE_CONTENT));

        // With no drawable argument the image is set to GONE, so it takes no space in the layout.
        if (getArguments().containsKey(IMAGE_DRAWABLE)) {
            imgType.setImageResource(getArguments().getInt(IMAGE_DRAWABLE));

        } else
            imgType.setVisibility(View.GONE);
        // Any exception from theming the No button is swallowed, so the dialog still opens with
        // the button's layout background.
        try{
            Utility.setBtnBackroundColorToTheme(btnNo);
        }catch (Exception e){

        }
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity must implement ProfileDeleteListner, or this cast throws
                // ClassCastException when Yes is pressed.
                ProfileDeleteListner profileDeleteListner = (ProfileDeleteListner) getActivity();
                if (getArguments().containsKey(LIST_POSITION)) {
                    profileDeleteListner.onProfileDelete(true, getArguments().getInt(LIST_POSITION));
                } else {
                    profileDeleteListner.onProfileDelete(true, 0);

                }
                // Dismiss runs after the listener, so the host reacts while the dialog is still
                // attached.
                dismiss();
            }
        });


        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        // Removes the title bar from the dialog window so only the inflated layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return rootView;
    }



    /**
     * Callback to the host activity; this dialog only calls it from Yes, so isYesClicked is always
     * true here.
     */
    public interface ProfileDeleteListner {

        void onProfileDelete(boolean isYesClicked, int position);
    }
}
