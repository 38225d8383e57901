/*
 * Binds the sent-review message layout, giving one object that holds twelve required descendants
 * of a RelativeLayout root, including product info, time and seen-status views. Control always
 * passes through bind. It looks children up in declaration order and hands them to the private
 * constructor in that same order. Any missing child aborts with a NullPointerException naming that
 * id's resource, so no partly bound object escapes. The fields are public and final, so a
 * binding's view references never change after construction.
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

public final class ReviewSentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The relativeLayout field below is a different, nested view.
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

  /**
   * Typed as plain View, so a view of any class under R.id.line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * findChildViewById searches the root's children, so this is a nested RelativeLayout and never
   * the root itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the call in bind, or fields of the same type, such as the two ImageViews or
   * the two BaseTextViews, would be swapped silently.
   */
  private ReviewSentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintLayoutProductInfo, @NonNull ImageView icon,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivProductPicture,
      @NonNull View line, @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull TextView txt) {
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
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching happens below. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.review_sent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child, used in the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. When several ids are missing,
      // only the earliest in this sequence is reported.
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

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed. A non-RelativeLayout root
      // therefore passes the missing-view checks and then fails here with ClassCastException.
      return new ReviewSentLayoutBinding((RelativeLayout) rootView, barrier,
          constraintLayoutProductInfo, icon, imageView5, ivProductPicture, line,
          messageSeenStatusIconView, messageTimeView, relativeLayout, tvProductName, tvProductPrice,
          txt);
    }
    // Example: if tvProductPrice is absent, id was last set to R.id.tvProductPrice.
    // getResourceName turns it into the package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
