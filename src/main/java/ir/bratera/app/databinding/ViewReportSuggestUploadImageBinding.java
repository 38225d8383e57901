/*
 * Binds a layout for an uploaded image entry: a ConstraintLayout root holding an
 * AppCompatImageView and a ShapeableImageView. bind looks up both children by id and returns the
 * binding only when both exist. Otherwise it throws with the resource name of the first missing
 * one. Both inflate overloads go through bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

/**
 * View bindings for {@code R.layout.view_report_suggest_upload_image}.
 */
public final class ViewReportSuggestUploadImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind, so that view must be a
   * ConstraintLayout.
   */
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
    // Null parent and false: the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, and attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_suggest_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break carries the failing id to the exception
    // code.
    missingId: {
      id = R.id.imageButtonRemoveReviewPicture;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking.
      AppCompatImageView imageButtonRemoveReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRemoveReviewPicture == null) {
        break missingId;
      }

      id = R.id.imageReviewPicture;
      ShapeableImageView imageReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewPicture == null) {
        break missingId;
      }

      return new ViewReportSuggestUploadImageBinding((ConstraintLayout) rootView,
          imageButtonRemoveReviewPicture, imageReviewPicture);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
