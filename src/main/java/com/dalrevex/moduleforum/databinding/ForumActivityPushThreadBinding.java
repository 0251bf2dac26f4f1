/*
 * Binds the forum_activity_push_thread layout to typed fields: a LinearLayout root holding a title
 * bar, title and content editors, an indicator, a pager, a bottom row and several image buttons.
 * inflate builds the tree and passes its root to bind, which checks eleven ids in a fixed order
 * and builds the object only if all are present. The first absent id ends the chain with a
 * NullPointerException naming that id. The constructor is private, so bind is the only way an
 * instance is created, and every field refers to a found view.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.moduleforum.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ForumActivityPushThreadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * bottomLayout is found under R.id.bottom_llc and cast to LinearLayout, so that view must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Typed as CustomEditText from the common widget package; the cast in bind fails if the layout
     * declares a different class for contentCEdit.
     */
    @NonNull
    public final CustomEditText contentEdit;
    @NonNull
    public final ImageButton emojiButton;
    /**
     * A MagicIndicator from the hackware library, not the CommonMagicIndicator type the other two
     * bindings hold.
     */
    @NonNull
    public final MagicIndicator emojiTab;
    @NonNull
    public final ImageButton pushDownButton;
    @NonNull
    public final ImageButton pushImageButton;
    @NonNull
    public final ImageButton pushKeyboardButton;
    @NonNull
    public final EditText pushTitleEdit;
    @NonNull
    public final TextView tagTitleTv;
    @NonNull
    public final CommonTitleBarView titleBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * titleBar comes second, matching the first lookup in bind, and the remaining views follow the
     * order in which bind checks them.
     */
    private ForumActivityPushThreadBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView titleBar, @NonNull LinearLayout bottomLayout, @NonNull CustomEditText contentEdit, @NonNull ImageButton emojiButton, @NonNull MagicIndicator emojiTab, @NonNull ImageButton pushDownButton, @NonNull ImageButton pushImageButton, @NonNull ImageButton pushKeyboardButton, @NonNull EditText pushTitleEdit, @NonNull TextView tagTitleTv, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.bottomLayout = bottomLayout;
        this.contentEdit = contentEdit;
        this.emojiButton = emojiButton;
        this.emojiTab = emojiTab;
        this.pushDownButton = pushDownButton;
        this.pushImageButton = pushImageButton;
        this.pushKeyboardButton = pushKeyboardButton;
        this.pushTitleEdit = pushTitleEdit;
        this.tagTitleTv = tagTitleTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ForumActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout params and never attaches. addView
        // below does that, and throws when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.forum_activity_push_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumActivityPushThreadBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up, so a failure names the missing view
        int id = R.id.baseToolBar;
        CommonTitleBarView titleBar = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.bottom_llc;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                id = R.id.contentCEdit;
                CustomEditText contentEdit = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
                if (contentEdit != null) {
                    id = R.id.emoji_ibtn;
                    ImageButton emojiButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (emojiButton != null) {
                        id = R.id.emoji_tab;
                        MagicIndicator emojiTab = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
                        if (emojiTab != null) {
                            id = R.id.push_down_ibtn;
                            ImageButton pushDownButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (pushDownButton != null) {
                                id = R.id.push_image_ibtn;
                                ImageButton pushImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (pushImageButton != null) {
                                    id = R.id.push_keyboard_ibtn;
                                    ImageButton pushKeyboardButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (pushKeyboardButton != null) {
                                        id = R.id.push_title_et;
                                        // pushTitleEdit is a plain EditText while contentEdit uses
                                        // CustomEditText, so each cast must match its own
                                        // declaration in the layout.
                                        EditText pushTitleEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (pushTitleEdit != null) {
                                            id = R.id.tag_title_tv;
                                            TextView tagTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tagTitleTv != null) {
                                                id = R.id.viewpager2;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                if (viewPager != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view; the root cast requires a LinearLayout root.
                                                    return new ForumActivityPushThreadBinding((LinearLayout) rootView, titleBar, bottomLayout, contentEdit, emojiButton, emojiTab, pushDownButton, pushImageButton, pushKeyboardButton, pushTitleEdit, tagTitleTv, viewPager);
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
        // Example: if every view exists except push_image_ibtn, the chain stops after
        // push_down_ibtn, id holds R.id.push_image_ibtn, and the exception names that resource, so
        // no later ids are checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
