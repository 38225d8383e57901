/*
 * Binds the sticker-message layout: a LinearLayout root with a nested LinearLayout, a
 * ShapeableImageView and the message time and seen-status views. Either inflate overload inflates
 * the layout and forwards the root to bind, which checks the four children by id and builds the
 * instance, or throws naming the first one absent.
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
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutStickerMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the id frame_timeAndSeen used in bind.
   */
  @NonNull
  public final LinearLayout frameTimeAndSeen;

  @NonNull
  public final ShapeableImageView ivStickerMessage;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * Private; receives only views that bind has already checked for null.
   */
  private LayoutStickerMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen, @NonNull ShapeableImageView ivStickerMessage,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView) {
    this.rootView = rootView;
    this.frameTimeAndSeen = frameTimeAndSeen;
    this.ivStickerMessage = ivStickerMessage;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are separated: the inflater always returns the layout root, which is
   * added to parent afterwards only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutStickerMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticker_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerMessageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // Children are searched in a fixed order; if frame_timeAndSeen is missing, none of the later
    // three are looked up.
    missingId: {
      id = R.id.frame_timeAndSeen;
      LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeAndSeen == null) {
        break missingId;
      }

      id = R.id.ivStickerMessage;
      ShapeableImageView ivStickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerMessage == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutStickerMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          ivStickerMessage, messageSeenStatusIconView, messageTimeView);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
