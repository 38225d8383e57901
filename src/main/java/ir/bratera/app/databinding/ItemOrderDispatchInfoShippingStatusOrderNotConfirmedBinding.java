/*
 * Wraps the rows of an inflated order-dispatch status layout and holds typed references to its
 * date text, image and title, along with the root ConstraintLayout. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout resource and passes the root
 * to bind. bind finds each child by id and builds the instance through the private constructor, so
 * a caller either inflates fresh views or binds a view already inflated from this layout.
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
 * An instance exists only after bind has found every child, so the public fields are set once and
 * never hold null.
 */
public final class ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vendorConfirmationDate;

  @NonNull
  public final ImageView vendorConfirmationImage;

  @NonNull
  public final TextView vendorConfirmationTitle;

  private ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding(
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
  public static ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so attributes
    // on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and attaching
    // is left to the next step; parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_order_not_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if vendor_confirmation_image is absent the message
      // names it even when vendor_confirmation_title is also missing.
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

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding((ConstraintLayout) rootView,
          vendorConfirmationDate, vendorConfirmationImage, vendorConfirmationTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
