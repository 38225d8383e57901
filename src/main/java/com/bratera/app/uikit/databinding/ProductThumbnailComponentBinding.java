/*
 * Binds the product_thumbnail_component layout, whose ConstraintLayout root holds a required
 * AppCompatImageView, pictureImageView. bind exposes the root twice, as rootView through getRoot
 * and as the public field parent, then looks up the image view by id and throws a
 * NullPointerException naming that id if it is missing.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;

public final class ProductThumbnailComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for it, because
   * ViewBindings.findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView pictureImageView;

  private ProductThumbnailComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull AppCompatImageView pictureImageView) {
    this.rootView = rootView;
    this.parent = parent;
    this.pictureImageView = pictureImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductThumbnailComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent parameter here is only the inflation container and is unrelated to the field of the
   * same name; it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ProductThumbnailComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_thumbnail_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductThumbnailComponentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the exception below.
    int id;
    missingId: {
      // The cast throws ClassCastException before any child is searched if the root is not a
      // ConstraintLayout, so no null check is needed for parent.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      return new ProductThumbnailComponentBinding((ConstraintLayout) rootView, parent,
          pictureImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
