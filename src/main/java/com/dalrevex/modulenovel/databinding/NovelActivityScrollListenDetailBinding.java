/*
 * Connects the novel_activity_scroll_listen_detail layout to 63 public typed view fields plus a
 * private root reference. The inflate methods inflate that layout and pass its root view to bind.
 * bind looks up 62 descendants by id one after another, casts each to its field type, and casts
 * the root itself to SwipeRefreshLayout. Only when every lookup succeeds does it call the private
 * constructor, which copies each view into a final field. A missing id ends the chain and throws
 * NullPointerException naming the id that failed, and no field changes after construction.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are created only inside this class, because the constructor is private; callers go
 * through bind or either inflate method. Every field is final and holds a direct reference to a
 * view in the bound hierarchy, so holding a binding keeps those views reachable, and a view later
 * removed from the tree is still held here.
 */
public final class NovelActivityScrollListenDetailBinding implements ViewBinding {

    /**
     * Bound from R.id.tv_change_heard, the 59th of bind's 62 lookups; the field name and the id
     * differ, so searching the layout XML for this field name finds nothing, only the id will.
     */
    @NonNull
    public final TextView changeHeardText;
    /**
     * Bound from R.id.tv_change_recommend, the 60th lookup; the cast is to plain TextView, so any
     * TextView subclass placed under this id in the layout also passes.
     */
    @NonNull
    public final TextView changeRecommendText;
    /**
     * Not found by id: bind casts the view it was given to SwipeRefreshLayout and stores that same
     * object here and in rootView, so this field and getRoot() always return one identical
     * instance.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Bound from R.id.original_author_tv, the first lookup after the root cast; the seven
     * original_ lookups run back to back as positions 41 through 47.
     */
    @NonNull
    public final TextView originalAuthorText;
    /**
     * Bound from R.id.original_bg_view but cast to ConstraintLayout, so the element under that id
     * must be a ConstraintLayout or a subclass of it, otherwise bind throws ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout originalBgLayout;
    /**
     * Bound from R.id.original_cover_iv and cast to ImageFilterView from the constraintlayout
     * utils package; a plain ImageView under this id fails the cast, since ImageFilterView is the
     * narrower type.
     */
    @NonNull
    public final ImageFilterView originalCoverImage;
    /**
     * Bound from R.id.original_desc_fcv and cast to FormatContentView from the common module's
     * widget package; if that widget type changes, this field type and the matching cast in bind
     * must change together.
     */
    @NonNull
    public final FormatContentView originalDescContent;
    /**
     * Bound from R.id.original_title_tv, the 45th lookup, as a plain TextView.
     */
    @NonNull
    public final TextView originalTitleText;
    /**
     * Bound from R.id.original_to_tv, the 46th lookup; the binding only stores the reference and
     * sets nothing on the view.
     */
    @NonNull
    public final TextView originalToText;
    /**
     * Bound from R.id.original_type_tv, the 47th lookup and the last of the original_ group.
     */
    @NonNull
    public final TextView originalTypeText;
    /**
     * Bound from R.id.play_icon_iv, the 48th lookup, which sits between the original_ and
     * reminder_ groups in bind's order; being a plain ImageView cast, an ImageFilterView or other
     * ImageView subclass also fits.
     */
    @NonNull
    public final ImageView playIconImage;
    /**
     * Bound from R.id.reminder_arrow_iv, the 49th lookup and first of six reminder_ lookups whose
     * types match the six fans_ lookups in the same order: ImageView, View, ImageFilterView,
     * TextView, ImageView, TextView.
     */
    @NonNull
    public final ImageView reminderArrowImage;
    /**
     * Bound from R.id.reminder_bg_view with no cast at all, since the field type is View; any
     * element under this id satisfies bind as long as it exists.
     */
    @NonNull
    public final View reminderBgView;
    /**
     * Bound from R.id.reminder_civ, the 51st lookup, and cast to ImageFilterView; a plain
     * ImageView under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageFilterView reminderAvatar;
    /**
     * Bound from R.id.reminder_count_tv, the 52nd lookup; separate from detailsReminderCountText,
     * which comes from details_reminder_count_tv, and since both are TextViews only their
     * constructor argument positions keep them apart.
     */
    @NonNull
    public final TextView reminderCountText;
    /**
     * Bound from R.id.reminder_crown_iv, the 53rd lookup, as a plain ImageView.
     */
    @NonNull
    public final ImageView reminderCrownImage;
    /**
     * Bound from R.id.reminder_title_tv, the 54th lookup and the last reminder_ one before the two
     * RecyclerView lookups.
     */
    @NonNull
    public final TextView reminderTitleText;

