/*
 * Wraps a layout whose root FrameLayout is the only exposed view, which serves as the container
 * for the conversation screen. No child lookups happen, so both fields refer to the same root
 * object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class FragmentChatContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout conversationFragmentContainerFramelayout;

  private FragmentChatContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conversationFragmentContainerFramelayout) {
    this.rootView = rootView;
    this.conversationFragmentContainerFramelayout = conversationFragmentContainerFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContainerBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" before the cast if a null root slips past the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, so the field and getRoot return the same FrameLayout. A
    // non-FrameLayout root throws ClassCastException here.
    FrameLayout conversationFragmentContainerFramelayout = (FrameLayout) rootView;

    return new FragmentChatContainerBinding((FrameLayout) rootView,
        conversationFragmentContainerFramelayout);
  }
}
