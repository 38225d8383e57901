/*
 * Binds the variation list item value layout: a color image and two text fields on a
 * ConstraintLayout root. inflate builds R.layout.variation_list_item_value and passes the root to
 * bind. bind resolves imgVariationColor, txtAnd and variationValue in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.bratera.app.feature.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.review.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class VariationListItemValueBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  /**
   * Shares the id name imgVariationColor with VariationItemViewBinding. Each bind searches only
   * under the rootView it is given, so the two lookups do not interfere.
   */
  @NonNull

  public final ShapeableImageView imgVariationColor;

  @NonNull

  public final MaterialTextView txtAnd;

  @NonNull

  public final MaterialTextView variationValue;

  private VariationListItemValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgVariationColor, @NonNull MaterialTextView txtAnd,
      @NonNull MaterialTextView variationValue) {
    this.rootView = rootView;
    this.imgVariationColor = imgVariationColor;
    this.txtAnd = txtAnd;
    this.variationValue = variationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationListItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params because attachToRoot is false. The root is
    // added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.variation_list_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListItemValueBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message can name the child that was not found.
    int id;
    missingId: {
      id = R.id.imgVariationColor;
      ShapeableImageView imgVariationColor = ViewBindings.findChildViewById(rootView, id);
      if (imgVariationColor == null) {
        break missingId;
      }

      id = R.id.txtAnd;
      MaterialTextView txtAnd = ViewBindings.findChildViewById(rootView, id);
      if (txtAnd == null) {
        break missingId;
      }

      id = R.id.variationValue;
      MaterialTextView variationValue = ViewBindings.findChildViewById(rootView, id);
      if (variationValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new VariationListItemValueBinding((ConstraintLayout) rootView, imgVariationColor,
          txtAnd, variationValue);
    }
    // Example: if txtAnd is absent, the block is left with id equal to R.id.txtAnd, and
    // variationValue is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
