/*
 * Binds item_review_picture_thumbnail, whose root ShapeableImageView is also the view exposed as
 * iv. inflate creates the layout and optionally adds it to a parent, then bind null-checks and
 * casts that root, and there are no child lookups that could fail.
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

public final class ItemReviewPictureThumbnailBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView iv;

  private ItemReviewPictureThumbnailBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated view as the return value, rather than parent, so that
    // bind receives the image view itself.
    View root = inflater.inflate(R.layout.item_review_picture_thumbnail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore needs a parent that is not null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPictureThumbnailBinding bind(@NonNull View rootView) {
    // An explicit guard, since the annotation alone does not reject a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type: a different view class gives
    // ClassCastException, and a passing view becomes both iv and the root.
    ShapeableImageView iv = (ShapeableImageView) rootView;

    return new ItemReviewPictureThumbnailBinding((ShapeableImageView) rootView, iv);
  }
}
