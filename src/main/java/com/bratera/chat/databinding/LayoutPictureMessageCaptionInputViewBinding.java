/*
 * Wraps the picture message caption input layout, a RelativeLayout holding three child views, as
 * typed final fields. inflate builds the tree and hands the root to bind, which finds each child
 * by id in order. bind constructs the holder only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutPictureMessageCaptionInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPictureMessageCaption;

  @NonNull
  public final ImageButton ibSendPictureMessage;

  @NonNull
  public final ProgressBar pbSendPictureMessageProgress;

  /**
   * Only bind calls this, once all three lookups are non-null.
   */
  private LayoutPictureMessageCaptionInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPictureMessageCaption, @NonNull ImageButton ibSendPictureMessage,
      @NonNull ProgressBar pbSendPictureMessageProgress) {
    this.rootView = rootView;
    this.etPictureMessageCaption = etPictureMessageCaption;
    this.ibSendPictureMessage = ibSendPictureMessage;
    this.pbSendPictureMessageProgress = pbSendPictureMessageProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutPictureMessageCaptionInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the layout root that bind expects. addView
   * then attaches it, so true requires a non-null parent.
   */
  @NonNull
  public static LayoutPictureMessageCaptionInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picture_message_caption_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout for the final cast; the lookups search only beneath
   * it.
   */
  @NonNull
  public static LayoutPictureMessageCaptionInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With etPictureMessageCaption present but ibSendPictureMessage absent, the search stops there
    // and pbSendPictureMessageProgress is never looked up.
    missingId: {
      id = R.id.etPictureMessageCaption;
      EditText etPictureMessageCaption = ViewBindings.findChildViewById(rootView, id);
      if (etPictureMessageCaption == null) {
        break missingId;
      }

      id = R.id.ibSendPictureMessage;
      ImageButton ibSendPictureMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibSendPictureMessage == null) {
        break missingId;
      }

      id = R.id.pbSendPictureMessageProgress;
      ProgressBar pbSendPictureMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSendPictureMessageProgress == null) {
        break missingId;
      }

      return new LayoutPictureMessageCaptionInputViewBinding((RelativeLayout) rootView,
          etPictureMessageCaption, ibSendPictureMessage, pbSendPictureMessageProgress);
    }
    // Converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
