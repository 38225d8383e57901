/*
 * Binds the unsupported-message layout, a LinearLayout root with five required children: a
 * frame_timeAndSeen LinearLayout, two MessageTextView instances (messageDownload and
 * messageTextView), a seen-status icon and a time view. inflate builds the view tree and passes
 * its root to bind, which resolves the ids one by one and constructs the binding only when all
 * five exist. The private constructor just stores the resolved views, so any instance holds
 * non-null references for its lifetime.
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

public final class LayoutUnsupportedMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameTimeAndSeen;

  /**
   * This field has the same MessageTextView type as messageTextView below; the two are told apart
   * only by their ids, messageDownload and messageTextView.
   */
  @NonNull
  public final MessageTextView messageDownload;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTextView messageTextView;

  @NonNull
  public final MessageTimeView messageTimeView;

  private LayoutUnsupportedMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen, @NonNull MessageTextView messageDownload,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTextView messageTextView, @NonNull MessageTimeView messageTimeView) {
    this.rootView = rootView;
    this.frameTimeAndSeen = frameTimeAndSeen;
    this.messageDownload = messageDownload;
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
  public static LayoutUnsupportedMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsupportedMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent, and
    // that root is what bind must receive. The manual addView then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unsupported_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnsupportedMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the code after this block, carrying the current
    // id. With frame_timeAndSeen present but messageDownload missing, id holds messageDownload
    // when the block exits, and the later lookups never run.
    missingId: {
      id = R.id.frame_timeAndSeen;
      LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeAndSeen == null) {
        break missingId;
      }

      id = R.id.messageDownload;
      MessageTextView messageDownload = ViewBindings.findChildViewById(rootView, id);
      if (messageDownload == null) {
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

      return new LayoutUnsupportedMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          messageDownload, messageSeenStatusIconView, messageTextView, messageTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
