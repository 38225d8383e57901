/*
 * Binds the item_order_dispatch_info_shipping_status_order_confirmed_not_sent layout: a
 * ConstraintLayout root holding a date TextView, an ImageView and a title TextView. Both inflate
 * methods produce the root and delegate to bind. bind requires all three children, looking them up
 * in the order date, image, title, and throws a NullPointerException naming the first one absent.
 * Field names and ids match the confirmed-sent binding; the two differ only in the layout resource
 * they inflate.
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

public final class ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vendorConfirmationDate;

  @NonNull
  public final ImageView vendorConfirmationImage;

  @NonNull
  public final TextView vendorConfirmationTitle;

  private ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding(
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

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_confirmed_not_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If only the image is missing, the date lookup has already succeeded, so id holds
    // R.id.vendor_confirmation_image when the block is left.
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

      return new ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding(
          (ConstraintLayout) rootView, vendorConfirmationDate, vendorConfirmationImage,
          vendorConfirmationTitle);
    }
    // The resource name, rather than the raw int, makes the exception message point at the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
