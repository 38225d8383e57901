/*
 * Binds the text-message layout: a LinearLayout root with a frame_timeAndSeen LinearLayout, a
 * seen-status icon, a message text view and a time view, each exposed as a final field. Callers
 * either inflate the layout through inflate, which then calls bind, or hand an already inflated
 * root to bind directly. bind checks the four ids in field order and builds the binding only when
 * all are present, so holders of an instance can use every field without null checks.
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

public final class LayoutTextMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameTimeAndSeen;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTextView messageTextView;

  @NonNull
  public final MessageTimeView messageTimeView;

  private LayoutTextMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTextView messageTextView, @NonNull MessageTimeView messageTimeView) {
    this.rootView = rootView;
    this.frameTimeAndSeen = frameTimeAndSeen;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTextView = messageTextView;
    this.messageTimeView = messageTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so the returned root is always the
    // layout's own view. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_text_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in the order frame_timeAndSeen, messageSeenStatusIconView,
    // messageTextView, messageTimeView. If both messageTextView and messageTimeView are absent,
    // the block stops at messageTextView and only that name appears in the exception.
    missingId: {
      id = R.id.frame_timeAndSeen;
      LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeAndSeen == null) {
        break missingId;
      }

      id = R.id.messageSeenStatusIconView;
      MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      MessageTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type raises
      // ClassCastException here.
      return new LayoutTextMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          messageSeenStatusIconView, messageTextView, messageTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
