/*
 * Wraps the crop options layout for the picture message sender: a RelativeLayout root with two
 * buttons. bind finds both buttons by id below the root, reuses the root itself as
 * rlPictureMessageSenderCropOptions, and builds the holder. A missing button id ends in a
 * NullPointerException that names it.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutPictureMessageSenderCropOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelCrop;

  @NonNull
  public final Button btnConfirmCrop;

  /**
   * Refers to the same object as rootView, set from a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlPictureMessageSenderCropOptions;

  private LayoutPictureMessageSenderCropOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelCrop, @NonNull Button btnConfirmCrop,
      @NonNull RelativeLayout rlPictureMessageSenderCropOptions) {
    this.rootView = rootView;
    this.btnCancelCrop = btnCancelCrop;
    this.btnConfirmCrop = btnConfirmCrop;
    this.rlPictureMessageSenderCropOptions = rlPictureMessageSenderCropOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureMessageSenderCropOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attachToParent is passed as false. addView
   * attaches it afterwards, so true needs a non-null parent.
   */
  @NonNull
  public static LayoutPictureMessageSenderCropOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picture_message_sender_crop_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureMessageSenderCropOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Only the two buttons can be missing here: the root needs no lookup, so a failure names
    // btnCancelCrop or btnConfirmCrop.
    missingId: {
      id = R.id.btnCancelCrop;
      Button btnCancelCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCrop == null) {
        break missingId;
      }

      id = R.id.btnConfirmCrop;
      Button btnConfirmCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCrop == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root's own id could never be
      // found that way. The cast reuses the root instead, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlPictureMessageSenderCropOptions = (RelativeLayout) rootView;

      return new LayoutPictureMessageSenderCropOptionsBinding((RelativeLayout) rootView,
          btnCancelCrop, btnConfirmCrop, rlPictureMessageSenderCropOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
