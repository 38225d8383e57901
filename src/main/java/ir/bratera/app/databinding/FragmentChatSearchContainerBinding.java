/*
 * Wraps a layout whose root FrameLayout is the only exposed view, which serves as the frame for
 * the chat-search screen. bind does no lookups, so the single field and getRoot refer to the same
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

public final class FragmentChatSearchContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentChatSearchFramelayout;

  private FragmentChatSearchContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentChatSearchFramelayout) {
    this.rootView = rootView;
    this.fragmentChatSearchFramelayout = fragmentChatSearchFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchContainerBinding bind(@NonNull View rootView) {
    // Reports a null root as NullPointerException with the message "rootView", before the cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so no child lookup can fail. A root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout fragmentChatSearchFramelayout = (FrameLayout) rootView;

    return new FragmentChatSearchContainerBinding((FrameLayout) rootView,
        fragmentChatSearchFramelayout);
  }
}
