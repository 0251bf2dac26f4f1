package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Binding for R.layout.novel_item_novel_bottom_layout. The whole layout is a single TextView, so
 * rootView and textView are the same object.
 */
public final class NovelItemNovelBottomLayoutBinding implements a_2 {
    @e0_2
    private final TextView rootView;

    @e0_2
    public final TextView textView;

    private NovelItemNovelBottomLayoutBinding(@e0_2 TextView rootView, @e0_2 TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @e0_2
    public TextView getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelItemNovelBottomLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelItemNovelBottomLayoutBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.novel_item_novel_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelItemNovelBottomLayoutBinding bind(@e0_2 View rootView) {
        // There are no child lookups to fail, so a null root is the only error reported here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView textView = (TextView) rootView;
        return new NovelItemNovelBottomLayoutBinding((TextView) rootView, textView);
    }
}
