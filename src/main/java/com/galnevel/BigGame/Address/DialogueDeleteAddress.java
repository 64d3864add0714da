/*
 * A confirmation dialog with no title bar, whose text, optional icon and list position come from
 * its arguments. Tapping Yes reports onDelete(true, position) to the hosting activity and
 * dismisses; tapping No only dismisses.
 */
package com.galnevel.BigGame.Address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.abcpackage.R;

public class DialogueDeleteAddress extends DialogFragment {

    /**
     * The hosting activity must implement this, because the Yes handler casts getActivity() to it
     * and a host that does not implement it makes that cast throw ClassCastException.
     */
    public interface DeleteListner {
        void onDelete(boolean isDelete, int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_delete_confirm, container);
        Utility.setAppFont((ViewGroup) view);
        TextView tvDeleteText = view.findViewById(R.id.tv_delete_text);
        ImageView imgType = view.findViewById(R.id.img_type);
        Button btnYes = view.findViewById(R.id.btn_yes);
        Button btnNo = view.findViewById(R.id.btn_no);
        // Falls back to an empty Bundle, so a dialog shown without arguments gets empty text, no
        // icon and position 0 instead of a NullPointerException.
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();

        tvDeleteText.setText(args.getString("delete_content"));
        // The icon is shown only when a drawable resource id was supplied under image_drawable;
        // otherwise it is removed from the layout with GONE.
        if (args.containsKey("image_drawable")) {
            imgType.setImageResource(args.getInt("image_drawable"));
        } else {
            imgType.setVisibility(View.GONE);
        }
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeleteListner) getActivity()).onDelete(true, args.getInt("position", 0));
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }
}
