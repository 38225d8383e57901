/*
 * Binds the product_real_discount_component layout: a ConstraintLayout root, seven BSTextView
 * children, a ProductCrossedPrice, a ProductMainPrice and a nested ConstraintLayout,
 * priceConstrain, all exposed as final, non-null fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and delegate to bind. bind looks up the ten children by
 * id in field order and throws on the first one it cannot find, so a returned binding is always
 * complete and never changes afterwards.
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
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductCrossedPrice;
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductMainPrice;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductRealDiscountComponentBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind obtains it by casting its argument rather than by looking
   * it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView colonHourTextView;

  @NonNull
  public final BSTextView colonminTextView;

  @NonNull
  public final BSTextView countTextView;

  @NonNull
  public final ProductCrossedPrice crossedPrice;

  @NonNull
  public final BSTextView hourTextView;

  @NonNull
  public final ProductMainPrice mainPrice;

  @NonNull
  public final BSTextView minTextView;

  @NonNull
  public final BSTextView offBadgeTextView;

  /**
   * A second ConstraintLayout found by id beneath the root; it is a separate object from rootView,
   * and getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout priceConstrain;

  @NonNull
  public final BSTextView secTextView;

  /**
   * Private, so bind is the only way in; it supplies each argument only after checking it is
   * non-null.
   */
  private ProductRealDiscountComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView colonHourTextView, @NonNull BSTextView colonminTextView,
      @NonNull BSTextView countTextView, @NonNull ProductCrossedPrice crossedPrice,
      @NonNull BSTextView hourTextView, @NonNull ProductMainPrice mainPrice,
      @NonNull BSTextView minTextView, @NonNull BSTextView offBadgeTextView,
      @NonNull ConstraintLayout priceConstrain, @NonNull BSTextView secTextView) {
    this.rootView = rootView;
    this.colonHourTextView = colonHourTextView;
    this.colonminTextView = colonminTextView;
    this.countTextView = countTextView;
    this.crossedPrice = crossedPrice;
    this.hourTextView = hourTextView;
    this.mainPrice = mainPrice;
    this.minTextView = minTextView;
    this.offBadgeTextView = offBadgeTextView;
    this.priceConstrain = priceConstrain;
    this.secTextView = secTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the caller is responsible for adding getRoot() to a hierarchy.
   */
  @NonNull
  public static ProductRealDiscountComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is then used directly for
   * addView.
   */
  @NonNull
  public static ProductRealDiscountComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.product_real_discount_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child; rootView must be a ConstraintLayout, checked
   * only by the cast once every lookup has passed.
   */
  @NonNull
  public static ProductRealDiscountComponentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the exception below.
    int id;
    // Since id is updated before each search, a break leaves it naming the first missing child; if
    // both mainPrice and secTextView are gone, mainPrice is reported.
    missingId: {
      id = R.id.colonHourTextView;
      BSTextView colonHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonHourTextView == null) {
        break missingId;
      }

      id = R.id.colonminTextView;
      BSTextView colonminTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonminTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      BSTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.crossedPrice;
      ProductCrossedPrice crossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (crossedPrice == null) {
        break missingId;
      }

      id = R.id.hourTextView;
      BSTextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.mainPrice;
      ProductMainPrice mainPrice = ViewBindings.findChildViewById(rootView, id);
      if (mainPrice == null) {
        break missingId;
      }

      id = R.id.minTextView;
      BSTextView minTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      id = R.id.offBadgeTextView;
      BSTextView offBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (offBadgeTextView == null) {
        break missingId;
      }

      id = R.id.priceConstrain;
      ConstraintLayout priceConstrain = ViewBindings.findChildViewById(rootView, id);
      if (priceConstrain == null) {
        break missingId;
      }

      id = R.id.secTextView;
      BSTextView secTextView = ViewBindings.findChildViewById(rootView, id);
      if (secTextView == null) {
        break missingId;
      }

      return new ProductRealDiscountComponentBinding((ConstraintLayout) rootView, colonHourTextView,
          colonminTextView, countTextView, crossedPrice, hourTextView, mainPrice, minTextView,
          offBadgeTextView, priceConstrain, secTextView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
