/*
 * Binds the item_cart_vendor_invoice layout to typed fields for its required child views. inflate
 * inflates the layout and passes the root to bind, and bind can also be called alone on an
 * existing view. bind fills all fields or throws naming the first child it could not find, so
 * callers never see a null field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemCartVendorInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView recyclerInvoice;

  @NonNull
  public final TextView textFromVendor;

  @NonNull
  public final TextView textVendorName;

  private ItemCartVendorInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull RecyclerView recyclerInvoice, @NonNull TextView textFromVendor,
      @NonNull TextView textVendorName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerInvoice = recyclerInvoice;
    this.textFromVendor = textFromVendor;
    this.textVendorName = textVendorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartVendorInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartVendorInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_vendor_invoice, parent, false);
    // parent must be non-null when attachToParent is true; the no-argument overload passes null
    // with false, which skips this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartVendorInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups go in alphabetical id order, so with recyclerInvoice and textVendorName both
      // missing the exception names recyclerInvoice.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerInvoice;
      RecyclerView recyclerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvoice == null) {
        break missingId;
      }

      id = R.id.textFromVendor;
      TextView textFromVendor = ViewBindings.findChildViewById(rootView, id);
      if (textFromVendor == null) {
        break missingId;
      }

      id = R.id.textVendorName;
      TextView textVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textVendorName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCartVendorInvoiceBinding((ConstraintLayout) rootView, indicator,
          recyclerInvoice, textFromVendor, textVendorName);
    }
    // Only a break reaches here; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
