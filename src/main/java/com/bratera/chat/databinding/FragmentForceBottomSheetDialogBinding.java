package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.chat.R;

/**
 * Binding for fragment_force_bottom_sheet_dialog; only the root is referenced and no children are
 * looked up.
 */
public final class FragmentForceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentForceBottomSheetDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_force_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unnoticed, so it is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout throws ClassCastException.
    return new FragmentForceBottomSheetDialogBinding((FrameLayout) rootView);
  }
}
