/*
 * Gives typed access to a horizontal listen-index item from novel_item_listen_index_horizontal,
 * whose root is a ConstraintLayout. The item holds a CustomQMUILinearLayout held as bgQfl, a cover
 * ImageFilterView and four text views. Inflation always flows through bind. bind looks up the six
 * children in a fixed order and returns a holder only when every lookup succeeds, so a layout
 * lacking one of these ids fails at bind time, not later when a field is used.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelItemListenIndexHorizontalBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the common module's CustomQMUILinearLayout. The layout's bg_qfl view must be that
     * class or bind throws ClassCastException.
     */
    @NonNull
    public final CustomQMUILinearLayout bgQfl;

    @NonNull
    public final TextView listenAuthorTv;

    @NonNull
    public final ImageFilterView listenCoverIfv;

    @NonNull
    public final TextView listenDescTv;

    @NonNull
    public final TextView listenTitleTv;

    @NonNull
    public final TextView listenTypeTv;

    private NovelItemListenIndexHorizontalBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CustomQMUILinearLayout customQMUILinearLayout, @NonNull TextView listenAuthorTv, @NonNull ImageFilterView listenCoverIfv, @NonNull TextView listenDescTv, @NonNull TextView listenTitleTv, @NonNull TextView listenTypeTv) {
        this.rootView = constraintLayout;
        this.bgQfl = customQMUILinearLayout;
        this.listenAuthorTv = listenAuthorTv;
        this.listenCoverIfv = listenCoverIfv;
        this.listenDescTv = listenDescTv;
        this.listenTitleTv = listenTitleTv;
        this.listenTypeTv = listenTypeTv;
    }

    @NonNull
    public static NovelItemListenIndexHorizontalBinding bind(@NonNull View view) {
        // Lookup order is bg_qfl, listen_author_tv, listen_cover_ifv, listen_desc_tv,
        // listen_title_tv, listen_type_tv. id always holds the view being searched, so a miss on
        // listen_desc_tv leaves id as R.id.listen_desc_tv for the error text.
        int id = R.id.bg_qfl;
        CustomQMUILinearLayout customQMUILinearLayout = (CustomQMUILinearLayout) ViewBindings.findChildViewById(view, id);
        if (customQMUILinearLayout != null) {
            id = R.id.listen_author_tv;
            TextView listenAuthorTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (listenAuthorTv != null) {
                id = R.id.listen_cover_ifv;
                ImageFilterView listenCoverIfv = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                if (listenCoverIfv != null) {
                    id = R.id.listen_desc_tv;
                    TextView listenDescTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (listenDescTv != null) {
                        id = R.id.listen_title_tv;
                        TextView listenTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (listenTitleTv != null) {
                            id = R.id.listen_type_tv;
                            TextView listenTypeTv = (TextView) ViewBindings.findChildViewById(view, id);
                            if (listenTypeTv != null) {
                                // The only return. It requires all six children, and it casts the
                                // root to ConstraintLayout after they are found.
                                return new NovelItemListenIndexHorizontalBinding((ConstraintLayout) view, customQMUILinearLayout, listenAuthorTv, listenCoverIfv, listenDescTv, listenTitleTv, listenTypeTv);
                            }
                        }
                    }
                }
            }
        }
        // Built from the id still held when a lookup returned null. getResourceName gives its
        // resource name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovelItemListenIndexHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding root type to ConstraintLayout, so callers can use it without a
        // cast.
        return this.rootView;
    }

    @NonNull
    public static NovelItemListenIndexHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params while attach stays false. addView below runs only when
        // attachToParent is true and then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.novel_item_listen_index_horizontal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
