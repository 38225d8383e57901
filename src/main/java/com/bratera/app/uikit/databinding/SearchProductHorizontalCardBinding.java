/*
 * Binds the search_product_horizontal_card layout to a holder of nine public views: a Guideline, a
 * LinearLayout and seven product card components. inflate creates the tree from the layout,
 * optionally adds it to a parent, and always returns through bind. bind looks up each id in
 * declaration order. It either returns a fully filled holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.label.ProductLabelComponent;
import com.bratera.app.uikit.component.complex.productcard.price.ProductVerticalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductKiloPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.complex.productcard.vendor.ProductVendorTitleComponent;

public final class SearchProductHorizontalCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProductKiloPriceComponent kiloPrice;

  @NonNull
  public final ProductLabelComponent labelComponent;

  @NonNull
  public final ProductVerticalPriceComponent priceHorizontalComponent;

  /**
   * Bound separately from kiloPrice and priceHorizontalComponent. bind only checks that each id
   * exists under the root, not how the three views are nested.
   */
  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final ProductRateComponent rateComponent;

  @NonNull
  public final ProductThumbnailComponent thumbnailComponent;

  @NonNull
  public final ProductTitleComponent titleTextView;

  @NonNull
  public final ProductVendorTitleComponent vendorComponent;

  private SearchProductHorizontalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ProductKiloPriceComponent kiloPrice,
      @NonNull ProductLabelComponent labelComponent,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull LinearLayout priceLinearLayout, @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.kiloPrice = kiloPrice;
    this.labelComponent = labelComponent;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.priceLinearLayout = priceLinearLayout;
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
  public static SearchProductHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no parent,
    // and adding it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards attaches the view just as the
    // inflater would. The difference is that the inflater returns this root rather than the
    // parent, and bind needs the root.
    View root = inflater.inflate(R.layout.search_product_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductHorizontalCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Declaration order decides which id is reported. If kiloPrice and vendorComponent are both
    // absent, the message names kiloPrice, since the chain stops at the first null.
    missingId: {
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

      id = R.id.priceLinearLayout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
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
      // Typed as ProductVendorTitleComponent. Any other class at this id fails the cast with
      // ClassCastException rather than producing the missing-view message.
      ProductVendorTitleComponent vendorComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendorComponent == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every @NonNull field of the new
      // holder is set.
      return new SearchProductHorizontalCardBinding((ConstraintLayout) rootView, guideline,
          kiloPrice, labelComponent, priceHorizontalComponent, priceLinearLayout, rateComponent,
          thumbnailComponent, titleTextView, vendorComponent);
    }
    // Example: if only rateComponent is absent, the first five lookups pass. The sixth sets id to
    // R.id.rateComponent and breaks, and the message ends in id/rateComponent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
