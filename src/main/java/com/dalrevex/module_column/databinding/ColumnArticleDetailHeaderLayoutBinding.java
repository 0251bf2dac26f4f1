/*
 * Binds the views of the column_article_detail_header_layout resource to typed, non-null fields so
 * callers can reach them without doing their own lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child id in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException that names it. The nested
 * comment_select_cl view is bound through ColumnCommentHeaderLayoutBinding.bind, so the children
 * inside it must also be present. Only a complete set of views reaches the private constructor,
 * which keeps every field non-null.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;

import androidx.viewbinding.ViewBinding;

public final class ColumnArticleDetailHeaderLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot. bind casts the inflated root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final CustomAvatarView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView columnInfo;

  @NonNull
  public final TextView columnTitle;

  /**
   * A nested binding rather than a view: its own fields cover the children of comment_select_cl,
   * and its getRoot returns that view.
   */
  @NonNull
  public final ColumnCommentHeaderLayoutBinding commentSelect;

  @NonNull
  public final CustomWebView content;

  @NonNull
  public final TextView gift;

  @NonNull
  public final CustomAvatarView header;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout relation;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final LinearLayout reward;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView urge;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. The
   * arguments are stored without further checks.
   */
  private ColumnArticleDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull TextView attentionTv,
      @NonNull CustomAvatarView authorAvatar, @NonNull TextView authorName,
      @NonNull TextView author, @NonNull ImageView background, @NonNull TextView columnInfo,
      @NonNull TextView columnTitle, @NonNull ColumnCommentHeaderLayoutBinding commentSelect,
      @NonNull CustomWebView content, @NonNull TextView gift, @NonNull CustomAvatarView header,
      @NonNull View lineView, @NonNull LinearLayout relation, @NonNull TextView rewardCount,
      @NonNull LinearLayout reward, @NonNull TextView rewardText, @NonNull TextView time,
      @NonNull TextView urge) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.attentionTv = attentionTv;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.author = author;
    this.background = background;
    this.columnInfo = columnInfo;
    this.columnTitle = columnTitle;
    this.commentSelect = commentSelect;
    this.content = content;
    this.gift = gift;
    this.header = header;
    this.lineView = lineView;
    this.relation = relation;
    this.rewardCount = rewardCount;
    this.reward = reward;
    this.rewardText = rewardText;
    this.time = time;
    this.urge = urge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view on every call; this is the view to add to a hierarchy or to set
    // as content.
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards lets the parent supply layout params
    // while this method keeps control of the attach step.
    View root = inflater.inflate(R.layout.column_article_detail_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in `id`.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. Each null result
    // breaks out of this labelled block and skips the constructor call.
    missingId: {
      // Lookups run in field order. For example, if article_title_tv is found but attention_tv is
      // not, the block exits with id set to R.id.attention_tv and the message names that id.
      id = R.id.article_title_tv;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_avatar_cav;
      CustomAvatarView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.column_info_tv;
      TextView columnInfo = ViewBindings.findChildViewById(rootView, id);
      if (columnInfo == null) {
        break missingId;
      }

      id = R.id.column_title_tv;
      TextView columnTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnTitle == null) {
        break missingId;
      }

      id = R.id.comment_select_cl;
      View commentSelect = ViewBindings.findChildViewById(rootView, id);
      if (commentSelect == null) {
        break missingId;
      }
      // Binding the included view here can itself throw for a child missing inside
      // comment_select_cl, which ends this method before content_cwv and the later ids are
      // checked.
      ColumnCommentHeaderLayoutBinding binding_commentSelect = ColumnCommentHeaderLayoutBinding.bind(commentSelect);

      id = R.id.content_cwv;
      CustomWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.header_cav;
      CustomAvatarView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.relation_ll;
      LinearLayout relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.reward_count_tv;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.reward_ll;
      LinearLayout reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.urge_tv;
      TextView urge = ViewBindings.findChildViewById(rootView, id);
      if (urge == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ColumnArticleDetailHeaderLayoutBinding((ConstraintLayout) rootView, articleTitle,
          attentionTv, authorAvatar, authorName, author, background, columnInfo, columnTitle,
          binding_commentSelect, content, gift, header, lineView, relation, rewardCount, reward,
          rewardText, time, urge);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resolved name appended, so a partly built binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
