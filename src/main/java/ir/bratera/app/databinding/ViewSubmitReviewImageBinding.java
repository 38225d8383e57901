/*
 * Holds typed references to the views of the view_submit_review_image layout: a ConstraintLayout
 * root, a picture view and two icon views. inflate creates the tree unattached, optionally adds it
 * to a parent, and then calls bind. bind resolves the three children by id and returns a binding
 * only when all three exist; otherwise it throws, naming the first missing id.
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

public final class ViewSubmitReviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageReviewPicture;

  @NonNull
  public final AppCompatImageView imgDeletePhoto;

  @NonNull
  public final AppCompatImageView imgEditPhoto;

  private ViewSubmitReviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageReviewPicture,
      @NonNull AppCompatImageView imgDeletePhoto, @NonNull AppCompatImageView imgEditPhoto) {
    this.rootView = rootView;
    this.imageReviewPicture = imageReviewPicture;
    this.imgDeletePhoto = imgDeletePhoto;
    this.imgEditPhoto = imgEditPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent. The
    // manual addView then attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_submit_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitReviewImageBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both icon views are missing, the
    // error names only imgDeletePhoto, and the next run would then report imgEditPhoto.
    missingId: {
      id = R.id.imageReviewPicture;
      ShapeableImageView imageReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewPicture == null) {
        break missingId;
      }

      id = R.id.imgDeletePhoto;
      AppCompatImageView imgDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePhoto == null) {
        break missingId;
      }

      id = R.id.imgEditPhoto;
      AppCompatImageView imgEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here, after all three lookups have passed.
      return new ViewSubmitReviewImageBinding((ConstraintLayout) rootView, imageReviewPicture,
          imgDeletePhoto, imgEditPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
