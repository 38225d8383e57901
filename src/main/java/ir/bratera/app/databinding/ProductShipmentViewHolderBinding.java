/*
 * Binds the product_shipment_view_holder layout, whose LinearLayout root holds an image, three
 * nested LinearLayouts and four BSTextViews. The inflate overloads build the tree and pass it to
 * bind. bind looks up eight children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. The root is exposed twice, as getRoot and as shippingContainer,
 * both pointing at the same view object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ProductShipmentViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout lnlytCourierShipping;

  @NonNull
  public final LinearLayout lnlytFreeShipping;

  @NonNull
  public final LinearLayout lnlytLocation;

  @NonNull
  public final BSTextView pasKerayeTextView;

  @NonNull
  public final LinearLayout shippingContainer;

  @NonNull
  public final BSTextView txtCourierShipping;

  @NonNull
  public final BSTextView txtFreeShipping;

  @NonNull
  public final BSTextView txtShipmentTo;

  private ProductShipmentViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocation, @NonNull LinearLayout lnlytCourierShipping,
      @NonNull LinearLayout lnlytFreeShipping, @NonNull LinearLayout lnlytLocation,
      @NonNull BSTextView pasKerayeTextView, @NonNull LinearLayout shippingContainer,
      @NonNull BSTextView txtCourierShipping, @NonNull BSTextView txtFreeShipping,
      @NonNull BSTextView txtShipmentTo) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.lnlytCourierShipping = lnlytCourierShipping;
    this.lnlytFreeShipping = lnlytFreeShipping;
    this.lnlytLocation = lnlytLocation;
    this.pasKerayeTextView = pasKerayeTextView;
    this.shippingContainer = shippingContainer;
    this.txtCourierShipping = txtCourierShipping;
    this.txtFreeShipping = txtFreeShipping;
    this.txtShipmentTo = txtShipmentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShipmentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShipmentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root rather than the
    // parent, which inflate would return if it attached. attachToParent then decides whether to
    // add the root, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.product_shipment_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShipmentViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView and never matches the root itself, so every
      // id looked up here must belong to a descendant.
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.lnlyt_courier_shipping;
      LinearLayout lnlytCourierShipping = ViewBindings.findChildViewById(rootView, id);
      if (lnlytCourierShipping == null) {
        break missingId;
      }

      id = R.id.lnlyt_free_shipping;
      LinearLayout lnlytFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (lnlytFreeShipping == null) {
        break missingId;
      }

      id = R.id.lnlyt_location;
      LinearLayout lnlytLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnlytLocation == null) {
        break missingId;
      }

      id = R.id.pasKerayeTextView;
      BSTextView pasKerayeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pasKerayeTextView == null) {
        break missingId;
      }

      // The root serves as shippingContainer directly, since findChildViewById skips the root.
      // With no null check, this field can never cause the missing-id exit, and it is the same
      // object as rootView.
      LinearLayout shippingContainer = (LinearLayout) rootView;

      id = R.id.txt_courier_shipping;
      BSTextView txtCourierShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtCourierShipping == null) {
        break missingId;
      }

      id = R.id.txt_free_shipping;
      BSTextView txtFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeShipping == null) {
        break missingId;
      }

      id = R.id.txtShipmentTo;
      BSTextView txtShipmentTo = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentTo == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be one; rootView and
      // shippingContainer are passed as the same instance.
      return new ProductShipmentViewHolderBinding((LinearLayout) rootView, imgLocation,
          lnlytCourierShipping, lnlytFreeShipping, lnlytLocation, pasKerayeTextView,
          shippingContainer, txtCourierShipping, txtFreeShipping, txtShipmentTo);
    }
    // id holds the first id whose lookup returned null, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
