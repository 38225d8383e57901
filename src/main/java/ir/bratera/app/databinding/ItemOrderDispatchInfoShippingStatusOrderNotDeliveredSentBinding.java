/*
 * Binds the item_order_dispatch_info_shipping_status_order_not_delivered_sent layout: a
 * ConstraintLayout root, exposed both through getRoot and as notDelivered, plus two TextViews, an
 * ImageView and a plain View named view12. Both inflate overloads end in bind, which searches four
 * children by ID and throws NullPointerException naming the first one it cannot find. The root is
 * cast between the third and fourth lookups.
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

public final class ItemOrderDispatchInfoShippingStatusOrderNotDeliveredSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveredDate;

  @NonNull
  public final ImageView deliveredImage;

  @NonNull
  public final TextView deliveredTitle;

  /**
   * Same object as rootView, taken by casting the root rather than by searching, so it is never
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout notDelivered;

  /**
   * Typed only as View, so callers must cast it to use methods of a subclass.
   */
  @NonNull
  public final View view12;

  private ItemOrderDispatchInfoShippingStatusOrderNotDeliveredSentBinding(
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
  public static ItemOrderDispatchInfoShippingStatusOrderNotDeliveredSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotDeliveredSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind then casts;
    // attaching, if any, happens through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_not_delivered_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotDeliveredSentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it naming the failed view; for example,
    // a missing delivered_title yields a message ending in that resource's full name.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after the three
      // delivered views were found and before view12 is searched.
      ConstraintLayout notDelivered = (ConstraintLayout) rootView;

      // Last lookup; if it fails, id still holds view12's ID when the block is left.
      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new ItemOrderDispatchInfoShippingStatusOrderNotDeliveredSentBinding((ConstraintLayout) rootView,
          deliveredDate, deliveredImage, deliveredTitle, notDelivered, view12);
    }
    // Runs only after a break; getResourceName turns the failed ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
