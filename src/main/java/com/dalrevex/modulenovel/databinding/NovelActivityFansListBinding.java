/*
 * Binds the inflated fans-list layout to typed fields so callers reach its views without repeated
 * lookups. A caller gets an instance from inflate, which inflates the layout and passes it to
 * bind, or by calling bind directly on a view inflated elsewhere. bind looks up fourteen child
 * views by id in a fixed order. It either hands them all to the private constructor or throws,
 * naming the first id it could not find, so every instance holds a non-null reference in each
 * field. The fields are final and set once, and getRoot returns the layout's outermost view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityFansListBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and exposed only through getRoot with its
     * concrete type.
     */
    @NonNull
    private final SkinCoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CommonTitleBarView titleBar;

    @NonNull
    public final SmartRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The first, second and third groups each pair an avatar, a level view and a text view; bind
     * looks all three groups up the same way, under different ids.
     */
    @NonNull
    public final CustomAvatarView firstAvatar;

    @NonNull
    public final CustomLevelView firstLevel;

    @NonNull
    public final TextView firstNameExp;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CustomAvatarView secondAvatar;

    @NonNull
    public final CustomLevelView secondLevel;

    @NonNull
    public final TextView secondNameExp;

    @NonNull
    public final CustomAvatarView thirdAvatar;

    @NonNull
    public final CustomLevelView thirdLevel;

    @NonNull
    public final TextView thirdNameExp;

    /**
     * Private so that only bind creates instances, after it has checked every argument for null;
     * this constructor only stores the references.
     */
    private NovelActivityFansListBinding(@NonNull SkinCoordinatorLayout root,
            @NonNull AppBarLayout appBar, @NonNull CommonTitleBarView titleBar,
            @NonNull SmartRecyclerView recyclerView, @NonNull ConstraintLayout titleLayout,
            @NonNull CustomAvatarView firstAvatar, @NonNull CustomLevelView firstLevel,
            @NonNull TextView firstNameExp, @NonNull ConstraintLayout headerLayout,
            @NonNull CustomAvatarView secondAvatar, @NonNull CustomLevelView secondLevel,
            @NonNull TextView secondNameExp, @NonNull CustomAvatarView thirdAvatar,
            @NonNull CustomLevelView thirdLevel, @NonNull TextView thirdNameExp) {
        this.root = root;
        this.appBar = appBar;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.firstAvatar = firstAvatar;
        this.firstLevel = firstLevel;
        this.firstNameExp = firstNameExp;
        this.headerLayout = headerLayout;
        this.secondAvatar = secondAvatar;
        this.secondLevel = secondLevel;
        this.secondNameExp = secondNameExp;
        this.thirdAvatar = thirdAvatar;
        this.thirdLevel = thirdLevel;
        this.thirdNameExp = thirdNameExp;
    }

    /**
     * Narrows the ViewBinding return type to SkinCoordinatorLayout, so callers can use coordinator
     * methods without a cast.
     */
    @Override
    @NonNull
    public SkinCoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the view gets no parent-derived layout params and is not attached, so the
     * caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static NovelActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted. Passing parent still lets the
        // inflater build the root's layout params from it, and the returned view stays this
        // layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.novel_activity_fans_list, parent, false);
        // A non-null parent is required when attachToParent is true, since the view is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityFansListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it holding the view just found missing.
        // For example, if abl is found but barView is not, the block exits at the second check
        // with id equal to R.id.barView, and no later ids are searched.
        missingId: {
            id = R.id.abl;
            // findChildViewById searches the views under rootView and returns null rather than
            // throwing when the id is absent.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.fans_srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.fans_title_cl;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.first_avatar_cav;
            CustomAvatarView firstAvatar = ViewBindings.findChildViewById(rootView, id);
            if (firstAvatar == null) {
                break missingId;
            }

            id = R.id.first_level_nlv;
            CustomLevelView firstLevel = ViewBindings.findChildViewById(rootView, id);
            if (firstLevel == null) {
                break missingId;
            }

            id = R.id.first_name_exp_tv;
            TextView firstNameExp = ViewBindings.findChildViewById(rootView, id);
            if (firstNameExp == null) {
                break missingId;
            }

            id = R.id.header_cl;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.second_avatar_cav;
            CustomAvatarView secondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatar == null) {
                break missingId;
            }

            id = R.id.second_level_nlv;
            CustomLevelView secondLevel = ViewBindings.findChildViewById(rootView, id);
            if (secondLevel == null) {
                break missingId;
            }

            id = R.id.second_name_exp_tv;
            TextView secondNameExp = ViewBindings.findChildViewById(rootView, id);
            if (secondNameExp == null) {
                break missingId;
            }

            id = R.id.three_avatar_cav;
            CustomAvatarView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (thirdAvatar == null) {
                break missingId;
            }

            id = R.id.three_level_nlv;
            CustomLevelView thirdLevel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLevel == null) {
                break missingId;
            }

            id = R.id.three_name_exp_tv;
            TextView thirdNameExp = ViewBindings.findChildViewById(rootView, id);
            if (thirdNameExp == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast requires the layout's top
            // element to be a SkinCoordinatorLayout.
            return new NovelActivityFansListBinding((SkinCoordinatorLayout) rootView, appBar,
                    titleBar, recyclerView, titleLayout, firstAvatar, firstLevel, firstNameExp,
                    headerLayout, secondAvatar, secondLevel, secondNameExp, thirdAvatar, thirdLevel,
                    thirdNameExp);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // A partly filled binding is never returned: a layout lacking any of these ids fails here,
        // at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