    /**
     * Bound from R.id.barView, the very first lookup; if this id is missing the exception names
     * barView and none of the other 61 ids is checked.
     */
    @NonNull
    public final CommonTitleBarView titleBar;
    /**
     * Bound from R.id.cover_bg_iv, the third lookup; a different view from listenDetailsBgImage,
     * which comes from listen_details_bg_iv, though both are ImageViews.
     */
    @NonNull
    public final ImageView coverBgImage;
    /**
     * Bound from R.id.details_author_tv, the 4th lookup and the first of eighteen consecutive
     * details_ lookups that end with details_type_tv at position 21.
     */
    @NonNull
    public final TextView detailsAuthorText;
    /**
     * Bound from R.id.details_duration_title_tv, the 5th lookup; a separate id and a separate
     * constructor slot from detailsDurationText, even though the names pair up.
     */
    @NonNull
    public final TextView detailsDurationTitleText;
    /**
     * Bound from R.id.details_duration_tv, the 6th lookup.
     */
    @NonNull
    public final TextView detailsDurationText;
    /**
     * Bound from R.id.details_episode_title_tv, the 7th lookup.
     */
    @NonNull
    public final TextView detailsEpisodeTitleText;
    /**
     * Bound from R.id.details_episode_tv, the 8th lookup.
     */
    @NonNull
    public final TextView detailsEpisodeText;
    /**
     * Bound from R.id.details_gift_count_tv, the 9th lookup; its id comes before
     * details_gift_title_tv and details_gift_tv in bind, so a layout missing all three reports
     * this one.
     */
    @NonNull
    public final TextView detailsGiftCountText;
    /**
     * Bound from R.id.details_gift_title_tv, the 10th lookup.
     */
    @NonNull
    public final TextView detailsGiftTitleText;
    /**
     * Bound from R.id.details_gift_tv, the 11th lookup.
     */
    @NonNull
    public final TextView detailsGiftText;
    /**
     * Bound from R.id.details_last_episode_title_tv, the 12th lookup.
     */
    @NonNull
    public final TextView detailsLastEpisodeTitleText;
    /**
     * Bound from R.id.details_list_tv, the 13th lookup; not the same view as lastListText, which
     * comes from last_list_tv.
     */
    @NonNull
    public final TextView detailsListText;
    /**
     * Bound from R.id.details_name_tv, the 14th lookup.
     */
    @NonNull
    public final TextView detailsNameText;
    /**
     * Bound from R.id.details_qcl, the 15th lookup, and cast to SkinQMUIConstraintLayout from the
     * common module; the element under this id must be that type or a subclass for the cast to
     * pass.
     */
    @NonNull
    public final SkinQMUIConstraintLayout detailsContainer;
    /**
     * Bound from R.id.details_reminder_count_tv, the 16th lookup.
     */
    @NonNull
    public final TextView detailsReminderCountText;
    /**
     * Bound from R.id.details_reminder_title_tv, the 17th lookup.
     */
    @NonNull
    public final TextView detailsReminderTitleText;
    /**
     * Bound from R.id.details_reminder_tv, the 18th lookup.
     */
    @NonNull
    public final TextView detailsReminderText;
    /**
     * Bound from R.id.details_reward_tv, the 19th lookup.
     */
    @NonNull
    public final TextView detailsRewardText;
    /**
     * Bound from R.id.details_title_line_view, the 20th lookup, with no cast because the field
     * type is View.
     */
    @NonNull
    public final View detailsTitleLineView;
    /**
     * Bound from R.id.details_type_tv, the 21st lookup, which closes the details_ group; the fans_
     * group follows directly.
     */
    @NonNull
    public final TextView detailsTypeText;
    /**
     * Bound from R.id.fans_arrow_iv, the 22nd lookup and the first of the six fans_ lookups.
     */
    @NonNull
    public final ImageView fansArrowImage;
    /**
     * Bound from R.id.fans_bg_view, the 23rd lookup, kept as a plain View with no cast.
     */
    @NonNull
    public final View fansBgView;
    /**
     * Bound from R.id.fans_civ, the 24th lookup, cast to ImageFilterView like reminderAvatar.
     */
    @NonNull
    public final ImageFilterView fansAvatar;
    /**
     * Bound from R.id.fans_count_tv, the 25th lookup.
     */
    @NonNull
    public final TextView fansCountText;
    /**
     * Bound from R.id.fans_crown_iv, the 26th lookup.
     */
    @NonNull
    public final ImageView fansCrownImage;
    /**
     * Bound from R.id.fans_title_tv, the 27th lookup and the last of the fans_ group.
     */
    @NonNull
    public final TextView fansTitleText;
    /**
     * Bound from R.id.last_list_tv, the 28th lookup; distinct from detailsListText, and as both
     * are TextViews a swapped argument in the constructor call would still compile.
     */
    @NonNull
    public final TextView lastListText;
    /**
     * Bound from R.id.line2, the 29th lookup; the id has no _view suffix while the field name
     * does, and no cast is applied.
     */
    @NonNull
    public final View line2View;
    /**
     * Bound from R.id.line_view, the 30th lookup, as a plain View.
     */
    @NonNull
    public final View lineView;
    /**
     * Bound from R.id.listen_addshell_ibtn, the 31st lookup, and cast to Button, so the element
     * under this id must be a Button or a subclass of it or bind throws ClassCastException.
     */
    @NonNull
    public final Button listenAddShellButton;
    /**
     * Bound from R.id.listen_cover_iv, the 32nd lookup, cast to ImageFilterView.
     */
    @NonNull
    public final ImageFilterView listenCoverImage;
    /**
     * Bound from R.id.listen_details_bg_iv, the 33rd lookup, as a plain ImageView.
     */
    @NonNull
    public final ImageView listenDetailsBgImage;
    /**
     * Bound from R.id.listen_line2_view, the 34th lookup, as a plain View.
     */
    @NonNull
    public final View listenLine2View;
    /**
     * Bound from R.id.listen_line3_view, the 35th lookup, as a plain View.
     */
    @NonNull
    public final View listenLine3View;
    /**
     * Bound from R.id.listen_line_view, the 36th lookup; it is looked up after listen_line2_view
     * and listen_line3_view, so with all three missing the message names listen_line2_view.
     */
    @NonNull
    public final View listenLineView;
    /**
     * Bound from R.id.listen_play_ibtn, the 37th lookup, cast to Button under the same type rule
     * as listenAddShellButton.
     */
    @NonNull
    public final Button listenPlayButton;
    /**
     * Bound from R.id.listen_tag_ntv, the 38th lookup, and cast to NovelTagView from this module's
     * widget package.
     */
    @NonNull
    public final NovelTagView listenTagView;
    /**
     * Bound from R.id.listen_wuhen_stv, the 39th lookup, cast to CustomSuperTextView from the
     * common module.
     */
    @NonNull
    public final CustomSuperTextView listenWuhenSuperText;
    /**
     * Bound from R.id.listen_zhuiding_stv, the 40th lookup; once it passes, bind casts the root
     * view before continuing with the original_ group.
     */
    @NonNull
    public final CustomSuperTextView listenZhuidingSuperText;
    /**
     * Bound from R.id.bookshelf_ll, the second lookup, and cast to LinearLayout; any LinearLayout
     * subclass under this id also passes.
     */
    @NonNull
    public final LinearLayout bookshelfLayout;
    /**
     * Bound from R.id.rv_heard, the 55th lookup; this class sets no adapter or layout manager on
     * it and only hands out the reference.
     */
    @NonNull
    public final RecyclerView heardRecyclerView ;
    /**
     * Bound from R.id.rv_recommend, the 56th lookup; like heardRecyclerView it is stored without
     * any configuration.
     */
    @NonNull
    public final RecyclerView recommendRecyclerView ;
    /**
     * Bound from R.id.scView, the 57th lookup, and cast to NestedScrollView, so a plain ScrollView
     * under this id would fail the cast.
     */
    @NonNull
    public final NestedScrollView scrollView ;
    /**
     * Bound from R.id.tv, the 58th lookup, as a plain TextView.
     */
    @NonNull
    public final TextView mainText ;
    /**
     * Bound from R.id.tv_heard_tip, the 61st lookup.
     */
    @NonNull
    public final TextView heardTipText ;
    /**
     * Bound from R.id.tv_recommend_tip, the 62nd and last lookup; when this one is non-null, bind
     * goes straight to construction.
     */
    @NonNull
    public final TextView recommendTipText ;

