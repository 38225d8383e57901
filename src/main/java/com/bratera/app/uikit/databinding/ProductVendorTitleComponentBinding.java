/*
 * Binds the product_vendor_title_component layout: a vendor name text, a city text and an
 * ImageView named div, held with the ConstraintLayout root. inflate creates the tree, attaches it
 * if asked, and then calls bind. bind looks up the three child ids and builds the holder. If one
 * is missing, it throws with that id's resource name.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductVendorTitleComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView cityTextView;

  @NonNull
  public final ImageView div;

  /**
   * Same object as the private rootView. bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final BSTextView vendorNameTextView;

  private ProductVendorTitleComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView cityTextView, @NonNull ImageView div,
      @NonNull ConstraintLayout parent, @NonNull BSTextView vendorNameTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.div = div;
    this.parent = parent;
    this.vendorNameTextView = vendorNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVendorTitleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVendorTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true, because it is then passed
    // to addView.
    View root = inflater.inflate(R.layout.product_vendor_title_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVendorTitleComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cityTextView;
      BSTextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.div;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // No id is looked up for parent, so it can never be the view reported as missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.vendorNameTextView;
      BSTextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      return new ProductVendorTitleComponentBinding((ConstraintLayout) rootView, cityTextView, div,
          parent, vendorNameTextView);
    }
    // Example: if the layout lacks div but has cityTextView, the message names div. cityTextView
    // is found first, and vendorNameTextView is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
