/*
 * Binds a layout whose root is itself a single ShapeableImageView, so there are no children to
 * look up. bind checks for null and casts, and rootView and ivReviewImage end up as the same
 * object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

/**
 * View bindings for {@code R.layout.view_review_image}.
 */
public final class ViewReviewImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same reference as rootView, because both come from casting the view passed to bind.
   */
  @NonNull
  public final ShapeableImageView ivReviewImage;

  private ViewReviewImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivReviewImage) {
    this.rootView = rootView;
    this.ivReviewImage = ivReviewImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewImageBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException with the message rootView before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound view is not a ShapeableImageView.
    ShapeableImageView ivReviewImage = (ShapeableImageView) rootView;

    return new ViewReviewImageBinding((ShapeableImageView) rootView, ivReviewImage);
  }
}
