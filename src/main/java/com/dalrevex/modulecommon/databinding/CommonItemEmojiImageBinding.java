/*
 * Binds the common_item_emoji_image layout, whose root is itself the ImageView, so the public
 * image field and getRoot return the same object. inflate creates the view and hands it to bind,
 * which only checks for null and casts.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonItemEmojiImageBinding implements ViewBinding {
    @NonNull
    private final ImageView root;
    /**
     * Same view as root, since bind passes one cast reference for both.
     */
    @NonNull
    public final ImageView image;

    private CommonItemEmojiImageBinding(@NonNull ImageView root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static CommonItemEmojiImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemEmojiImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the ImageView itself; attaching, if
        // requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.common_item_emoji_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemEmojiImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an ImageView.
        ImageView image = (ImageView) rootView;
        return new CommonItemEmojiImageBinding(image, image);
    }
}
