package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.R;

import o.a_2;

/**
 * The root is the ImageView itself; there are no child views to look up.
 */
public final class CommonItemEmojiImageBinding implements a_2 {
    @e0_2
    private final ImageView root;
    @e0_2
    public final ImageView image;

    private CommonItemEmojiImageBinding(@e0_2 ImageView root, @e0_2 ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @e0_2
    public ImageView getRoot() {
        return root;
    }

    @e0_2
    public static CommonItemEmojiImageBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static CommonItemEmojiImageBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_item_emoji_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static CommonItemEmojiImageBinding bind(@e0_2 View rootView) {
        // Without this check a null would pass the cast unchanged and the binding would hold null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView image = (ImageView) rootView;
        // root and image are the same object, so changes through either field affect one view.
        return new CommonItemEmojiImageBinding(image, image);
    }
}
