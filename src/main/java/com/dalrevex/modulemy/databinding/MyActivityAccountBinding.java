/*
 * Binds the four required views of my_activity_account to typed fields: the gold text, its
 * container, the title bar and the recharge button. inflate creates the layout and passes its root
 * to bind, which checks each child in a fixed order before constructing the binding. Because the
 * constructor is private and reached only after every check passes, a returned binding never has a
 * null field.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountGoldTv;
    @NonNull
    public final LinearLayout accountLl;
    @NonNull
    public final CommonTitleBarView barView;
    @NonNull
    public final Button toRechargeTv;

    /**
     * Only bind calls this, once all four lookups have returned non-null views.
     */
    private MyActivityAccountBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView accountGoldTv,
                                     @NonNull LinearLayout accountLl,
                                     @NonNull CommonTitleBarView barView,
                                     @NonNull Button toRechargeTv) {
        this.rootView = rootView;
        this.accountGoldTv = accountGoldTv;
        this.accountLl = accountLl;
        this.barView = barView;
        this.toRechargeTv = toRechargeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching, when requested, happens in
        // the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.my_activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // The lookups run in field order, so the error names the first missing view even if
        // several are absent.
        missingId: {
            id = R.id.account_gold_tv;
            TextView accountGoldTv = ViewBindings.findChildViewById(rootView, id);
            if (accountGoldTv == null) {
                break missingId;
            }

            id = R.id.account_ll;
            LinearLayout accountLl = ViewBindings.findChildViewById(rootView, id);
            if (accountLl == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.to_recharge_tv;
            Button toRechargeTv = ViewBindings.findChildViewById(rootView, id);
            if (toRechargeTv == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new MyActivityAccountBinding((LinearLayout) rootView, accountGoldTv, accountLl,
                    barView, toRechargeTv);
        }
        // Builds the error text from the resource name of the id that failed, not its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
