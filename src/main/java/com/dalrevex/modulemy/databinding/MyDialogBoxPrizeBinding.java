package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * View handles for my_dialog_box_prize. All four children must be present or bind throws.
 */
public final class MyDialogBoxPrizeBinding implements a_2 {
    @e0_2
    private final LinearLayout rootView;

    @e0_2
    public final ImageView closeIv;

    @e0_2
    public final ImageView prizeIv;

    @e0_2
    public final TextView prizeNameTv;

    @e0_2
    public final Button readBtn;

    private MyDialogBoxPrizeBinding(@e0_2 LinearLayout rootView, @e0_2 ImageView closeIv,
            @e0_2 ImageView prizeIv, @e0_2 TextView prizeNameTv, @e0_2 Button readBtn) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.prizeIv = prizeIv;
        this.prizeNameTv = prizeNameTv;
        this.readBtn = readBtn;
    }

    @Override
    @e0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static MyDialogBoxPrizeBinding inflate(@e0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so
        // whoever adds the root later must set them.
        return inflate(inflater, null, false);
    }

    @e0_2
    public static MyDialogBoxPrizeBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent's layout params still apply. Parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.my_dialog_box_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static MyDialogBoxPrizeBinding bind(@e0_2 View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.prize_iv;
            ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
            if (prizeIv == null) {
                break missingId;
            }

            id = R.id.prize_name_tv;
            TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (prizeNameTv == null) {
                break missingId;
            }

            id = R.id.read_btn;
            Button readBtn = ViewBindings.findChildViewById(rootView, id);
            if (readBtn == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException.
            return new MyDialogBoxPrizeBinding((LinearLayout) rootView, closeIv, prizeIv,
                    prizeNameTv, readBtn);
        }
        // Lookups stop at the first miss, so with close_iv and read_btn both absent only close_iv
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
