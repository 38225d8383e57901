/*
 * Binds the item_cart_vendor_invoice_product layout to typed fields. inflate inflates the layout
 * and delegates to bind, and bind can also wrap a view that is already inflated. Every child is
 * looked up by id before the private constructor runs. A returned binding therefore has no null
 * field, and a missing child ends in an exception that carries its resource name. The three text
 * fields are MaterialTextView, so a layout that declares them as a plain TextView fails when bind
 * assigns them.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public final class ItemCartVendorInvoiceProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageProductPic;

  @NonNull
  public final MaterialTextView textCount;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textProductName;

  /**
   * A project view type; bind needs the view under this id to be a ProductVariationListView, or
   * the assignment after the lookup fails with ClassCastException.
   */
  @NonNull
  public final ProductVariationListView variationView;

  private ItemCartVendorInvoiceProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageProductPic, @NonNull MaterialTextView textCount,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textProductName,
      @NonNull ProductVariationListView variationView) {
    this.rootView = rootView;
    this.imageProductPic = imageProductPic;
    this.textCount = textCount;
    this.textPrice = textPrice;
    this.textProductName = textProductName;
    this.variationView = variationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartVendorInvoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartVendorInvoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, when asked for, happens in
    // the next step through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_vendor_invoice_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartVendorInvoiceProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // findChildViewById is generic, so the view found under each id is cast to the local
      // variable's type; a view of another type throws ClassCastException instead of reaching the
      // null check.
      id = R.id.imageProductPic;
      AppCompatImageView imageProductPic = ViewBindings.findChildViewById(rootView, id);
      if (imageProductPic == null) {
        break missingId;
      }

      id = R.id.textCount;
      MaterialTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textPrice;
      MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textProductName;
      MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.variationView;
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; otherwise the cast throws after
      // all five lookups succeeded.
      return new ItemCartVendorInvoiceProductBinding((ConstraintLayout) rootView, imageProductPic,
          textCount, textPrice, textProductName, variationView);
    }
    // id still names the child whose lookup came back null, because each id is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
