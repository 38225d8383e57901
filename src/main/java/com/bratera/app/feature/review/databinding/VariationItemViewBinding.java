/*
 * Binds a single variation item layout, giving typed access to a color image, a value text and the
 * root ConstraintLayout. inflate builds R.layout.variation_item_view and hands the root to bind.
 * bind resolves the two children by id and throws a NullPointerException naming the first absent
 * one.
 */
package com.bratera.app.feature.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.review.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VariationItemViewBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot. bind assigns it from the root rather than by
   * lookup, so it has no missing-id case.
   */
  @NonNull

  public final ConstraintLayout container;

  @NonNull

  public final ShapeableImageView imgVariationColor;

  @NonNull

  public final TextView txtVariationValue;

  private VariationItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView imgVariationColor,
      @NonNull TextView txtVariationValue) {
    this.rootView = rootView;
    this.container = container;
    this.imgVariationColor = imgVariationColor;
    this.txtVariationValue = txtVariationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.variation_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned. That is allowed because no break can leave the block
      // until a later lookup has set id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgVariationColor;
      ShapeableImageView imgVariationColor = ViewBindings.findChildViewById(rootView, id);
      if (imgVariationColor == null) {
        break missingId;
      }

      id = R.id.txtVariationValue;
      TextView txtVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVariationValue == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as container.
      return new VariationItemViewBinding((ConstraintLayout) rootView, container, imgVariationColor,
          txtVariationValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if imgVariationColor exists but txtVariationValue does not, the message names
    // R.id.txtVariationValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
