/*
 * Wraps the product_card_preview layout in a ViewBinding that exposes its ten product-card child
 * components as typed, non-null public fields. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds, so a caller never receives a partly filled binding. The instance holds no
 * mutable state; every field is set once in the private constructor.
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
import com.bratera.app.uikit.component.complex.productcard.discount.ProductRealDiscountComponent;
import com.bratera.app.uikit.component.complex.productcard.label.ProductLabelComponent;
import com.bratera.app.uikit.component.complex.productcard.price.ProductVerticalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductKiloPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.complex.productcard.unavailable.ProductUnavailableComponent;
import com.bratera.app.uikit.component.complex.productcard.vendor.ProductVendorTitleComponent;

public final class ProductCardPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; bind casts the
   * view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once by the constructor and is non-null because bind
   * throws before construction if the matching child is absent.
   */
  @NonNull
  public final ProductActionButtonComponent actionButtonComponent;

  @NonNull
  public final ProductRealDiscountComponent discountComponent;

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

  /**
   * Private, so instances come only from bind, which has already checked every child argument
   * against null.
   */
  private ProductCardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductActionButtonComponent actionButtonComponent,
      @NonNull ProductRealDiscountComponent discountComponent,
      @NonNull ProductKiloPriceComponent kiloPrice, @NonNull ProductLabelComponent labelComponent,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductUnavailableComponent unavailableView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.actionButtonComponent = actionButtonComponent;
    this.discountComponent = discountComponent;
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
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ProductCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated for that
   * container, then attaches the root on request and binds it. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ProductCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with attachment the inflater would return the parent instead of
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.product_card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and builds the binding from them. rootView must
   * be a ConstraintLayout; otherwise the cast in the constructor call throws ClassCastException,
   * and that only happens after all ten lookups have succeeded.
   */
  @NonNull
  public static ProductCardPreviewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the exception below.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing child in
    // this order; if both rateComponent and vendorComponent are absent, the error reports
    // rateComponent.
    missingId: {
      id = R.id.actionButtonComponent;
      ProductActionButtonComponent actionButtonComponent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonComponent == null) {
        break missingId;
      }

      id = R.id.discountComponent;
      ProductRealDiscountComponent discountComponent = ViewBindings.findChildViewById(rootView, id);
      if (discountComponent == null) {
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

      return new ProductCardPreviewBinding((ConstraintLayout) rootView, actionButtonComponent,
          discountComponent, kiloPrice, labelComponent, priceHorizontalComponent, rateComponent,
          thumbnailComponent, titleTextView, unavailableView, vendorComponent);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child surfaces as a NullPointerException at bind time rather than as a null field
    // later, so a layout edit that drops or renames one of these ids fails immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
