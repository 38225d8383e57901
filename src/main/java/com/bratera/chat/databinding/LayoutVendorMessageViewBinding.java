/*
 * Binds the vendor-message layout, whose root is a RelativeLayout holding a ConstraintLayout for
 * vendor info, a ShapeableImageView cover, a seen-status icon, a time view, a nested
 * RelativeLayout and a BaseTextView title. inflate hands the root to bind. bind looks up the six
 * ids in field order and either returns a fully populated binding or throws naming the first
 * absent id. Fields are final and set once in the private constructor, so a binding never changes
 * which views it refers to.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutVendorMessageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutVendorInfo;

  @NonNull
  public final ShapeableImageView ivVendorCover;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * This is a child RelativeLayout with id relativeLayout, separate from the private rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvVendorTitle;

  private LayoutVendorMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutVendorInfo,
      @NonNull ShapeableImageView ivVendorCover,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvVendorTitle) {
    this.rootView = rootView;
    this.constraintLayoutVendorInfo = constraintLayoutVendorInfo;
    this.ivVendorCover = ivVendorCover;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvVendorTitle = tvVendorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVendorMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attachToParent
    // false keeps the return value as the layout root itself. The flag is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vendor_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVendorMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first id checked: if the vendor-info ConstraintLayout is absent, no other
      // lookup runs and the exception names constraintLayoutVendorInfo.
      id = R.id.constraintLayoutVendorInfo;
      ConstraintLayout constraintLayoutVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVendorInfo == null) {
        break missingId;
      }

      id = R.id.ivVendorCover;
      ShapeableImageView ivVendorCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorCover == null) {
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

      id = R.id.tvVendorTitle;
      BaseTextView tvVendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; it is checked only
      // here, after all six child lookups succeed.
      return new LayoutVendorMessageViewBinding((RelativeLayout) rootView,
          constraintLayoutVendorInfo, ivVendorCover, messageSeenStatusIconView, messageTimeView,
          relativeLayout, tvVendorTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
