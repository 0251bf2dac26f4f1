/*
 * Binds the common_item_gride_imageview layout, a FrameLayout root holding an ImageView and an
 * ImageFilterView, to typed final fields. inflate creates the tree and passes it to bind. bind
 * resolves the two children by ID and returns the binding or throws, naming the first missing one.
 * The root is exposed twice, through getRoot and through the container field.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonItemGrideImageviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final ImageView deleteIbtn;
    @NonNull
    public final ImageFilterView itemIfv;

    /**
     * Not a separate child: bind sets it to the same FrameLayout object as root.
     */
    @NonNull
    public final FrameLayout container;

    private CommonItemGrideImageviewBinding(@NonNull FrameLayout root,
            @NonNull ImageView deleteIbtn,
            @NonNull ImageFilterView itemIfv,
            @NonNull FrameLayout container) {
        this.root = root;
        this.deleteIbtn = deleteIbtn;
        this.itemIfv = itemIfv;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonItemGrideImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemGrideImageviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned view the FrameLayout root that bind casts;
        // attaching is done below.
        View root = inflater.inflate(R.layout.common_item_gride_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemGrideImageviewBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            // The deleteIbtn field is bound from the ID delte_ibtn, so the layout must use that
            // spelling or bind throws naming it.
            id = R.id.delte_ibtn;
            ImageView deleteIbtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteIbtn == null) {
                break missingId;
            }

            id = R.id.item_ifv;
            ImageFilterView itemIfv = ViewBindings.findChildViewById(rootView, id);
            if (itemIfv == null) {
                break missingId;
            }

            // Both this cast and the one passed as root throw ClassCastException if the layout
            // root is not a FrameLayout.
            FrameLayout container = (FrameLayout) rootView;

            return new CommonItemGrideImageviewBinding((FrameLayout) rootView, deleteIbtn, itemIfv,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
