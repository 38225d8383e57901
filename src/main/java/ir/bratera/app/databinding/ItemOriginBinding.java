/*
 * Binds the views of the item_origin layout to typed final fields so callers reach them without
 * searching the view tree again. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up thirteen required children by id in a fixed order, and only when
 * all are found hands them, with the root, to the private constructor. The first child not found
 * stops the lookups and raises a NullPointerException naming its id. A root that is not a
 * ConstraintLayout fails at the cast in bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemOriginBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, stored already cast to ConstraintLayout; getRoot returns this
   * same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryPriceHeader;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icDeliveryPrice;

  @NonNull
  public final AppCompatImageView icDeliveryTime;

  @NonNull
  public final TextView parcelNumber;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView vendorCity;

  @NonNull
  public final TextView vendorCityHeader;

  @NonNull
  public final TextView vendorTitle;

  @NonNull
  public final TextView vendorTitleHeader;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null here and
   * each is stored unchanged.
   */
  private ItemOriginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deliveryPrice,
      @NonNull TextView deliveryPriceHeader, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryTimeHeader, @NonNull Guideline guideline,
      @NonNull AppCompatImageView icDeliveryPrice, @NonNull AppCompatImageView icDeliveryTime,
      @NonNull TextView parcelNumber, @NonNull RecyclerView rvPhotos, @NonNull TextView vendorCity,
      @NonNull TextView vendorCityHeader, @NonNull TextView vendorTitle,
      @NonNull TextView vendorTitleHeader) {
    this.rootView = rootView;
    this.deliveryPrice = deliveryPrice;
    this.deliveryPriceHeader = deliveryPriceHeader;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeHeader = deliveryTimeHeader;
    this.guideline = guideline;
    this.icDeliveryPrice = icDeliveryPrice;
    this.icDeliveryTime = icDeliveryTime;
    this.parcelNumber = parcelNumber;
    this.rvPhotos = rvPhotos;
    this.vendorCity = vendorCity;
    this.vendorCityHeader = vendorCityHeader;
    this.vendorTitle = vendorTitle;
    this.vendorTitleHeader = vendorTitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and the inflater has
    // no parent from which to build its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when a parent is given: the parent then only supplies
    // layout parameters, and inflate returns the layout's own top view rather than the parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.item_origin, parent, false);
    // parent is dereferenced only on this branch, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths, and any caller holding an already inflated view, go through the same
    // lookups in bind.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all thirteen lookups have passed.
   */
  @NonNull
  public static ItemOriginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, and the first null result breaks out of this block, so
    // later views are never searched and only one missing id is reported. Example: if
    // deliveryPrice and deliveryPriceHeader exist but deliveryTime does not, id is left at
    // R.id.deliveryTime and the message names it.
    missingId: {
      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.deliveryPriceHeader;
      TextView deliveryPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceHeader == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeHeader;
      TextView deliveryTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeHeader == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_delivery_price;
      AppCompatImageView icDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (icDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.ic_delivery_time;
      AppCompatImageView icDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (icDeliveryTime == null) {
        break missingId;
      }

      id = R.id.parcelNumber;
      TextView parcelNumber = ViewBindings.findChildViewById(rootView, id);
      if (parcelNumber == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.vendorCity;
      TextView vendorCity = ViewBindings.findChildViewById(rootView, id);
      if (vendorCity == null) {
        break missingId;
      }

      id = R.id.vendorCityHeader;
      TextView vendorCityHeader = ViewBindings.findChildViewById(rootView, id);
      if (vendorCityHeader == null) {
        break missingId;
      }

      id = R.id.vendorTitle;
      TextView vendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitle == null) {
        break missingId;
      }

      id = R.id.vendorTitleHeader;
      TextView vendorTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitleHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast of rootView is the one check
      // left.
      return new ItemOriginBinding((ConstraintLayout) rootView, deliveryPrice, deliveryPriceHeader,
          deliveryTime, deliveryTimeHeader, guideline, icDeliveryPrice, icDeliveryTime,
          parcelNumber, rvPhotos, vendorCity, vendorCityHeader, vendorTitle, vendorTitleHeader);
    }
    // Reached only through a break. The name has the form package:type/entry, for example
    // "ir.bratera.app:id/deliveryPrice" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
