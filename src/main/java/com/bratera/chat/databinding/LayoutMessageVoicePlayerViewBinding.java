/*
 * Binds the voice player layout, whose root is a LinearLayoutCompat holding two ImageButtons, a
 * SeekBar and a TextView. Besides its own inflate overloads, its bind is called from
 * LayoutMessageInputViewBinding.bind on the voicePlayer view. A missing child here therefore makes
 * the input binding fail too, with this binding's error message.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutMessageVoicePlayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibPlayVoiceMessage;

  @NonNull
  public final ImageButton ibVoicePlayerToTrash;

  @NonNull
  public final SeekBar sbPointOfVoiceMessage;

  /**
   * Checked last in bind, so its absence is reported only when the other three views are present.
   */
  @NonNull
  public final TextView voiceTime;

  private LayoutMessageVoicePlayerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibPlayVoiceMessage, @NonNull ImageButton ibVoicePlayerToTrash,
      @NonNull SeekBar sbPointOfVoiceMessage, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.ibPlayVoiceMessage = ibPlayVoiceMessage;
    this.ibVoicePlayerToTrash = ibVoicePlayerToTrash;
    this.sbPointOfVoiceMessage = sbPointOfVoiceMessage;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach steps as the other bindings: the parent lends layout params, and
    // addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_voice_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageVoicePlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ibPlayVoiceMessage;
      ImageButton ibPlayVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVoiceMessage == null) {
        break missingId;
      }

      id = R.id.ibVoicePlayerToTrash;
      ImageButton ibVoicePlayerToTrash = ViewBindings.findChildViewById(rootView, id);
      if (ibVoicePlayerToTrash == null) {
        break missingId;
      }

      id = R.id.sbPointOfVoiceMessage;
      SeekBar sbPointOfVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbPointOfVoiceMessage == null) {
        break missingId;
      }

      id = R.id.voiceTime;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // When reached through the input binding, rootView is the voicePlayer view, so that view
      // must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new LayoutMessageVoicePlayerViewBinding((LinearLayoutCompat) rootView, ibPlayVoiceMessage,
          ibVoicePlayerToTrash, sbPointOfVoiceMessage, voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
