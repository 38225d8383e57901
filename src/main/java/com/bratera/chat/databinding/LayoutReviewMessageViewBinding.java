/*
 * Binds the review-message layout, whose RelativeLayout root contains three included sub-layouts,
 * each wrapped by its own binding class rather than by a plain view reference. inflate produces
 * the root and calls bind; bind finds each included layout's root by id, passes it to that
 * layout's own bind, and only then moves to the next id. The three nested bindings are kept as
 * public final fields for callers to reach the inner views.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutReviewMessageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested bindings: inner views are reached through these objects, for example reviewSubmitLayout
   * followed by one of its own fields.
   */
  @NonNull
  public final ReviewSentLayoutBinding reviewSentLayout;

  @NonNull
  public final ReviewSubmitLayoutBinding reviewSubmitLayout;

  @NonNull
  public final ReviewWaitingLayoutBinding reviewWaitingLayout;

  private LayoutReviewMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ReviewSentLayoutBinding reviewSentLayout,
      @NonNull ReviewSubmitLayoutBinding reviewSubmitLayout,
      @NonNull ReviewWaitingLayoutBinding reviewWaitingLayout) {
    this.rootView = rootView;
    this.reviewSentLayout = reviewSentLayout;
    this.reviewSubmitLayout = reviewSubmitLayout;
    this.reviewWaitingLayout = reviewWaitingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always returns the layout root because attach is passed as false; the root is
   * added to parent afterwards only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutReviewMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_review_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewMessageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // Lookup order is sent, submit, waiting; a missing include stops the scan, and id keeps that
    // include's resource id for the message.
    missingId: {
      id = R.id.reviewSentLayout;
      View reviewSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewSentLayout == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so the sent layout is bound before the
      // submit layout's presence is checked.
      ReviewSentLayoutBinding binding_reviewSentLayout = ReviewSentLayoutBinding.bind(reviewSentLayout);

      id = R.id.reviewSubmitLayout;
      View reviewSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubmitLayout == null) {
        break missingId;
      }
      ReviewSubmitLayoutBinding binding_reviewSubmitLayout = ReviewSubmitLayoutBinding.bind(reviewSubmitLayout);

      id = R.id.reviewWaitingLayout;
      View reviewWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewWaitingLayout == null) {
        break missingId;
      }
      ReviewWaitingLayoutBinding binding_reviewWaitingLayout = ReviewWaitingLayoutBinding.bind(reviewWaitingLayout);

      // The RelativeLayout cast matches getRoot's return type and fails if the root is of another
      // type.
      return new LayoutReviewMessageViewBinding((RelativeLayout) rootView, binding_reviewSentLayout,
          binding_reviewSubmitLayout, binding_reviewWaitingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
