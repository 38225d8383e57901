/*
 * Wraps the root FrameLayout of the list_item_unpaid_invoice_items_divider layout, which has no
 * child views to bind. inflate builds the layout and hands it to bind, which only checks for null
 * and casts, so getRoot returns that same FrameLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class ListItemUnpaidInvoiceItemsDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemUnpaidInvoiceItemsDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_unpaid_invoice_items_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsDividerBinding bind(@NonNull View rootView) {
    // There are no child lookups that would touch rootView, so this check makes a null argument
    // fail here instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new ListItemUnpaidInvoiceItemsDividerBinding((FrameLayout) rootView);
  }
}
