/*
 * Binds a shipping-status row layout to typed fields: a date text, an image, a title and a plain
 * view named view12, plus the root ConstraintLayout. Creation follows one chain: the short inflate
 * calls the three-argument inflate, which inflates the layout and hands its root to bind. bind
 * checks the children in a fixed order and stops at the first one it cannot find. The root is
 * exposed twice, as rootView and as notDelivered, so both fields point to one object.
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

public final class ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveredDate;

  @NonNull
  public final ImageView deliveredImage;

  @NonNull
  public final TextView deliveredTitle;

  /**
   * Same object as rootView, because bind casts the root view itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout notDelivered;

  @NonNull
  public final View view12;

  private ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView deliveredDate,
      @NonNull ImageView deliveredImage, @NonNull TextView deliveredTitle,
      @NonNull ConstraintLayout notDelivered, @NonNull View view12) {
    this.rootView = rootView;
    this.deliveredDate = deliveredDate;
    this.deliveredImage = deliveredImage;
    this.deliveredTitle = deliveredTitle;
    this.notDelivered = notDelivered;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that adding happens only through the explicit addView
    // below; a true attachToParent with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_not_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with delivered_date present but
      // delivered_image and view12 absent, the message names delivered_image.
      id = R.id.delivered_date;
      TextView deliveredDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveredDate == null) {
        break missingId;
      }

      id = R.id.delivered_image;
      ImageView deliveredImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveredImage == null) {
        break missingId;
      }

      id = R.id.delivered_title;
      TextView deliveredTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTitle == null) {
        break missingId;
      }

      // This cast runs only after three lookups have succeeded, so an earlier missing child
      // surfaces as a NullPointerException before a non-ConstraintLayout root can raise
      // ClassCastException.
      ConstraintLayout notDelivered = (ConstraintLayout) rootView;

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding((ConstraintLayout) rootView,
          deliveredDate, deliveredImage, deliveredTitle, notDelivered, view12);
    }
    // The numeric id still held from the failed lookup is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
