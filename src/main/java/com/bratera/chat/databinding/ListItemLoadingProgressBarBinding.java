/*
 * Binds the loading-row layout, whose root is a FrameLayout with no id-bound children, so bind
 * only checks and casts the root and getRoot returns it.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.chat.R;

public final class ListItemLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemLoadingProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching happens below. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingProgressBarBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so an explicit null check comes before the
    // cast. A root of any other view type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemLoadingProgressBarBinding((FrameLayout) rootView);
  }
}