    /**
     * The view given to bind, cast to SwipeRefreshLayout; getRoot returns it, and it is the same
     * object as the public refreshLayout field.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Takes 64 arguments and checks none of them, relying on bind having proven each one non-null.
     * Parameter order differs from field declaration order, and dozens of parameters share the
     * TextView type, so reordering arguments in the call from bind compiles yet silently wires
     * views into the wrong fields. The first parameter and refreshLayout2 receive the same object.
     */
    private NovelActivityScrollListenDetailBinding(
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull CommonTitleBarView titleBar2, @NonNull LinearLayout bookshelfLayout2, @NonNull ImageView coverBgImage2, @NonNull TextView detailsAuthorText2, @NonNull TextView detailsDurationTitleText2, @NonNull TextView detailsDurationText2, @NonNull TextView detailsEpisodeTitleText2, @NonNull TextView detailsEpisodeText2, @NonNull TextView detailsGiftCountText2, @NonNull TextView detailsGiftTitleText2, @NonNull TextView detailsGiftText2, @NonNull TextView detailsLastEpisodeTitleText2,
            @NonNull TextView detailsListText2, @NonNull TextView detailsNameText2, @NonNull SkinQMUIConstraintLayout detailsContainer2, @NonNull TextView detailsReminderCountText2, @NonNull TextView detailsReminderTitleText2, @NonNull TextView detailsReminderText2, @NonNull TextView detailsRewardText2, @NonNull View detailsTitleLineView2, @NonNull TextView detailsTypeText2, @NonNull ImageView fansArrowImage2, @NonNull View fansBgView2, @NonNull ImageFilterView fansAvatar2, @NonNull TextView fansCountText2, @NonNull ImageView fansCrownImage2, @NonNull TextView fansTitleText2, @NonNull TextView lastListText2, @NonNull View line2View2, @NonNull View lineView2, @NonNull Button listenAddShellButton2, @NonNull ImageFilterView listenCoverImage2, @NonNull ImageView listenDetailsBgImage2, @NonNull View listenLine2View2, @NonNull View listenLine3View2, @NonNull View listenLineView2, @NonNull Button listenPlayButton2, @NonNull NovelTagView listenTagView2, @NonNull CustomSuperTextView listenWuhenSuperText2, @NonNull CustomSuperTextView listenZhuidingSuperText2,
            @NonNull SwipeRefreshLayout refreshLayout2,
            @NonNull TextView originalAuthorText2,
            @NonNull ConstraintLayout originalBgLayout2,
            @NonNull ImageFilterView originalCoverImage2,
            @NonNull FormatContentView originalDescContent2,
            @NonNull TextView originalTitleText2,
            @NonNull TextView originalToText2,
            @NonNull TextView originalTypeText2,
            @NonNull ImageView playIconImage2,

            @NonNull ImageView reminderArrowImage2,

            @NonNull View reminderBgView2,

            @NonNull ImageFilterView reminderAvatar2,

            @NonNull TextView reminderCountText2,

            @NonNull ImageView reminderCrownImage2,

            @NonNull TextView reminderTitleText2,

            @NonNull RecyclerView heardRecyclerView2 ,

            @NonNull RecyclerView recommendRecyclerView2 ,

            @NonNull NestedScrollView scrollView2 ,

            @NonNull TextView mainText2 ,

            @NonNull TextView changeHeardText2 ,

            @NonNull TextView changeRecommendText2 ,

            @NonNull TextView heardTipText2 ,

            @NonNull TextView recommendTipText2 ) {
        // Stored as the root; because refreshLayout below gets the same instance, getRoot() and
        // refreshLayout can never disagree.
        this.rootView = swipeRefreshLayout;
        this.changeHeardText = changeHeardText2;
        this.changeRecommendText = changeRecommendText2;
        // Same reference as rootView, assigned through its own parameter so the public field is
        // filled without reading the private one.
        this.refreshLayout = refreshLayout2;
        this.originalAuthorText = originalAuthorText2;
        this.originalBgLayout = originalBgLayout2;
        this.originalCoverImage = originalCoverImage2;
        this.originalDescContent = originalDescContent2;
        this.originalTitleText = originalTitleText2;
        this.originalToText = originalToText2;
        this.originalTypeText = originalTypeText2;
        this.playIconImage = playIconImage2;
        this.reminderArrowImage = reminderArrowImage2;
        this.reminderBgView = reminderBgView2;
        this.reminderAvatar = reminderAvatar2;
        this.reminderCountText = reminderCountText2;
        this.reminderCrownImage = reminderCrownImage2;
        this.reminderTitleText = reminderTitleText2;

        // Each assignment below is a plain reference copy, so the binding and the live view
        // hierarchy share these view objects; assignment order is free because no assignment reads
        // another field.
        this.titleBar = titleBar2;
        this.coverBgImage = coverBgImage2;
        this.detailsAuthorText = detailsAuthorText2;
        this.detailsDurationTitleText = detailsDurationTitleText2;
        this.detailsDurationText = detailsDurationText2;
        this.detailsEpisodeTitleText = detailsEpisodeTitleText2;
        this.detailsEpisodeText = detailsEpisodeText2;
        this.detailsGiftCountText = detailsGiftCountText2;
        this.detailsGiftTitleText = detailsGiftTitleText2;
        this.detailsGiftText = detailsGiftText2;
        this.detailsLastEpisodeTitleText = detailsLastEpisodeTitleText2;
        this.detailsListText = detailsListText2;
        this.detailsNameText = detailsNameText2;
        this.detailsContainer = detailsContainer2;
        this.detailsReminderCountText = detailsReminderCountText2;
        this.detailsReminderTitleText = detailsReminderTitleText2;
        this.detailsReminderText = detailsReminderText2;
        this.detailsRewardText = detailsRewardText2;
        this.detailsTitleLineView = detailsTitleLineView2;
        this.detailsTypeText = detailsTypeText2;
        this.fansArrowImage = fansArrowImage2;
        this.fansBgView = fansBgView2;
        this.fansAvatar = fansAvatar2;
        this.fansCountText = fansCountText2;
        this.fansCrownImage = fansCrownImage2;
        this.fansTitleText = fansTitleText2;
        this.lastListText = lastListText2;
        this.line2View = line2View2;
        this.lineView = lineView2;
        this.listenAddShellButton = listenAddShellButton2;
        this.listenCoverImage = listenCoverImage2;
        this.listenDetailsBgImage = listenDetailsBgImage2;
        this.listenLine2View = listenLine2View2;
        this.listenLine3View = listenLine3View2;
        this.listenLineView = listenLineView2;
        this.listenPlayButton = listenPlayButton2;
        this.listenTagView = listenTagView2;
        this.listenWuhenSuperText = listenWuhenSuperText2;
        this.listenZhuidingSuperText = listenZhuidingSuperText2;
        // Assigned late although it is the third parameter; the order here follows no rule the
        // code depends on.
        this.bookshelfLayout = bookshelfLayout2;
        this.heardRecyclerView = heardRecyclerView2;
        this.recommendRecyclerView = recommendRecyclerView2;
        this.scrollView = scrollView2;
        this.mainText = mainText2;
        this.heardTipText = heardTipText2;
        this.recommendTipText = recommendTipText2;
    }

