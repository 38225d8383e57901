/*
 * Holds typed references to the root ConstraintLayout of the list_item_unpaid_invoice_items layout
 * and its eight child views: a product image and seven text views for count, name, price and two
 * title/value variant pairs. Callers get an instance from inflate, which builds the view tree from
 * the layout resource and then delegates to bind, or from bind on a tree that is already inflated.
 * bind resolves every child by ID once, so later access through the public final fields needs no
 * lookups. getRoot returns the root view to place on screen.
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

public final class ListItemUnpaidInvoiceItemsBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvVariant1Title;

  @NonNull
  public final TextView tvVariant1Value;

  @NonNull
  public final TextView tvVariant2Title;

  @NonNull
  public final TextView tvVariant2Value;

  /**
   * Private, so instances come only from bind, which supplies only views it actually found in the
   * tree.
   */
  private ListItemUnpaidInvoiceItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductPicture, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvVariant1Title, @NonNull TextView tvVariant1Value,
      @NonNull TextView tvVariant2Title, @NonNull TextView tvVariant2Value) {
    this.rootView = rootView;
    this.ivProductPicture = ivProductPicture;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvVariant1Title = tvVariant1Title;
    this.tvVariant1Value = tvVariant1Value;
    this.tvVariant2Title = tvVariant2Title;
    this.tvVariant2Value = tvVariant2Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and no layout params are derived from a
    // parent; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params can be generated for the root, but attachment is
    // always false here. Attaching is done separately below, so the value returned is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.list_item_unpaid_invoice_items, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnpaidInvoiceItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.ivProductPicture;
      ImageView ivProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvVariant1Title;
      TextView tvVariant1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant1Title == null) {
        break missingId;
      }

      id = R.id.tvVariant1Value;
      TextView tvVariant1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant1Value == null) {
        break missingId;
      }

      id = R.id.tvVariant2Title;
      TextView tvVariant2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant2Title == null) {
        break missingId;
      }

      id = R.id.tvVariant2Value;
      TextView tvVariant2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant2Value == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root of the bound
      // tree to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ListItemUnpaidInvoiceItemsBinding((ConstraintLayout) rootView, ivProductPicture,
          tvProductCount, tvProductName, tvProductPrice, tvVariant1Title, tvVariant1Value,
          tvVariant2Title, tvVariant2Value);
    }
    // id still holds the last ID tried, which is the one that failed. For example, a layout that
    // lacks tvProductPrice stops at the fourth lookup, and the message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
