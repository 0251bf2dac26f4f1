/*
 * Exposes the views of the novel_fragment_my_collection_mark layout as typed, non-null fields: two
 * radio buttons, their radio group and a SmartRecyclerView, all under a LinearLayout root. Callers
 * either inflate the layout, which ends in bind, or call bind on a view they already have. bind
 * looks up each child by ID and throws NullPointerException naming the first one it cannot find,
 * so a returned binding never has a null field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentMyCollectionMarkBinding implements ViewBinding {
    /**
     * The root view given to bind, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RadioButton listenRadioButton;

    @NonNull
    public final RadioButton novelRadioButton;

    @NonNull
    public final SmartRecyclerView smartRecyclerView;

    @NonNull
    public final RadioGroup typeSelectRadioGroup;

    private NovelFragmentMyCollectionMarkBinding(@NonNull LinearLayout rootLayout,
                                                 @NonNull RadioButton listenRadioButton,
                                                 @NonNull RadioButton novelRadioButton,
                                                 @NonNull SmartRecyclerView smartRecyclerView,
                                                 @NonNull RadioGroup typeSelectRadioGroup) {
        this.rootLayout = rootLayout;
        this.listenRadioButton = listenRadioButton;
        this.novelRadioButton = novelRadioButton;
        this.smartRecyclerView = smartRecyclerView;
        this.typeSelectRadioGroup = typeSelectRadioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentMyCollectionMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes from the XML
        // are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentMyCollectionMarkBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Always inflates unattached so the inflater returns the layout root instead of the
        // parent. The parent, when given, still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.novel_fragment_my_collection_mark, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentMyCollectionMarkBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.listen_rbtn;
            // Checks run in a fixed order: listen_rbtn, novel_rbtn, srv, type_select_rg. If
            // novel_rbtn and type_select_rg were both absent, only novel_rbtn would appear in the
            // error, because id holds the child that failed first.
            RadioButton listenRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (listenRadioButton == null) {
                break missingId;
            }

            id = R.id.novel_rbtn;
            RadioButton novelRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (novelRadioButton == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            id = R.id.type_select_rg;
            RadioGroup typeSelectRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeSelectRadioGroup == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout. Otherwise this cast throws
            // ClassCastException after every lookup has succeeded.
            return new NovelFragmentMyCollectionMarkBinding((LinearLayout) rootView, listenRadioButton, novelRadioButton,
                    smartRecyclerView, typeSelectRadioGroup);
        }
        // Reached only by a break. The int ID is converted to a readable package:id/name string
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
