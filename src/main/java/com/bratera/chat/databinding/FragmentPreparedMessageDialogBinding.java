/*
 * Binds a dialog layout whose FrameLayout root wraps one PreparedMessageListView, the app's own
 * view class. inflate builds the tree and passes its root to bind. bind checks that single child,
 * then either builds the binding or throws.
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
import com.bratera.chat.presentation.chat.single.view.PreparedMessageListView;

public final class FragmentPreparedMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreparedMessageListView preparedMessageListView;

  /**
   * Private, so bind is the only way to build an instance, and only after the list view was found.
   */
  private FragmentPreparedMessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull PreparedMessageListView preparedMessageListView) {
    this.rootView = rootView;
    this.preparedMessageListView = preparedMessageListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreparedMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreparedMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params without attaching, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_prepared_message_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreparedMessageDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    // With a single lookup, the block either returns the binding or breaks with id still set to
    // preparedMessageListView, which the message then names.
    missingId: {
      id = R.id.preparedMessageListView;
      PreparedMessageListView preparedMessageListView = ViewBindings.findChildViewById(rootView, id);
      if (preparedMessageListView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentPreparedMessageDialogBinding((FrameLayout) rootView,
          preparedMessageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
