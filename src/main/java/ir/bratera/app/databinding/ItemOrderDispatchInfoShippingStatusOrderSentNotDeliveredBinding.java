/*
 * Binds the views of a sent-but-not-delivered status row to typed fields: a date text, an image, a
 * title, two plain views, and the root ConstraintLayout, which is also exposed as notSent. The ids
 * and their lookup order match the other sent-status classes in this document; only the inflated
 * layout resource differs. The short inflate calls the three-argument inflate, which inflates the
 * resource and passes the root to bind. bind either returns a complete binding through the private
 * constructor or throws for the first child it cannot find, so no partly filled instance can
 * exist.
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

public final class ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself; bind fills it by casting the root, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout notSent;

  @NonNull
  public final TextView orderSendDate;

  @NonNull
  public final ImageView orderSendImage;

  @NonNull
  public final TextView orderSendTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view13;

  private ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout notSent,
      @NonNull TextView orderSendDate, @NonNull ImageView orderSendImage,
      @NonNull TextView orderSendTitle, @NonNull View view, @NonNull View view13) {
    this.rootView = rootView;
    this.notSent = notSent;
    this.orderSendDate = orderSendDate;
    this.orderSendImage = orderSendImage;
    this.orderSendTitle = orderSendTitle;
    this.view = view;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root free to be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false; when attachToParent
    // is true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_sent_not_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException ahead of any missing-view error.
      ConstraintLayout notSent = (ConstraintLayout) rootView;

      // Assigning id before each lookup leaves it holding the first absent id: with
      // order_send_date present and order_send_image missing, the message names order_send_image
      // even if later views are also gone.
      id = R.id.order_send_date;
      TextView orderSendDate = ViewBindings.findChildViewById(rootView, id);
      if (orderSendDate == null) {
        break missingId;
      }

      id = R.id.order_send_image;
      ImageView orderSendImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSendImage == null) {
        break missingId;
      }

      id = R.id.order_send_title;
      TextView orderSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSendTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding((ConstraintLayout) rootView,
          notSent, orderSendDate, orderSendImage, orderSendTitle, view, view13);
    }
    // The id left from the failed lookup is resolved to its resource name so the exception shows
    // which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
