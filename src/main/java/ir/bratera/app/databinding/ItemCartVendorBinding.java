/*
 * Holds typed references to the views of the item_cart_vendor layout, so callers read children as
 * fields instead of looking them up by id. An instance comes either from inflate, which inflates
 * the layout and then hands its root to bind, or from bind called directly on a view that is
 * already inflated. bind resolves every required child before it builds anything. A returned
 * binding therefore has no null field, and a layout lacking any child makes bind throw instead.
 * getRoot returns the ConstraintLayout that bind was given.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * All fields are final and set once in the private constructor, so the references never change
 * after bind returns; calling bind twice on one root gives two bindings that point at the same
 * views.
 */
public final class ItemCartVendorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutFreeShipping;

  @NonNull
  public final ImageView ivVendorIcon;

  @NonNull
  public final ProgressBar progressBarFreeShipping;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final ImageButton textAddProduct;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textFreeShippingDescription;

  @NonNull
  public final TextView textVendorName;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vendorClickable;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ItemCartVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutFreeShipping, @NonNull ImageView ivVendorIcon,
      @NonNull ProgressBar progressBarFreeShipping, @NonNull RecyclerView recyclerProduct,
      @NonNull ImageButton textAddProduct, @NonNull TextView textCount,
      @NonNull TextView textFreeShippingDescription, @NonNull TextView textVendorName,
      @NonNull View vendorClickable) {
    this.rootView = rootView;
    this.constraintLayoutFreeShipping = constraintLayoutFreeShipping;
    this.ivVendorIcon = ivVendorIcon;
    this.progressBarFreeShipping = progressBarFreeShipping;
    this.recyclerProduct = recyclerProduct;
    this.textAddProduct = textAddProduct;
    this.textCount = textCount;
    this.textFreeShippingDescription = textFreeShippingDescription;
    this.textVendorName = textVendorName;
    this.vendorClickable = vendorClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; false stops the
    // inflater from attaching, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_cart_vendor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartVendorBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order, alphabetical by id, so the first missing id is the one
      // reported: if textCount and textVendorName were both absent, the exception would name
      // textCount.
      id = R.id.constraintLayoutFreeShipping;
      ConstraintLayout constraintLayoutFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFreeShipping == null) {
        break missingId;
      }

      id = R.id.ivVendorIcon;
      ImageView ivVendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorIcon == null) {
        break missingId;
      }

      id = R.id.progressBarFreeShipping;
      ProgressBar progressBarFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFreeShipping == null) {
        break missingId;
      }

      id = R.id.recyclerProduct;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.textAddProduct;
      ImageButton textAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (textAddProduct == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textFreeShippingDescription;
      TextView textFreeShippingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFreeShippingDescription == null) {
        break missingId;
      }

      id = R.id.textVendorName;
      TextView textVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textVendorName == null) {
        break missingId;
      }

      id = R.id.vendorClickable;
      View vendorClickable = ViewBindings.findChildViewById(rootView, id);
      if (vendorClickable == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemCartVendorBinding((ConstraintLayout) rootView, constraintLayoutFreeShipping,
          ivVendorIcon, progressBarFreeShipping, recyclerProduct, textAddProduct, textCount,
          textFreeShippingDescription, textVendorName, vendorClickable);
    }
    // Reached only by a break, and id still holds the id assigned just before the failed lookup;
    // getResourceName turns it into a readable name such as one ending in id/textCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
