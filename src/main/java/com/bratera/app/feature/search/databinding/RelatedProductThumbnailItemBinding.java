/*
 * Binds the related_product_thumbnail_item layout, which has the same view set as the image item:
 * an AppCompatImageView, a CardView, a TextView and the ConstraintLayout root. inflate creates the
 * root, optionally adds it to a parent, then hands it to bind, which looks up each child by ID and
 * builds the holder only when all three exist.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class RelatedProductThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView parentCardView;

  /**
   * Holds the root view, the same object that getRoot() returns; it is not found by ID.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final TextView titleTextView;

  private RelatedProductThumbnailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull CardView parentCardView,
      @NonNull ConstraintLayout parentConstrain, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedProductThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedProductThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_product_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductThumbnailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Each lookup sets id first, so after a break id names the view that was missing; for example,
    // an absent parentCardView leaves id at R.id.parentCardView even though imageView was found.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException, not the missing-view
      // NullPointerException.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RelatedProductThumbnailItemBinding((ConstraintLayout) rootView, imageView,
          parentCardView, parentConstrain, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
