/*
 * Wraps the voice-message layout so callers get its five required child views as final fields,
 * found by id once instead of on every use. Both inflate overloads end in bind, which is the only
 * code that builds a binding; the private constructor just stores what bind found. A missing child
 * stops binding with a NullPointerException that names the resource. A root that is not a
 * RelativeLayout fails on the cast instead.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;

public final class LayoutVoiceMessageViewBinding implements ViewBinding {
  /**
   * The same object bind received. getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibPlayVoiceMessage;

  @NonNull
  public final LinearLayout llMediaPlayer;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final SeekBar sbPointOfVoiceMessage;

  private LayoutVoiceMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibPlayVoiceMessage, @NonNull LinearLayout llMediaPlayer,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull SeekBar sbPointOfVoiceMessage) {
    this.rootView = rootView;
    this.ibPlayVoiceMessage = ibPlayVoiceMessage;
    this.llMediaPlayer = llMediaPlayer;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.sbPointOfVoiceMessage = sbPointOfVoiceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the inflater is told not to attach, so the root's layout params
    // come from the parent while attaching stays under this method's control. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_voice_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child, used in the error below.
    int id;
    missingId: {
      id = R.id.ibPlayVoiceMessage;
      ImageButton ibPlayVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVoiceMessage == null) {
        break missingId;
      }

      id = R.id.llMediaPlayer;
      LinearLayout llMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llMediaPlayer == null) {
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

      id = R.id.sbPointOfVoiceMessage;
      SeekBar sbPointOfVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbPointOfVoiceMessage == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root of another type therefore passes
      // the missing-view checks and then fails here with ClassCastException.
      return new LayoutVoiceMessageViewBinding((RelativeLayout) rootView, ibPlayVoiceMessage,
          llMediaPlayer, messageSeenStatusIconView, messageTimeView, sbPointOfVoiceMessage);
    }
    // Example: if llMediaPlayer is absent, the walk stops there and id still holds
    // R.id.llMediaPlayer. getResourceName turns that id into its package:type/entry name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
