/*
 * Binds the list_item_unpaid_invoice_items_vendor_title layout, a ConstraintLayout root holding
 * two text views, tv1 and tvTitle. inflate creates the tree from the layout resource and passes it
 * to bind. bind looks up tv1 first and then tvTitle, and fails on the first one that is absent.
 * The resulting instance exposes both views as final fields and the root through getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ListItemUnpaidInvoiceItemsVendorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private ListItemUnpaidInvoiceItemsVendorTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsVendorTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form for callers without a parent. It is equivalent to passing a null parent
    // with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsVendorTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_unpaid_invoice_items_vendor_title, parent, false);
    // Attaching with a null parent is not possible, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsVendorTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the ConstraintLayout at the top of
      // this layout.
      return new ListItemUnpaidInvoiceItemsVendorTitleBinding((ConstraintLayout) rootView, tv1,
          tvTitle);
    }
    // If tv1 is missing, tvTitle is never looked up, so only the first absent ID appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
