/*
 * Gives typed access to a listen list item from novel_item_listen_list_layou, with a
 * ConstraintLayout root. The item holds a CustomQMUILinearLayout kept as bgCv, a cover
 * ImageFilterView and three text views. The inflate overloads inflate the layout and pass it to
 * bind. bind checks the five children in order and builds the holder only when all are present, so
 * each field is non-null on any returned instance.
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

public final class NovelItemListenListLayouBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be the common module's CustomQMUILinearLayout in the layout. Another class under the
     * bg_cv id makes bind throw ClassCastException.
     */
    @NonNull
    public final CustomQMUILinearLayout bgCv;

    @NonNull
    public final TextView listenAuthorNameTv;

    @NonNull
    public final ImageFilterView listenCoverIv;

    @NonNull
    public final TextView listenDescTv;

    @NonNull
    public final TextView listenNameTv;

    private NovelItemListenListLayouBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CustomQMUILinearLayout customQMUILinearLayout, @NonNull TextView listenAuthorNameTv, @NonNull ImageFilterView imageFilterView, @NonNull TextView listenDescTv, @NonNull TextView listenNameTv) {
        this.rootView = constraintLayout;
        this.bgCv = customQMUILinearLayout;
        this.listenAuthorNameTv = listenAuthorNameTv;
        this.listenCoverIv = imageFilterView;
        this.listenDescTv = listenDescTv;
        this.listenNameTv = listenNameTv;
    }

    @NonNull
    public static NovelItemListenListLayouBinding bind(@NonNull View view) {
        // Search order is bg_cv, listen_author_name_tv, listen_cover_iv, listen_desc_tv,
        // listen_name_tv. id tracks the current target, so if only listen_name_tv is missing, id
        // ends as R.id.listen_name_tv and the error names it.
        int id = R.id.bg_cv;
        CustomQMUILinearLayout customQMUILinearLayout = (CustomQMUILinearLayout) ViewBindings.findChildViewById(view, id);
        if (customQMUILinearLayout != null) {
            id = R.id.listen_author_name_tv;
            TextView listenAuthorNameTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (listenAuthorNameTv != null) {
                id = R.id.listen_cover_iv;
                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                if (imageFilterView != null) {
                    id = R.id.listen_desc_tv;
                    TextView listenDescTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (listenDescTv != null) {
                        id = R.id.listen_name_tv;
                        TextView listenNameTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (listenNameTv != null) {
                            // Only reached once all five lookups succeed. The root is then cast to
                            // ConstraintLayout.
                            return new NovelItemListenListLayouBinding((ConstraintLayout) view, customQMUILinearLayout, listenAuthorNameTv, imageFilterView, listenDescTv, listenNameTv);
                        }
                    }
                }
            }
        }
        // Any null lookup ends here. The message uses the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovelItemListenListLayouBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the returned root has no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NovelItemListenListLayouBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false gives the item the parent's layout params without attaching
        // it. Attaching is left to attachToParent, and a true value needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.novel_item_listen_list_layou, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
