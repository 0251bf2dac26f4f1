/*
 * Binds the novel-detail header, whose views are inflated straight into a caller-supplied
 * container rather than under a root of their own. inflate adds the layout's views to parent and
 * then binds parent itself, so getRoot returns that container, not a view the layout created. bind
 * looks up seventeen views by id: seven text views, two custom super text views, two list items,
 * two linear layouts, a cover image, a tag view, a formatted-content view and one plain View. The
 * first id not found stops the lookups and throws an exception naming it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderNovelDetailLayoutBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind receives whatever container was given to inflate. Unlike
     * bindings that own their root, no cast is made.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CustomSuperTextView autoCst;

    @NonNull
    public final QMUICommonListItemView hotItem;

    @NonNull
    public final FormatContentView info;

    /**
     * Bound from line0 as a plain View, so only View methods such as visibility are available
     * without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView author;

    @NonNull
    public final ImageFilterView cover;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView name;

    @NonNull
    public final QMUICommonListItemView newChapter;

    @NonNull
    public final LinearLayout numberLayout;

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
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private NovelHeaderNovelDetailLayoutBinding(@NonNull View rootView,
            @NonNull CustomSuperTextView autoCst, @NonNull QMUICommonListItemView hotItem,
            @NonNull FormatContentView info, @NonNull View line, @NonNull TextView author,
            @NonNull ImageFilterView cover, @NonNull LinearLayout infoLayout,
            @NonNull TextView month, @NonNull TextView name,
            @NonNull QMUICommonListItemView newChapter, @NonNull LinearLayout numberLayout,
            @NonNull TextView recommend, @NonNull TextView state, @NonNull NovelTagView tag,
            @NonNull TextView urge, @NonNull TextView wordNumber,
            @NonNull CustomSuperTextView wuhen) {
        this.rootView = rootView;
        this.autoCst = autoCst;
        this.hotItem = hotItem;
        this.info = info;
        this.line = line;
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
     * There is no parent-less variant, because the layout's views need a container to be inflated
     * into.
     */
    @NonNull
    public static NovelHeaderNovelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException labelled "parent" before inflating, since the
        // @NonNull annotation is not enforced at runtime.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent and returns parent. The result
        // is ignored because bind takes parent directly.
        inflater.inflate(R.layout.novel_header_novel_detail_layout, parent);
        // Binding parent rather than a newly created root is what makes getRoot return the
        // caller's container.
        return bind(parent);
    }

    @NonNull
    public static NovelHeaderNovelDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming exactly the view that
        // was missing. For example, if novel_month_tv is absent, the seven lookups before it
        // succeeded and the message names novel_month_tv.
        missingId: {
            id = R.id.auto_cst;
            // findChildViewById is generic over its result, so the cast to the declared type
            // happens at this assignment. A view with this id but another class throws
            // ClassCastException.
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

            id = R.id.line0;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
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

            id = R.id.novel_info_qll;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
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
            LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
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

            // Arguments must follow the constructor's parameter order. Many neighbours share the
            // type TextView, so a swapped pair would still compile.
            return new NovelHeaderNovelDetailLayoutBinding(rootView, autoCst, hotItem, info, line,
                    author, cover, infoLayout, month, name, newChapter, numberLayout, recommend,
                    state, tag, urge, wordNumber, wuhen);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
