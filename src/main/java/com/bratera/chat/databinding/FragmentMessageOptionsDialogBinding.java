package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

/**
 * Binds R.layout.fragment_message_options_dialog: the FrameLayout root and btnCopyMessage,
 * btnDeleteMessage, btnReplyMessage, tvMessageOptionsDialogTitle.
 */
public final class FragmentMessageOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCopyMessage;

  @NonNull
  public final FrameLayout btnDeleteMessage;

  @NonNull
  public final FrameLayout btnReplyMessage;

  @NonNull
  public final BaseTextView tvMessageOptionsDialogTitle;

  private FragmentMessageOptionsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCopyMessage, @NonNull FrameLayout btnDeleteMessage,
      @NonNull FrameLayout btnReplyMessage, @NonNull BaseTextView tvMessageOptionsDialogTitle) {
    this.rootView = rootView;
    this.btnCopyMessage = btnCopyMessage;
    this.btnDeleteMessage = btnDeleteMessage;
    this.btnReplyMessage = btnReplyMessage;
    this.tvMessageOptionsDialogTitle = tvMessageOptionsDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCopyMessage;
      FrameLayout btnCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMessage == null) {
        break missingId;
      }

      id = R.id.btnDeleteMessage;
      FrameLayout btnDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMessage == null) {
        break missingId;
      }

      id = R.id.btnReplyMessage;
      FrameLayout btnReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageOptionsDialogTitle;
      BaseTextView tvMessageOptionsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOptionsDialogTitle == null) {
        break missingId;
      }

      return new FragmentMessageOptionsDialogBinding((FrameLayout) rootView, btnCopyMessage,
          btnDeleteMessage, btnReplyMessage, tvMessageOptionsDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
