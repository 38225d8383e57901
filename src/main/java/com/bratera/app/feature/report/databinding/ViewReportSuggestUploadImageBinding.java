/*
 * Binds the view_report_suggest_upload_image resource, a ConstraintLayout root holding a
 * ShapeableImageView and an AppCompatImageView, both required. An inflate overload inflates the
 * layout and optionally adds it to a parent. It then passes the root to bind, which looks up the
 * two ids in order and throws on the first one missing.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewReportSuggestUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageButtonRemoveReviewPicture;

  @NonNull
  public final ShapeableImageView imageReviewPicture;

  private ViewReportSuggestUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageButtonRemoveReviewPicture,
      @NonNull ShapeableImageView imageReviewPicture) {
    this.rootView = rootView;
    this.imageButtonRemoveReviewPicture = imageButtonRemoveReviewPicture;
    this.imageReviewPicture = imageReviewPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_report_suggest_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // imageButtonRemoveReviewPicture is searched first, so if both children are absent the
    // exception names that id rather than imageReviewPicture.
    missingId: {
      id = R.id.imageButtonRemoveReviewPicture;
      AppCompatImageView imageButtonRemoveReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRemoveReviewPicture == null) {
        break missingId;
      }

      id = R.id.imageReviewPicture;
      ShapeableImageView imageReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewPicture == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, and the root must be a ConstraintLayout for the
      // cast.
      return new ViewReportSuggestUploadImageBinding((ConstraintLayout) rootView,
          imageButtonRemoveReviewPicture, imageReviewPicture);
    }
    // getResourceName gives the failed id's full name for the message, and the failure surfaces to
    // callers as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
