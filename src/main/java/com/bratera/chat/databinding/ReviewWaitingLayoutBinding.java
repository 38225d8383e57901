/*
 * Wraps the review_waiting_layout view tree and holds typed references to its RelativeLayout root
 * and twelve descendants. Callers get an instance from inflate, which builds the tree from the
 * layout resource and hands it to bind, or from bind called directly on a tree that already
 * exists. bind resolves every descendant by resource ID in a fixed order and calls the private
 * constructor only after all of them are found, so each public field is set once and is non-null.
 * A missing descendant stops binding with a NullPointerException that names its ID.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ReviewWaitingLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintLayoutProductInfo;

  @NonNull
  public final ImageView icon;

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

  /**
   * Found under R.id.relativeLayout among the root's descendants, so it is a different view from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final TextView txtHintTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives here as null.
   */
  private ReviewWaitingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintLayoutProductInfo, @NonNull ImageView icon,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivProductPicture,
      @NonNull View line, @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull TextView txtHintTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayoutProductInfo = constraintLayoutProductInfo;
    this.icon = icon;
    this.imageView5 = imageView5;
    this.ivProductPicture = ivProductPicture;
    this.line = line;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.txtHintTitle = txtHintTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent, while
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.review_waiting_layout, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewWaitingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it, leaving
    // id set to the ID that failed.
    missingId: {
      // The checks run in this fixed order, so when several descendants are missing only the first
      // in this order is named.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraintLayoutProductInfo;
      ConstraintLayout constraintLayoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.txtHintTitle;
      TextView txtHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHintTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new ReviewWaitingLayoutBinding((RelativeLayout) rootView, barrier,
          constraintLayoutProductInfo, icon, imageView5, ivProductPicture, line,
          messageSeenStatusIconView, messageTimeView, relativeLayout, tvProductName, tvProductPrice,
          txtHintTitle);
    }
    // getResourceName turns the integer ID into a package:type/entry name; for example, if only
    // txtHintTitle is absent, id is R.id.txtHintTitle here and the message ends in
    // id/txtHintTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
