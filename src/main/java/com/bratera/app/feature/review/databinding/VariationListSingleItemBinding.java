/*
 * Binds the variation_list_single_item layout to typed fields for one variation row: a divider, a
 * color image, and title and value texts. Either inflate overload inflates the layout detached,
 * optionally adds it to the parent, then hands the root to bind. bind looks up each child by id
 * and stops at the first one that is absent. The binding keeps the ConstraintLayout root returned
 * by getRoot and references to its four children, all fixed at construction.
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

public final class VariationListSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgVariationColor;

  @NonNull
  public final MaterialTextView variationTitle;

  @NonNull
  public final MaterialTextView variationValue;

  private VariationListSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ShapeableImageView imgVariationColor,
      @NonNull MaterialTextView variationTitle, @NonNull MaterialTextView variationValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgVariationColor = imgVariationColor;
    this.variationTitle = variationTitle;
    this.variationValue = variationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationListSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params. The attach is
    // done by hand below so that root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.variation_list_single_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed. Only a complete set of four views reaches the return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgVariationColor;
      ShapeableImageView imgVariationColor = ViewBindings.findChildViewById(rootView, id);
      if (imgVariationColor == null) {
        break missingId;
      }

      id = R.id.variationTitle;
      MaterialTextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      id = R.id.variationValue;
      MaterialTextView variationValue = ViewBindings.findChildViewById(rootView, id);
      if (variationValue == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VariationListSingleItemBinding((ConstraintLayout) rootView, divider,
          imgVariationColor, variationTitle, variationValue);
    }
    // For example, if variationTitle is absent, id is still R.id.variationTitle. getResourceName
    // turns it into a name of the form package:id/variationTitle, which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
