/*
 * Wraps the confirm-submit-review bottom sheet layout so callers get typed references to its six
 * child views without searching for them again. The inflate overloads build the view tree from
 * R.layout.confirm_submit_review_bottom_sheet and hand its root to bind. bind resolves each child
 * by id and throws as soon as one is absent. The object then holds the root and children as final
 * fields, tied to that one tree for its lifetime.
 */
package com.bratera.app.feature.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.feature.review.R;

public final class ConfirmSubmitReviewBottomSheetBinding implements ViewBinding {

  /**
   * Kept private and reachable only through getRoot, which is the ViewBinding contract for the
   * top-level ConstraintLayout.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final CustomButtonLayout btnOk;

  @NonNull

  public final AppCompatImageView imgSubmitReview;

  @NonNull

  public final ImageView line;

  @NonNull

  public final AppCompatTextView txtSuccessSubmitReview;

  @NonNull

  public final AppCompatTextView txtThanksSubmitReview;

  @NonNull

  public final View view;

  private ConfirmSubmitReviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnOk,
      @NonNull AppCompatImageView imgSubmitReview,
      @NonNull ImageView line,
      @NonNull AppCompatTextView txtSuccessSubmitReview,
      @NonNull AppCompatTextView txtThanksSubmitReview,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgSubmitReview = imgSubmitReview;
    this.line = line;
    this.txtSuccessSubmitReview = txtSuccessSubmitReview;
    this.txtThanksSubmitReview = txtThanksSubmitReview;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSubmitReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, so the root's own layout_ size
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSubmitReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only shapes the layout
    // params and the inflated root, not parent, is returned. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_submit_review_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSubmitReviewBottomSheetBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup returns null and the labelled block is left,
    // id still names the view that was missing. Lookups run in field order and the first absent
    // one wins.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgSubmitReview;
      AppCompatImageView imgSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmitReview == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtSuccessSubmitReview;
      AppCompatTextView txtSuccessSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessSubmitReview == null) {
        break missingId;
      }

      id = R.id.txtThanksSubmitReview;
      AppCompatTextView txtThanksSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (txtThanksSubmitReview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new ConfirmSubmitReviewBottomSheetBinding((ConstraintLayout) rootView, btnOk,
          imgSubmitReview, line, txtSuccessSubmitReview, txtThanksSubmitReview, view);
    }
    // Example: if btnOk is found but imgSubmitReview is not, id equals R.id.imgSubmitReview and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
