/*
 * Binds the review-submit message layout. It is built the same way as the sent-review binding but
 * over sixteen required descendants: it adds two buttons, a guideline, a progress bar and an
 * UnReviewRatingBar, and has no icon view. Both inflate overloads funnel into bind, which resolves
 * each id in turn and only then builds the object, so every public field holds a non-null view for
 * the binding's lifetime. The first missing id ends binding with a NullPointerException carrying
 * its resource name. A root that is not a RelativeLayout fails with a ClassCastException instead.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import ir.bratera.app.reviewuser.holder.UnReviewRatingBar;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ReviewSubmitLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is a separate object from the nested relativeLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnOpenReviewFragment;

  @NonNull
  public final MaterialButton btnSubmitReview;

  @NonNull
  public final ConstraintLayout constraintLayoutProductInfo;

  /**
   * Guideline, like Barrier, is a ConstraintLayout helper but still a view with an id, so bind
   * requires it like any other child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView ivProductPicture;

  @NonNull
  public final View line;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final ProgressBar prgSubmit;

  @NonNull
  public final UnReviewRatingBar ratingBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final TextView txt;

  /**
   * Reached only from bind once all sixteen views are found. Several parameters share a type, such
   * as the two MaterialButtons and the two BaseTextViews, so the argument order in bind must match
   * this order exactly.
   */
  private ReviewSubmitLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnOpenReviewFragment, @NonNull MaterialButton btnSubmitReview,
      @NonNull ConstraintLayout constraintLayoutProductInfo, @NonNull Guideline guideline2,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivProductPicture,
      @NonNull View line, @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull ProgressBar prgSubmit,
      @NonNull UnReviewRatingBar ratingBar, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOpenReviewFragment = btnOpenReviewFragment;
    this.btnSubmitReview = btnSubmitReview;
    this.constraintLayoutProductInfo = constraintLayoutProductInfo;
    this.guideline2 = guideline2;
    this.imageView5 = imageView5;
    this.ivProductPicture = ivProductPicture;
    this.line = line;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.prgSubmit = prgSubmit;
    this.ratingBar = ratingBar;
    this.relativeLayout = relativeLayout;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is done manually below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.review_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSubmitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child, used in the error below.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first null, so only the earliest missing id
      // in the sequence reaches the error message.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnOpenReviewFragment;
      MaterialButton btnOpenReviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenReviewFragment == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      MaterialButton btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.constraintLayoutProductInfo;
      ConstraintLayout constraintLayoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivProductPicture;
      ShapeableImageView ivProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messageSeenStatusIconView;
      MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      id = R.id.prgSubmit;
      ProgressBar prgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (prgSubmit == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under R.id.ratingBar throws ClassCastException here rather than being
      // reported as missing.
      UnReviewRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      BaseTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      BaseTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A wrong root type thus gets past all
      // sixteen checks and fails at this cast.
      return new ReviewSubmitLayoutBinding((RelativeLayout) rootView, barrier,
          btnOpenReviewFragment, btnSubmitReview, constraintLayoutProductInfo, guideline2,
          imageView5, ivProductPicture, line, messageSeenStatusIconView, messageTimeView,
          prgSubmit, ratingBar, relativeLayout, tvProductName, tvProductPrice, txt);
    }
    // Example: if prgSubmit is absent, the walk stops at that check with id equal to
    // R.id.prgSubmit. Its package:type/entry name is appended to the message, and ratingBar and
    // the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
