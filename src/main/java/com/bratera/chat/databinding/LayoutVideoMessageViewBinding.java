/*
 * Binds the video-message layout: a LinearLayout root holding a frame_timeAndSeen LinearLayout, a
 * ShapeableImageView ivPictureMessage, a seen-status icon, a time view and a MessageTextView
 * caption, tvPictureMessageCaption. Both inflate overloads funnel into bind, which resolves the
 * five ids in order. It returns a binding only when every one is found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name. The image and caption fields keep
 * the ivPictureMessage and tvPictureMessageCaption ids as the layout defines them.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutVideoMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameTimeAndSeen;

  @NonNull
  public final ShapeableImageView ivPictureMessage;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final MessageTextView tvPictureMessageCaption;

  private LayoutVideoMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen, @NonNull ShapeableImageView ivPictureMessage,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull MessageTextView tvPictureMessageCaption) {
    this.rootView = rootView;
    this.frameTimeAndSeen = frameTimeAndSeen;
    this.ivPictureMessage = ivPictureMessage;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.tvPictureMessageCaption = tvPictureMessageCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the root gets no layout params from a parent and
    // must be added by the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the returned view stays the layout
    // root that bind expects. Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run frame_timeAndSeen, ivPictureMessage, messageSeenStatusIconView, messageTimeView,
    // tvPictureMessageCaption. When only the caption is missing, all four earlier checks pass and
    // id ends as tvPictureMessageCaption.
    missingId: {
      id = R.id.frame_timeAndSeen;
      LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeAndSeen == null) {
        break missingId;
      }

      id = R.id.ivPictureMessage;
      ShapeableImageView ivPictureMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureMessage == null) {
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

      id = R.id.tvPictureMessageCaption;
      MessageTextView tvPictureMessageCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMessageCaption == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LayoutVideoMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          ivPictureMessage, messageSeenStatusIconView, messageTimeView, tvPictureMessageCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
