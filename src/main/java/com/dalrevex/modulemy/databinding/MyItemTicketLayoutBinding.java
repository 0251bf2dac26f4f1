/*
 * Binds my_item_ticket_layout to typed fields: a ConstraintLayout root with four TextViews for
 * author, book name, ticket number and time. Both inflate overloads go through bind, which
 * resolves the children in that order. bind throws on the first absent child, so a returned
 * binding has all four views set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once by the private constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class MyItemTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView ticketNumberTv;

  @NonNull
  public final TextView timeTv;

  private MyItemTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull TextView bookNameTv, @NonNull TextView ticketNumberTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.bookNameTv = bookNameTv;
    this.ticketNumberTv = ticketNumberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attaching is done by addView below, only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.my_item_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemTicketLayoutBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If author_tv is absent, the break happens with id still equal to it and no later lookup
      // runs.
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.ticket_number_tv;
      TextView ticketNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new MyItemTicketLayoutBinding((ConstraintLayout) rootView, authorTv, bookNameTv,
          ticketNumberTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
