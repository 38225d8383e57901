/*
 * Binds the item_order_dispatch_info_shipping_status_order_delivered layout: a date TextView, an
 * ImageView, a title TextView and a plain View named view12, plus the root ConstraintLayout. bind
 * resolves these children by id in that order and throws a NullPointerException naming the first
 * absent one. The notDelivered field is not looked up; bind fills it with the root itself, so it
 * and getRoot() refer to the same view.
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

public final class ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveredDate;

  @NonNull
  public final ImageView deliveredImage;

  @NonNull
  public final TextView deliveredTitle;

  /**
   * Same object as rootView, so changing its visibility or layout affects the whole item.
   */
  @NonNull
  public final ConstraintLayout notDelivered;

  /**
   * Typed only as View, so callers get no widget-specific methods through this reference.
   */
  @NonNull
  public final View view12;

  private ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding(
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
  public static ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // Taken straight from rootView instead of a lookup, since findChildViewById searches below
      // the root; id is left unchanged here, so a later miss still reports the right child.
      ConstraintLayout notDelivered = (ConstraintLayout) rootView;

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as notDelivered.
      return new ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding(
          (ConstraintLayout) rootView, deliveredDate, deliveredImage, deliveredTitle, notDelivered,
          view12);
    }
    // Only the four looked-up ids can reach here; notDelivered is never the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
