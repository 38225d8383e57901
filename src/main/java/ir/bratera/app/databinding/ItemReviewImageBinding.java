/*
 * Wraps the item_review_image layout, whose root is itself the only bound view. inflate builds the
 * layout and may attach it, and bind then hands the same root object to both the root field and
 * imgReview.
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

public final class ItemReviewImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgReview;

  private ItemReviewImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgReview) {
    this.rootView = rootView;
    this.imgReview = imgReview;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the image view itself rather than parent, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.item_review_image, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImageBinding bind(@NonNull View rootView) {
    // Checks explicitly because the @NonNull annotation does not stop a caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here: if the root is not a ShapeableImageView, the cast throws
    // ClassCastException, and otherwise imgReview and getRoot() return the same object.
    ShapeableImageView imgReview = (ShapeableImageView) rootView;

    return new ItemReviewImageBinding((ShapeableImageView) rootView, imgReview);
  }
}
