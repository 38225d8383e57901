/*
 * Binds the views of a sent-and-delivered status row: a date text, an image, a title and two plain
 * views, with the root ConstraintLayout also exposed as notSent. It looks up the same ids, in the
 * same order, as ItemOrderDispatchInfoShippingStatusOrderNotSentBinding in this document, but
 * inflates its own layout resource. The short inflate calls the three-argument inflate, which
 * inflates that resource and passes the root to bind. bind returns a binding only when every id
 * resolves, and otherwise throws a NullPointerException that names the first id it could not find.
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

public final class ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view again under this name, filled by a cast in bind rather than a lookup by
   * id.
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

  private ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding(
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
  public static ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned detached, and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params; attaching happens
    // through addView, and a null parent with attachToParent true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_sent_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of any other type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout notSent = (ConstraintLayout) rootView;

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

      // The id named view is checked fourth; if it is missing while view13 is also missing, only
      // view is reported, because the block is left at the first failure.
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

      return new ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding((ConstraintLayout) rootView, notSent,
          orderSendDate, orderSendImage, orderSendTitle, view, view13);
    }
    // The id from the failed lookup is resolved to its resource name for the message; the
    // exception type stays NullPointerException regardless of which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
