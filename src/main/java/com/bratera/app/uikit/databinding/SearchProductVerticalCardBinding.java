/*
 * Binds the search_product_vertical_card layout, rooted in a ConstraintLayout, to nine typed child
 * component fields: action button, kilo price, label, price, rate, thumbnail, title, unavailable
 * view and vendor. Either inflate overload hands the inflated root to bind. Bind searches for each
 * child by id and builds the binding only when all nine are present; otherwise it throws and names
 * the first missing id. Every field is final and non-null once an instance exists, so callers can
 * use them without checks.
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
import com.bratera.app.uikit.component.complex.productcard.actionbutton.ProductActionButtonComponent;
import com.bratera.app.uikit.component.complex.productcard.label.ProductLabelComponent;
import com.bratera.app.uikit.component.complex.productcard.price.ProductVerticalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductKiloPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.complex.productcard.unavailable.ProductUnavailableComponent;
import com.bratera.app.uikit.component.complex.productcard.vendor.ProductVendorTitleComponent;

public final class SearchProductVerticalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductActionButtonComponent actionButtonComponent;

  @NonNull
  public final ProductKiloPriceComponent kiloPrice;

  @NonNull
  public final ProductLabelComponent labelComponent;

  /**
   * The field is named priceHorizontalComponent, but the view with this id is bound as a
   * ProductVerticalPriceComponent, so it exposes that type's API.
   */
  @NonNull
  public final ProductVerticalPriceComponent priceHorizontalComponent;

  @NonNull
  public final ProductRateComponent rateComponent;

  @NonNull
  public final ProductThumbnailComponent thumbnailComponent;

  @NonNull
  public final ProductTitleComponent titleTextView;

  @NonNull
  public final ProductUnavailableComponent unavailableView;

  @NonNull
  public final ProductVendorTitleComponent vendorComponent;

  /**
   * Takes the nine children in the same id order that bind checks them; bind is the only caller.
   */
  private SearchProductVerticalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductActionButtonComponent actionButtonComponent,
      @NonNull ProductKiloPriceComponent kiloPrice,
      @NonNull ProductLabelComponent labelComponent,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductUnavailableComponent unavailableView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.actionButtonComponent = actionButtonComponent;
    this.kiloPrice = kiloPrice;
    this.labelComponent = labelComponent;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.rateComponent = rateComponent;
    this.thumbnailComponent = thumbnailComponent;
    this.titleTextView = titleTextView;
    this.unavailableView = unavailableView;
    this.vendorComponent = vendorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind. This is the view to place in the
    // hierarchy when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static SearchProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only for layout params. The addView below
    // does the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.search_product_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind checks run on it, so a layout missing
    // any of the nine ids fails here with NullPointerException.
    return bind(root);
  }

  @NonNull
  public static SearchProductVerticalCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Nine lookups run in sequence, and each assigns id before searching. When a break leaves the
    // block, id names exactly the child that was null, and later children are never searched.
    missingId: {
      id = R.id.actionButtonComponent;
      ProductActionButtonComponent actionButtonComponent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonComponent == null) {
        break missingId;
      }

      id = R.id.kiloPrice;
      ProductKiloPriceComponent kiloPrice = ViewBindings.findChildViewById(rootView, id);
      if (kiloPrice == null) {
        break missingId;
      }

      id = R.id.labelComponent;
      ProductLabelComponent labelComponent = ViewBindings.findChildViewById(rootView, id);
      if (labelComponent == null) {
        break missingId;
      }

      id = R.id.priceHorizontalComponent;
      ProductVerticalPriceComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.unavailableView;
      ProductUnavailableComponent unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }

      id = R.id.vendorComponent;
      ProductVendorTitleComponent vendorComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendorComponent == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast to ConstraintLayout fails with
      // ClassCastException if bind was given a root of another type.
      return new SearchProductVerticalCardBinding((ConstraintLayout) rootView,
          actionButtonComponent, kiloPrice, labelComponent, priceHorizontalComponent,
          rateComponent, thumbnailComponent, titleTextView, unavailableView, vendorComponent);
    }
    // Example: a layout without the vendor view passes the first eight checks and breaks with id
    // equal to R.id.vendorComponent. The thrown message then ends with that id's resource name,
    // for instance package:id/vendorComponent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
