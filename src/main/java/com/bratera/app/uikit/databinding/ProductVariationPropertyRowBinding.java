/*
 * Binds the product_variation_property_row layout to typed fields. inflate builds the view tree
 * and passes it to bind. bind looks up a title text view and an Epoxy list by id and wraps them
 * with the root. Callers either inflate a new row or call bind on a view already inflated from
 * this layout. Both paths end in bind, so both fail the same way when a view is missing.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductVariationPropertyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerVariationValue;

  @NonNull
  public final BSTextView txtPropertyTitle;

  private ProductVariationPropertyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerVariationValue, @NonNull BSTextView txtPropertyTitle) {
    this.rootView = rootView;
    this.recyclerVariationValue = recyclerVariationValue;
    this.txtPropertyTitle = txtPropertyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariationPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariationPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater can still use parent for layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_variation_property_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariationPropertyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order decides the error: if both views are missing, the message names
    // recycler_variation_value, because it is looked up first.
    missingId: {
      id = R.id.recycler_variation_value;
      EpoxyRecyclerView recyclerVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVariationValue == null) {
        break missingId;
      }

      id = R.id.txt_property_title;
      BSTextView txtPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyTitle == null) {
        break missingId;
      }

      return new ProductVariationPropertyRowBinding((ConstraintLayout) rootView,
          recyclerVariationValue, txtPropertyTitle);
    }
    // For a missing txt_property_title, the message reads "Missing required view with ID:
    // <package>:id/txt_property_title", because getResourceName returns the package, type and
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
