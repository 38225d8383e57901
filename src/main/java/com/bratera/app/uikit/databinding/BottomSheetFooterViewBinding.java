/*
 * Binds the bottom_sheet_footer_view layout. inflate builds the view tree and passes its root to
 * bind. bind looks up the confirm and reject buttons, the divider and the spacer beneath the root,
 * then wraps them together with the root. The root is also exposed as searchBoxLinearLayout.
 * Lookups run in field order, and the first one that finds nothing throws an exception naming that
 * id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class BottomSheetFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final BSButton rejectButton;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final View spaceView;

  private BottomSheetFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton confirmButton, @NonNull View divider, @NonNull BSButton rejectButton,
      @NonNull ConstraintLayout searchBoxLinearLayout, @NonNull View spaceView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.rejectButton = rejectButton;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only supplies layout parameters;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFooterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirmButton;
      BSButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      BSButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // The root needs no lookup, so no id is set and no missing-view check can fail here; the
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout searchBoxLinearLayout = (ConstraintLayout) rootView;

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new BottomSheetFooterViewBinding((ConstraintLayout) rootView, confirmButton, divider,
          rejectButton, searchBoxLinearLayout, spaceView);
    }
    // id is reassigned just before each lookup, so a missing divider leaves id at R.id.divider and
    // the message names it, even though confirmButton was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
