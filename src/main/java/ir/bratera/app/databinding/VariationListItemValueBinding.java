/*
 * Wraps the variation_list_item_value layout in an object that holds its root and three child
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up the
 * color image and the two text views once and returns them as typed public fields, so callers do
 * not search the tree again.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class VariationListItemValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // A null parent with no attaching means the root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself; parent
    // only supplies layout params, and attaching is done by addView below. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.variation_list_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListItemValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if both txtAnd and variationValue are absent, the
    // exception names txtAnd, because it is checked first and variationValue is never searched.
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

      // The cast runs only after all three views are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new VariationListItemValueBinding((ConstraintLayout) rootView, imgVariationColor,
          txtAnd, variationValue);
    }
    // The name has the form package:type/entry, for example "ir.bratera.app:id/txtAnd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
