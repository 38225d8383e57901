/*
 * Binds the unseen-messages header row, whose root is itself a BaseTextView. There are no child
 * views to look up, so callers reach the text view through getRoot.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class MessageListItemUnseenMessagesHeaderBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  private MessageListItemUnseenMessagesHeaderBinding(@NonNull BaseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemUnseenMessagesHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are left to whatever later adds it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemUnseenMessagesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item_unseen_messages_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemUnseenMessagesHeaderBinding bind(@NonNull View rootView) {
    // This null check stands in for the child lookups other bindings do. A root of another type
    // fails on the BaseTextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageListItemUnseenMessagesHeaderBinding((BaseTextView) rootView);
  }
}