    /**
     * Works on any view that is itself a SwipeRefreshLayout and has descendants carrying all 62
     * ids, whether it came from inflate here or was inflated elsewhere. Lookups run in a fixed
     * order and stop at the first null, so the order decides only which id is reported when
     * several are missing.
     */
    @NonNull
    public static NovelActivityScrollListenDetailBinding bind(@NonNull View view) {
        // id is overwritten just before each lookup, so whenever a check fails it still holds the
        // id that returned null, and the throw at the end reads it. Example: with barView through
        // details_reward_tv all present and details_title_line_view missing, control leaves at the
        // 20th check with id equal to R.id.details_title_line_view, and the 42 later lookups never
        // run.
        int id = R.id.barView;
        // findChildViewById searches the given view's children and their descendants and returns
        // null when nothing matches; the cast is unchecked, so a match of the wrong type throws
        // ClassCastException here rather than reaching the message-bearing throw.
        CommonTitleBarView titleBar2 = (CommonTitleBarView) ViewBindings.findChildViewById(view, id);
        // Every id in this chain is required. A single null anywhere skips every later lookup and
        // jumps straight to the throw. A view that exists only in some layout variants would need
        // this chain to accept null at its step, and its field to drop @NonNull.
        if (titleBar2 != null) {
            id = R.id.bookshelf_ll;
            LinearLayout bookshelfLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (bookshelfLayout2 != null) {
                // From here on each step repeats the same three moves: store the id, look it up
                // under view, and nest the rest inside a non-null check.
                id = R.id.cover_bg_iv;
                ImageView coverBgImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (coverBgImage2 != null) {
                    id = R.id.details_author_tv;
                    TextView detailsAuthorText2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (detailsAuthorText2 != null) {
                        id = R.id.details_duration_title_tv;
                        TextView detailsDurationTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (detailsDurationTitleText2 != null) {
                            id = R.id.details_duration_tv;
                            TextView detailsDurationText2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (detailsDurationText2 != null) {
                                id = R.id.details_episode_title_tv;
                                TextView detailsEpisodeTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (detailsEpisodeTitleText2 != null) {
                                    id = R.id.details_episode_tv;
                                    TextView detailsEpisodeText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (detailsEpisodeText2 != null) {
                                        id = R.id.details_gift_count_tv;
                                        TextView detailsGiftCountText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (detailsGiftCountText2 != null) {
                                            id = R.id.details_gift_title_tv;
                                            TextView detailsGiftTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (detailsGiftTitleText2 != null) {
                                                id = R.id.details_gift_tv;
                                                TextView detailsGiftText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (detailsGiftText2 != null) {
                                                    id = R.id.details_last_episode_title_tv;
                                                    TextView detailsLastEpisodeTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (detailsLastEpisodeTitleText2 != null) {
                                                        id = R.id.details_list_tv;
                                                        TextView detailsListText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (detailsListText2 != null) {
                                                            id = R.id.details_name_tv;
                                                            TextView detailsNameText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (detailsNameText2 != null) {
                                                                id = R.id.details_qcl;
                                                                // Every lookup, including those for views that sit
                                                                // inside containers found earlier, searches from the
                                                                // root view passed to bind, never from a previously
                                                                // found container.
                                                                SkinQMUIConstraintLayout detailsContainer2 = (SkinQMUIConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (detailsContainer2 != null) {
                                                                    id = R.id.details_reminder_count_tv;
                                                                    TextView detailsReminderCountText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (detailsReminderCountText2 != null) {
                                                                        id = R.id.details_reminder_title_tv;
                                                                        TextView detailsReminderTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (detailsReminderTitleText2 != null) {
                                                                            id = R.id.details_reminder_tv;
                                                                            TextView detailsReminderText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (detailsReminderText2 != null) {
                                                                                id = R.id.details_reward_tv;
                                                                                TextView detailsRewardText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (detailsRewardText2 != null) {
                                                                                    id = R.id.details_title_line_view;
                                                                                    // No cast on this step: the target type is View, so
                                                                                    // any element under details_title_line_view passes
                                                                                    // as long as it exists.
                                                                                    View detailsTitleLineView2 = ViewBindings.findChildViewById(view, id);
                                                                                    if (detailsTitleLineView2 != null) {
                                                                                        id = R.id.details_type_tv;
                                                                                        TextView detailsTypeText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (detailsTypeText2 != null) {
                                                                                            id = R.id.fans_arrow_iv;
                                                                                            ImageView fansArrowImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (fansArrowImage2 != null) {
                                                                                                id = R.id.fans_bg_view;
                                                                                                View fansBgView2 = ViewBindings.findChildViewById(view, id);
                                                                                                if (fansBgView2 != null) {
                                                                                                    id = R.id.fans_civ;
                                                                                                    // Cast to ImageFilterView; the same cast is repeated
                                                                                                    // for reminder_civ, listen_cover_iv and
                                                                                                    // original_cover_iv.
                                                                                                    ImageFilterView fansAvatar2 = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (fansAvatar2 != null) {
                                                                                                        id = R.id.fans_count_tv;
                                                                                                        TextView fansCountText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (fansCountText2 != null) {
                                                                                                            id = R.id.fans_crown_iv;
                                                                                                            ImageView fansCrownImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (fansCrownImage2 != null) {
                                                                                                                id = R.id.fans_title_tv;
                                                                                                                TextView fansTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (fansTitleText2 != null) {
                                                                                                                    id = R.id.last_list_tv;
                                                                                                                    TextView lastListText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (lastListText2 != null) {
                                                                                                                        id = R.id.line2;
                                                                                                                        View line2View2 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (line2View2 != null) {
                                                                                                                            id = R.id.line_view;
                                                                                                                            View lineView2 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (lineView2 != null) {
                                                                                                                                id = R.id.listen_addshell_ibtn;
                                                                                                                                // Cast to Button; listen_play_ibtn below uses the
                                                                                                                                // same cast and the same type rule.
                                                                                                                                Button listenAddShellButton2 = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (listenAddShellButton2 != null) {
                                                                                                                                    id = R.id.listen_cover_iv;
                                                                                                                                    ImageFilterView listenCoverImage2 = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (listenCoverImage2 != null) {
                                                                                                                                        id = R.id.listen_details_bg_iv;
                                                                                                                                        ImageView listenDetailsBgImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (listenDetailsBgImage2 != null) {
                                                                                                                                            id = R.id.listen_line2_view;
                                                                                                                                            View listenLine2View2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (listenLine2View2 != null) {
                                                                                                                                                id = R.id.listen_line3_view;
                                                                                                                                                View listenLine3View2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (listenLine3View2 != null) {
                                                                                                                                                    id = R.id.listen_line_view;
                                                                                                                                                    View listenLineView2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (listenLineView2 != null) {
                                                                                                                                                        id = R.id.listen_play_ibtn;
                                                                                                                                                        Button listenPlayButton2 = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (listenPlayButton2 != null) {
                                                                                                                                                            id = R.id.listen_tag_ntv;
                                                                                                                                                            NovelTagView listenTagView2 = (NovelTagView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (listenTagView2 != null) {
                                                                                                                                                                id = R.id.listen_wuhen_stv;
                                                                                                                                                                CustomSuperTextView listenWuhenSuperText2 = (CustomSuperTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (listenWuhenSuperText2 != null) {
                                                                                                                                                                    id = R.id.listen_zhuiding_stv;
                                                                                                                                                                    CustomSuperTextView listenZhuidingSuperText2 = (CustomSuperTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (listenZhuidingSuperText2 != null) {
                                                                                                                                                                        // The root itself is cast rather than looked up, and
                                                                                                                                                                        // only after the first 40 lookups pass. A view that
                                                                                                                                                                        // has all those descendants but is not a
                                                                                                                                                                        // SwipeRefreshLayout fails here with
                                                                                                                                                                        // ClassCastException, while one missing an earlier
                                                                                                                                                                        // id fails first with the NullPointerException. The
                                                                                                                                                                        // result serves both as the root and as the
                                                                                                                                                                        // refreshLayout field.
                                                                                                                                                                        SwipeRefreshLayout refreshLayout2 = (SwipeRefreshLayout) view;
                                                                                                                                                                        // The seven original_ lookups start here, at
                                                                                                                                                                        // position 41, and still search from view, which is
                                                                                                                                                                        // the same object just cast.
                                                                                                                                                                        id = R.id.original_author_tv;
                                                                                                                                                                        TextView originalAuthorText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (originalAuthorText2 != null) {
                                                                                                                                                                            id = R.id.original_bg_view;
                                                                                                                                                                            ConstraintLayout originalBgLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (originalBgLayout2 != null) {
                                                                                                                                                                                id = R.id.original_cover_iv;
                                                                                                                                                                                ImageFilterView originalCoverImage2 = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (originalCoverImage2 != null) {
                                                                                                                                                                                    id = R.id.original_desc_fcv;
                                                                                                                                                                                    // Cast to FormatContentView; if that widget is
                                                                                                                                                                                    // replaced in the layout, this cast and the field
                                                                                                                                                                                    // type must be changed together.
                                                                                                                                                                                    FormatContentView originalDescContent2 = (FormatContentView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (originalDescContent2 != null) {
                                                                                                                                                                                        id = R.id.original_title_tv;
                                                                                                                                                                                        TextView originalTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (originalTitleText2 != null) {
                                                                                                                                                                                            id = R.id.original_to_tv;
                                                                                                                                                                                            TextView originalToText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (originalToText2 != null) {
                                                                                                                                                                                                id = R.id.original_type_tv;
                                                                                                                                                                                                TextView originalTypeText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (originalTypeText2 != null) {
                                                                                                                                                                                                    id = R.id.play_icon_iv;
                                                                                                                                                                                                    ImageView playIconImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (playIconImage2 != null) {
                                                                                                                                                                                                        id = R.id.reminder_arrow_iv;
                                                                                                                                                                                                        ImageView reminderArrowImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (reminderArrowImage2 != null) {
                                                                                                                                                                                                            id = R.id.reminder_bg_view;
                                                                                                                                                                                                            View reminderBgView2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (reminderBgView2 != null) {
                                                                                                                                                                                                                id = R.id.reminder_civ;
                                                                                                                                                                                                                ImageFilterView reminderAvatar2 = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (reminderAvatar2 != null) {
                                                                                                                                                                                                                    id = R.id.reminder_count_tv;
                                                                                                                                                                                                                    TextView reminderCountText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (reminderCountText2 != null) {
                                                                                                                                                                                                                        id = R.id.reminder_crown_iv;
                                                                                                                                                                                                                        ImageView reminderCrownImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (reminderCrownImage2 != null) {
                                                                                                                                                                                                                            id = R.id.reminder_title_tv;
                                                                                                                                                                                                                            TextView reminderTitleText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (reminderTitleText2 != null) {
                                                                                                                                                                                                                                id = R.id.rv_heard;
                                                                                                                                                                                                                                // The two RecyclerView lookups run after all the
                                                                                                                                                                                                                                // reminder_ ones, so a missing rv_heard is reported
                                                                                                                                                                                                                                // only if every one of the first 54 ids was found.
                                                                                                                                                                                                                                RecyclerView heardRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (heardRecyclerView2 != null) {
                                                                                                                                                                                                                                    id = R.id.rv_recommend;
                                                                                                                                                                                                                                    RecyclerView recommendRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (recommendRecyclerView2 != null) {
                                                                                                                                                                                                                                        id = R.id.scView;
                                                                                                                                                                                                                                        // Cast to NestedScrollView; the element under scView
                                                                                                                                                                                                                                        // must be that type or a subclass of it.
                                                                                                                                                                                                                                        NestedScrollView scrollView2 = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (scrollView2 != null) {
                                                                                                                                                                                                                                            id = R.id.tv;
                                                                                                                                                                                                                                            // The id is used as it stands and carries no extra
                                                                                                                                                                                                                                            // meaning for the binding.
                                                                                                                                                                                                                                            TextView mainText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (mainText2 != null) {
                                                                                                                                                                                                                                                id = R.id.tv_change_heard;
                                                                                                                                                                                                                                                TextView changeHeardText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (changeHeardText2 != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_change_recommend;
                                                                                                                                                                                                                                                    TextView changeRecommendText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (changeRecommendText2 != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_heard_tip;
                                                                                                                                                                                                                                                        TextView heardTipText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (heardTipText2 != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_recommend_tip;
                                                                                                                                                                                                                                                            TextView recommendTipText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            // The 62nd check; passing it means every earlier
                                                                                                                                                                                                                                                            // check passed as well, since each one is nested
                                                                                                                                                                                                                                                            // inside the one before.
                                                                                                                                                                                                                                                            if (recommendTipText2 != null) {
                                                                                                                                                                                                                                                                // refreshLayout2 is passed twice, first as the root
                                                                                                                                                                                                                                                                // and again in the refreshLayout slot. All 64
                                                                                                                                                                                                                                                                // arguments are non-null here, because every
                                                                                                                                                                                                                                                                // enclosing if tested one of them and refreshLayout2
                                                                                                                                                                                                                                                                // came from the view parameter itself.
                                                                                                                                                                                                                                                                return new NovelActivityScrollListenDetailBinding(refreshLayout2, titleBar2, bookshelfLayout2, coverBgImage2, detailsAuthorText2, detailsDurationTitleText2, detailsDurationText2, detailsEpisodeTitleText2, detailsEpisodeText2, detailsGiftCountText2, detailsGiftTitleText2, detailsGiftText2, detailsLastEpisodeTitleText2, detailsListText2, detailsNameText2, detailsContainer2, detailsReminderCountText2, detailsReminderTitleText2, detailsReminderText2, detailsRewardText2, detailsTitleLineView2, detailsTypeText2, fansArrowImage2, fansBgView2, fansAvatar2, fansCountText2, fansCrownImage2, fansTitleText2, lastListText2, line2View2, lineView2, listenAddShellButton2, listenCoverImage2, listenDetailsBgImage2, listenLine2View2, listenLine3View2, listenLineView2, listenPlayButton2, listenTagView2, listenWuhenSuperText2, listenZhuidingSuperText2, refreshLayout2, originalAuthorText2, originalBgLayout2, originalCoverImage2, originalDescContent2, originalTitleText2, originalToText2, originalTypeText2, playIconImage2, reminderArrowImage2, reminderBgView2, reminderAvatar2, reminderCountText2, reminderCrownImage2, reminderTitleText2, heardRecyclerView2, recommendRecyclerView2, scrollView2, mainText2, changeHeardText2, changeRecommendText2, heardTipText2, recommendTipText2);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its package:type/entry form. For example, a missing rv_heard gives a message ending in
        // id/rv_heard. No partly built binding escapes, since construction happens only at the
        // innermost return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovelActivityScrollListenDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and false, so the branch that calls addView is never taken
        // on this path.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Never null, since the constructor is only reached with a checked, non-null root.
        return rootView;
    }



    @NonNull
    public static NovelActivityScrollListenDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the returned view is the root of
        // novel_activity_scroll_listen_detail, not viewGroup, whatever viewGroup is.
        View inflate = layoutInflater.inflate(R.layout.novel_activity_scroll_listen_detail, viewGroup, false);
        // Attaching is done here by hand instead of through the inflater, so the value passed to
        // bind below stays the inflated root in both cases.
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws for a missing id or a wrong
            // type, the inflated view has already been placed in viewGroup.
            viewGroup.addView(inflate);
        }
        // Returns bind's result directly; any NullPointerException or ClassCastException from bind
        // reaches the caller unchanged.
        return bind(inflate);
    }


}
