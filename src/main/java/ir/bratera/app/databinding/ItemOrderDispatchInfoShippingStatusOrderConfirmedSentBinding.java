/*
 * Binds the item_order_dispatch_info_shipping_status_order_confirmed_sent layout to final fields
 * for its root ConstraintLayout, a date TextView, an ImageView and a title TextView. Both inflate
 * methods build the view tree and, if asked, add it to a parent. Then bind resolves each child by
 * id and fails fast with a NullPointerException naming the first missing one.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Shares field names and ids with the confirmed-not-sent binding, yet the two are separate types
 * whose only common supertype here is ViewBinding.
 */
public final class ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vendorConfirmationDate;

  @NonNull
  public final ImageView vendorConfirmationImage;

  @NonNull
  public final TextView vendorConfirmationTitle;

  private ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView vendorConfirmationDate,
      @NonNull ImageView vendorConfirmationImage, @NonNull TextView vendorConfirmationTitle) {
    this.rootView = rootView;
    this.vendorConfirmationDate = vendorConfirmationDate;
    this.vendorConfirmationImage = vendorConfirmationImage;
    this.vendorConfirmationTitle = vendorConfirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used when attachToParent is true, so a null parent is accepted when the flag is
   * false.
   */
  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_confirmed_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run date, image, title; when more than one child is absent, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.vendor_confirmation_date;
      TextView vendorConfirmationDate = ViewBindings.findChildViewById(rootView, id);
      if (vendorConfirmationDate == null) {
        break missingId;
      }

      id = R.id.vendor_confirmation_image;
      ImageView vendorConfirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorConfirmationImage == null) {
        break missingId;
      }

      id = R.id.vendor_confirmation_title;
      TextView vendorConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorConfirmationTitle == null) {
        break missingId;
      }

      // Every child has been found at this point; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding(
          (ConstraintLayout) rootView, vendorConfirmationDate, vendorConfirmationImage,
          vendorConfirmationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
