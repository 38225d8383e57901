/*
 * Wraps the review_bottom_sheet layout, a ConstraintLayout root with a required ImageView line and
 * an AppCompatTextView txtDeleteReview. inflate creates the root and optionally attaches it before
 * bind resolves the two children. bind returns the holder only when both are present and otherwise
 * throws, naming the missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ReviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final AppCompatTextView txtDeleteReview;

  /**
   * Private; bind supplies both children only after each lookup has succeeded.
   */
  private ReviewBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line,
      @NonNull AppCompatTextView txtDeleteReview) {
    this.rootView = rootView;
    this.line = line;
    this.txtDeleteReview = txtDeleteReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is not attached during inflation; it only informs layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.review_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_delete_review;
      AppCompatTextView txtDeleteReview = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteReview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups.
      return new ReviewBottomSheetBinding((ConstraintLayout) rootView, line, txtDeleteReview);
    }
    // If line is absent, the second lookup never runs, so only R.id.line is reported even if
    // txt_delete_review is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
