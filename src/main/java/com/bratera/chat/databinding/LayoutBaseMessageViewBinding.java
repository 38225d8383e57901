/*
 * Wraps the layout_base_message_view layout, whose FrameLayout root holds one
 * BaseMessageContainerView, and exposes that child as a public field. Both inflate overloads
 * create the view tree and hand its root to bind. bind looks the child up by ID and either builds
 * the binding or throws an exception that names the missing ID.
 */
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
import com.bratera.chat.presentation.chat.single.adapter.view.message.BaseMessageContainerView;

public final class LayoutBaseMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseMessageContainerView llMessageContainerView;

  /**
   * Private, so instances come only from bind, and only after the child lookup has returned
   * non-null.
   */
  private LayoutBaseMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull BaseMessageContainerView llMessageContainerView) {
    this.rootView = rootView;
    this.llMessageContainerView = llMessageContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters; the view is added separately below, exactly once.
    View root = inflater.inflate(R.layout.layout_base_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseMessageViewBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.llMessageContainerView;
      BaseMessageContainerView llMessageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (llMessageContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new LayoutBaseMessageViewBinding((FrameLayout) rootView, llMessageContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
