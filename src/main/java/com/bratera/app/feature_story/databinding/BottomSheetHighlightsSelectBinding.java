/*
 * Binds the highlight-selection bottom sheet layout to typed references for its ConstraintLayout
 * root, its cancel and confirm buttons, its highlights list and its title. inflate builds the view
 * tree from the layout resource and passes it to bind. bind finds each child by ID and fails at
 * the first one that is absent, so a binding exists only when every reference is non-null. Callers
 * that already hold an inflated view can call bind directly.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetHighlightsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final BSButton buttonYes;

  @NonNull
  public final RecyclerView recyclerHighlights;

  @NonNull
  public final MaterialTextView textTitle;

  private BottomSheetHighlightsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull BSButton buttonYes,
      @NonNull RecyclerView recyclerHighlights, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.recyclerHighlights = recyclerHighlights;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHighlightsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and the layout's root attributes have no container
    // whose layout parameters they can resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHighlightsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent only supplies layout parameters.
    // Attaching, when asked for, is done by the addView below, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_highlights_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHighlightsSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_yes;
      BSButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.recycler_highlights;
      RecyclerView recyclerHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHighlights == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetHighlightsSelectBinding((ConstraintLayout) rootView, buttonCancel,
          buttonYes, recyclerHighlights, textTitle);
    }
    // Example: if button_cancel is found but button_yes is not, id still holds R.id.button_yes at
    // the break, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
