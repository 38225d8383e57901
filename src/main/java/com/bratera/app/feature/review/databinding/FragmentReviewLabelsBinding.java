/*
 * Binds the review-labels fragment layout, giving typed access to an overlay view, a
 * LinearLayoutCompat container, a title TextView and the root ConstraintLayout. inflate builds
 * R.layout.fragment_review_labels and passes its root to bind. bind resolves the three children by
 * id in order and throws NullPointerException naming the first absent one.
 */
package com.bratera.app.feature.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.review.R;

public final class FragmentReviewLabelsBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final View alphaView;

  /**
   * Refers to the same object as rootView and getRoot(). bind takes it from the root itself rather
   * than by id lookup, so it can never be reported missing.
   */
  @NonNull
  @SuppressWarnings("RedundantNullability")
  public final ConstraintLayout parentConstrainLayout;

  @NonNull

  public final LinearLayoutCompat tableLayoutReviewLabels;

  @NonNull

  public final TextView titleTextView;

  private FragmentReviewLabelsBinding(@NonNull ConstraintLayout rootView, @NonNull View alphaView,
      @NonNull ConstraintLayout parentConstrainLayout,
      @NonNull LinearLayoutCompat tableLayoutReviewLabels, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.parentConstrainLayout = parentConstrainLayout;
    this.tableLayoutReviewLabels = tableLayoutReviewLabels;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only guides layout params. Attaching happens on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewLabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alphaView;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      // There is no lookup and no null check here. id keeps R.id.alphaView from the step before,
      // which has already succeeded.
      ConstraintLayout parentConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.tableLayoutReviewLabels;
      LinearLayoutCompat tableLayoutReviewLabels = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutReviewLabels == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentReviewLabelsBinding((ConstraintLayout) rootView, alphaView,
          parentConstrainLayout, tableLayoutReviewLabels, titleTextView);
    }
    // Reached only by a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
