/*
 * Binds the bottom_sheet_header_view layout. inflate creates the view tree and passes its root to
 * bind. bind finds the action, description and title text views and the div image under the root,
 * and keeps them together with the root. searchBoxLinearLayout is the root itself rather than a
 * child. Lookups follow field order, and the first that returns null stops binding with an
 * exception naming that id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BottomSheetHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView actionTextView;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView div;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  private BottomSheetHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView actionTextView, @NonNull BSTextView descriptionTextView,
      @NonNull AppCompatImageView div, @NonNull ConstraintLayout searchBoxLinearLayout,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.descriptionTextView = descriptionTextView;
    this.div = div;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout parameters; addView
    // below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionTextView;
      BSTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.div;
      AppCompatImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // No id is set for this step, so if titleTextView is missing afterwards, the error names
      // R.id.titleTextView rather than anything about the root; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout searchBoxLinearLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as searchBoxLinearLayout, so both
      // fields refer to one view.
      return new BottomSheetHeaderViewBinding((ConstraintLayout) rootView, actionTextView,
          descriptionTextView, div, searchBoxLinearLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
