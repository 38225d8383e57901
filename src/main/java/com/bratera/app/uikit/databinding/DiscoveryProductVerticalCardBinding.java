/*
 * Binds the discovery_product_vertical_card layout to typed handles for five product card parts:
 * price with discount, rating, thumbnail, title and vendor. The inflate overloads build the card's
 * view tree and pass its root to bind. bind checks the five parts by id in a fixed order and
 * stores them, with the ConstraintLayout root, in final fields. Callers that fill the card, such
 * as a list adapter, can then reach each part directly without searching the tree again.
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

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.discount.ProductRealDiscountComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.complex.productcard.vendor.ProductVendorTitleComponent;

public final class DiscoveryProductVerticalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductRealDiscountComponent priceHorizontalComponent;

  @NonNull
  public final ProductRateComponent rateComponent;

  @NonNull
  public final ProductThumbnailComponent thumbnailComponent;

  /**
   * Despite its name, this field holds a ProductTitleComponent, and the lookup in bind returns it
   * with that type.
   */
  @NonNull
  public final ProductTitleComponent titleTextView;

  @NonNull
  public final ProductVendorTitleComponent vendorComponent;

  private DiscoveryProductVerticalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductRealDiscountComponent priceHorizontalComponent,
      @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.rateComponent = rateComponent;
    this.thumbnailComponent = thumbnailComponent;
    this.titleTextView = titleTextView;
    this.vendorComponent = vendorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the card is attached below when requested.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.discovery_product_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryProductVerticalCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.priceHorizontalComponent;
      // findChildViewById gives back the view with the type of the receiving variable. A view
      // under this id of another class would fail that cast at run time.
      ProductRealDiscountComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceHorizontalComponent == null) {
        break missingId;
      }

      id = R.id.rateComponent;
      ProductRateComponent rateComponent = ViewBindings.findChildViewById(rootView, id);
      if (rateComponent == null) {
        break missingId;
      }

      id = R.id.thumbnailComponent;
      ProductThumbnailComponent thumbnailComponent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailComponent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProductTitleComponent titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vendorComponent;
      ProductVendorTitleComponent vendorComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendorComponent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the card is built only when all five
      // parts were found.
      return new DiscoveryProductVerticalCardBinding((ConstraintLayout) rootView,
          priceHorizontalComponent, rateComponent, thumbnailComponent, titleTextView,
          vendorComponent);
    }
    // Lookups go price, rate, thumbnail, title, vendor. With only vendorComponent and
    // rateComponent absent, for example, the error names rateComponent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
