/*
 * Binds the related_product_image_item layout by collecting an image, a card, a title text view
 * and the root itself into one holder. The three child views are looked up in a fixed order
 * (image, then card, then title), and the first missing one stops the lookup and is named in the
 * thrown exception. The root is exposed twice, as getRoot() and as parentConstrain.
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

public final class RelatedProductImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView parentCardView;

  /**
   * Same object as rootView, not a separate child, so changes made through it affect the whole
   * item's root.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final TextView titleTextView;

  private RelatedProductImageItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RelatedProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding to the parent happens below, so
    // attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.related_product_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductImageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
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

      // No lookup or ID assignment here: parentConstrain is the root cast directly, so if rootView
      // is not a ConstraintLayout a ClassCastException is thrown before titleTextView is checked.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RelatedProductImageItemBinding((ConstraintLayout) rootView, imageView,
          parentCardView, parentConstrain, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
