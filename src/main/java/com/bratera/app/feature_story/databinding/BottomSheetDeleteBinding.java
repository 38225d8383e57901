/*
 * Inflates or wraps the delete bottom-sheet layout and exposes its root ConstraintLayout plus the
 * cancel button, yes button and title text as typed fields. Both inflate overloads lead into bind.
 * bind looks up each child by id and builds the holder only when all three are found; otherwise it
 * throws an exception that names the first missing view.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final MaterialTextView textTitle;

  private BottomSheetDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonYes,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view; attaching happens just below instead, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds that view's id. Lookups run
    // in the order cancel, yes, title, and only the first missing view is reported: if
    // button_cancel is found but button_yes is not, the title lookup never runs and the message
    // names button_yes.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_yes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a ConstraintLayout as the layout root.
      return new BottomSheetDeleteBinding((ConstraintLayout) rootView, buttonCancel, buttonYes,
          textTitle);
    }
    // getResourceName turns the numeric id back into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
