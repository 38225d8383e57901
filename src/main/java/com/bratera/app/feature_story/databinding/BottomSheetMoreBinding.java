/*
 * Binds the more bottom sheet layout: a ConstraintLayout root holding a header view and eight
 * BSTextView rows, for block, edit, remove and save highlight, remove and save story, report and
 * share. inflate creates the tree from the layout resource and hands it to bind. bind resolves the
 * nine children in a fixed order and throws on the first one it cannot find, so every public field
 * of a returned binding is non-null. The binding keeps no other state; it only hands out the views
 * found when bind ran.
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
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BottomSheetMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView blockTextView;

  @NonNull
  public final BSTextView editHighlightTextView;

  /**
   * Typed as BSBottomSheetHeaderView, the only child here that is not a BSTextView.
   */
  @NonNull
  public final BSBottomSheetHeaderView header;

  @NonNull
  public final BSTextView removeHighlightTextView;

  @NonNull
  public final BSTextView removeStoryTextView;

  @NonNull
  public final BSTextView reportTextView;

  @NonNull
  public final BSTextView saveHighlightTextView;

  @NonNull
  public final BSTextView saveStoryTextView;

  @NonNull
  public final BSTextView shareTextView;

  private BottomSheetMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView blockTextView, @NonNull BSTextView editHighlightTextView,
      @NonNull BSBottomSheetHeaderView header, @NonNull BSTextView removeHighlightTextView,
      @NonNull BSTextView removeStoryTextView, @NonNull BSTextView reportTextView,
      @NonNull BSTextView saveHighlightTextView, @NonNull BSTextView saveStoryTextView,
      @NonNull BSTextView shareTextView) {
    this.rootView = rootView;
    this.blockTextView = blockTextView;
    this.editHighlightTextView = editHighlightTextView;
    this.header = header;
    this.removeHighlightTextView = removeHighlightTextView;
    this.removeStoryTextView = removeStoryTextView;
    this.reportTextView = reportTextView;
    this.saveHighlightTextView = saveHighlightTextView;
    this.saveStoryTextView = saveStoryTextView;
    this.shareTextView = shareTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the root's layout attributes resolve
    // against the parent's LayoutParams type without the view being added. Attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_more, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Lookups run in field order. id is reassigned before each find, so on a break it holds the ID
    // of the child that failed.
    missingId: {
      id = R.id.blockTextView;
      BSTextView blockTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockTextView == null) {
        break missingId;
      }

      id = R.id.editHighlightTextView;
      BSTextView editHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (editHighlightTextView == null) {
        break missingId;
      }

      id = R.id.header;
      BSBottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.removeHighlightTextView;
      BSTextView removeHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeHighlightTextView == null) {
        break missingId;
      }

      id = R.id.removeStoryTextView;
      BSTextView removeStoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeStoryTextView == null) {
        break missingId;
      }

      id = R.id.reportTextView;
      BSTextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.saveHighlightTextView;
      BSTextView saveHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveHighlightTextView == null) {
        break missingId;
      }

      id = R.id.saveStoryTextView;
      BSTextView saveStoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveStoryTextView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      BSTextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new BottomSheetMoreBinding((ConstraintLayout) rootView, blockTextView,
          editHighlightTextView, header, removeHighlightTextView, removeStoryTextView,
          reportTextView, saveHighlightTextView, saveStoryTextView, shareTextView);
    }
    // Reached only through a break. The resource name of the failing ID goes into the message. For
    // example, a layout without shareTextView gets past the other eight lookups and then throws an
    // exception naming shareTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
