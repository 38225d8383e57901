/*
 * Holds typed references to the views of an order-not-sent status row: a date text, an image, a
 * title and two plain views, view and view13. Inflation runs from the short inflate into the
 * three-argument inflate, which inflates the layout and hands the root to bind. bind resolves each
 * child by id in a set order and creates the binding through the private constructor only when all
 * of them are present. The root ConstraintLayout is stored as both rootView and notSent.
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

public final class ItemOrderDispatchInfoShippingStatusOrderNotSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child; bind fills it by casting the root view.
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

  private ItemOrderDispatchInfoShippingStatusOrderNotSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notSent, @NonNull TextView orderSendDate,
      @NonNull ImageView orderSendImage, @NonNull TextView orderSendTitle, @NonNull View view,
      @NonNull View view13) {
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
  public static ItemOrderDispatchInfoShippingStatusOrderNotSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not yet attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params without attaching; a
    // true attachToParent requires a non-null parent, since addView would otherwise throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_not_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotSentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout notSent = (ConstraintLayout) rootView;

      // id is updated before every lookup so that, after a break, it holds the first missing id:
      // if order_send_title and view are both absent, the message names order_send_title.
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

      return new ItemOrderDispatchInfoShippingStatusOrderNotSentBinding((ConstraintLayout) rootView, notSent,
          orderSendDate, orderSendImage, orderSendTitle, view, view13);
    }
    // The id left over from the failed lookup is turned into its resource name so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
