/*
 * Binds the alternate novel-detail header, novel_header_novel_detail_layout_zs. Its views are
 * inflated into a container the caller supplies, and sixteen of them are then found by id in that
 * container. The ids match those bound for novel_header_novel_detail_layout, except that no line0
 * view is looked up and the two grouping layouts are typed as CustomQMUILinearLayout. The
 * container passed to inflate becomes the binding's root. Lookups run in a fixed order, and the
 * first missing id aborts with an exception naming it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderNovelDetailLayoutZsBinding implements ViewBinding {
    /**
     * Holds whatever view bind received. After inflate this is the parent container, so getRoot
     * hands back the caller's container rather than a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CustomSuperTextView autoCst;

    @NonNull
    public final QMUICommonListItemView hotItem;

    @NonNull
    public final FormatContentView info;

    @NonNull
    public final TextView author;

    @NonNull
    public final ImageFilterView cover;

    @NonNull
    public final CustomQMUILinearLayout infoLayout;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView name;

    @NonNull
    public final QMUICommonListItemView newChapter;

    @NonNull
    public final CustomQMUILinearLayout numberLayout;

    @NonNull
    public final TextView recommend;

    @NonNull
    public final TextView state;

    @NonNull
    public final NovelTagView tag;

    @NonNull
    public final TextView urge;

    @NonNull
    public final TextView wordNumber;

    @NonNull
    public final CustomSuperTextView wuhen;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of the fields is ever
     * null.
     */
    private NovelHeaderNovelDetailLayoutZsBinding(@NonNull View rootView,
            @NonNull CustomSuperTextView autoCst, @NonNull QMUICommonListItemView hotItem,
            @NonNull FormatContentView info, @NonNull TextView author,
            @NonNull ImageFilterView cover, @NonNull CustomQMUILinearLayout infoLayout,
            @NonNull TextView month, @NonNull TextView name,
            @NonNull QMUICommonListItemView newChapter,
            @NonNull CustomQMUILinearLayout numberLayout, @NonNull TextView recommend,
            @NonNull TextView state, @NonNull NovelTagView tag, @NonNull TextView urge,
            @NonNull TextView wordNumber, @NonNull CustomSuperTextView wuhen) {
        this.rootView = rootView;
        this.autoCst = autoCst;
        this.hotItem = hotItem;
        this.info = info;
        this.author = author;
        this.cover = cover;
        this.infoLayout = infoLayout;
        this.month = month;
        this.name = name;
        this.newChapter = newChapter;
        this.numberLayout = numberLayout;
        this.recommend = recommend;
        this.state = state;
        this.tag = tag;
        this.urge = urge;
        this.wordNumber = wordNumber;
        this.wuhen = wuhen;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the views are attached to it during inflation and bind then
     * searches it.
     */
    @NonNull
    public static NovelHeaderNovelDetailLayoutZsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit check is needed because the @NonNull annotation alone does not stop a null
        // at runtime. The message names the parameter.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the new views to parent
        // and returns parent, which is not needed here.
        inflater.inflate(R.layout.novel_header_novel_detail_layout_zs, parent);
        return bind(parent);
    }

    @NonNull
    public static NovelHeaderNovelDetailLayoutZsBinding bind(@NonNull View rootView) {
        int id;
        // Any null result breaks out of this block, skips the constructor call and reaches the
        // throw with id holding the failed lookup. For example, if novel_urge_tv is missing,
        // thirteen lookups have passed and the message names it.
        missingId: {
            id = R.id.auto_cst;
            CustomSuperTextView autoCst = ViewBindings.findChildViewById(rootView, id);
            if (autoCst == null) {
                break missingId;
            }

            id = R.id.hot_item_view;
            QMUICommonListItemView hotItem = ViewBindings.findChildViewById(rootView, id);
            if (hotItem == null) {
                break missingId;
            }

            id = R.id.info_tv;
            FormatContentView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.novel_author_tv;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.novel_cover_ifv;
            ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // novel_info_qll is also bound by NovelHeaderNovelDetailLayoutBinding, where it is
            // declared as LinearLayout. Here the found view must be a CustomQMUILinearLayout, or
            // this assignment throws ClassCastException.
            id = R.id.novel_info_qll;
            CustomQMUILinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.novel_month_tv;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.novel_name_tv;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.novel_new_chapter_itemview;
            QMUICommonListItemView newChapter = ViewBindings.findChildViewById(rootView, id);
            if (newChapter == null) {
                break missingId;
            }

            id = R.id.novel_number_qll;
            CustomQMUILinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.novel_recommend_tv;
            TextView recommend = ViewBindings.findChildViewById(rootView, id);
            if (recommend == null) {
                break missingId;
            }

            id = R.id.novel_state_tv;
            TextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.novel_tag_ntv;
            NovelTagView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.novel_urge_tv;
            TextView urge = ViewBindings.findChildViewById(rootView, id);
            if (urge == null) {
                break missingId;
            }

            id = R.id.novel_wordnumber_tv;
            TextView wordNumber = ViewBindings.findChildViewById(rootView, id);
            if (wordNumber == null) {
                break missingId;
            }

            id = R.id.wuhen_cst;
            CustomSuperTextView wuhen = ViewBindings.findChildViewById(rootView, id);
            if (wuhen == null) {
                break missingId;
            }

            // No cast of rootView is needed because the root field is a plain View.
            return new NovelHeaderNovelDetailLayoutZsBinding(rootView, autoCst, hotItem, info,
                    author, cover, infoLayout, month, name, newChapter, numberLayout, recommend,
                    state, tag, urge, wordNumber, wuhen);
        }
        // Reached only after a break. getResourceName throws Resources.NotFoundException if id is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
