/*
 * Binds the bottom_sheet_highlight_select layout to typed fields: a cancel button, a yes button, a
 * progress bar, a recycler view and a title text. Inflating goes through bind, which checks all
 * five children in order and creates the object only when every one exists, so callers can use the
 * fields without null checks.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

/**
 * The two buttons have different types: cancel is a MaterialButton while yes is a BSButton, so
 * code that touches buttonYes must use the BSButton API.
 */
public final class BottomSheetHighlightSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final BSButton buttonYes;

  @NonNull
  public final ProgressBar progressLoadingHighlight;

  @NonNull
  public final RecyclerView recyclerHighlights;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private BottomSheetHighlightSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull BSButton buttonYes,
      @NonNull ProgressBar progressLoadingHighlight, @NonNull RecyclerView recyclerHighlights,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.progressLoadingHighlight = progressLoadingHighlight;
    this.recyclerHighlights = recyclerHighlights;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHighlightSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHighlightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent is used only for the root's layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_highlight_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHighlightSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_yes;
      // The assignment casts the found view to BSButton, so a layout whose button_yes is a plain
      // MaterialButton throws ClassCastException here rather than a missing-view error.
      BSButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.progress_loading_highlight;
      ProgressBar progressLoadingHighlight = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingHighlight == null) {
        break missingId;
      }

      // The recycler view is only looked up here; no adapter or layout manager is set in this
      // class.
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

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomSheetHighlightSelectBinding((ConstraintLayout) rootView, buttonCancel,
          buttonYes, progressLoadingHighlight, recyclerHighlights, textTitle);
    }
    // id was set just before the failing lookup, e.g. progress_loading_highlight when the progress
    // bar is missing, and is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
