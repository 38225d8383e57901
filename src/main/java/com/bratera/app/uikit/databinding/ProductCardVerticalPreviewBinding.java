/*
 * Binds the product_card_vertical_preview layout, exposing its ConstraintLayout root, a Guideline
 * and nine product-card components as final, non-null fields. Both inflate overloads inflate the
 * layout without attaching it, add it to a parent only on request, and hand the root to bind. bind
 * looks up every child by id in field order and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding is always complete. Nothing is mutable after construction.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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

public final class ProductCardVerticalPreviewBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind casts its argument to this type when
   * building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductActionButtonComponent actionButtonComponent;

  /**
   * A Guideline is required like the components around it; if the layout loses the guideline id,
   * bind fails even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProductKiloPriceComponent kiloPrice;

  @NonNull
  public final ProductLabelComponent labelComponent;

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

  private ProductCardVerticalPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductActionButtonComponent actionButtonComponent, @NonNull Guideline guideline,
      @NonNull ProductKiloPriceComponent kiloPrice, @NonNull ProductLabelComponent labelComponent,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductUnavailableComponent unavailableView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.actionButtonComponent = actionButtonComponent;
    this.guideline = guideline;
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
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the returned root has no layout params from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  public static ProductCardVerticalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below
   * dereferences it.
   */
  @NonNull
  public static ProductCardVerticalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView so that the value returned here is always the
    // layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.product_card_vertical_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout, for example one obtained from an include;
   * the view must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after the lookups pass.
   */
  @NonNull
  public static ProductCardVerticalPreviewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the exception below.
    int id;
    // The labelled block lets every failed lookup share one error path; id is reassigned before
    // each search, so at the break it still identifies the view that was not found.
    missingId: {
      id = R.id.actionButtonComponent;
      ProductActionButtonComponent actionButtonComponent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonComponent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // Reached only when all ten lookups succeeded; the cast here is the only type check on the
      // root itself.
      return new ProductCardVerticalPreviewBinding((ConstraintLayout) rootView,
          actionButtonComponent, guideline, kiloPrice, labelComponent, priceHorizontalComponent,
          rateComponent, thumbnailComponent, titleTextView, unavailableView, vendorComponent);
    }
    // Resolves the failing id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
