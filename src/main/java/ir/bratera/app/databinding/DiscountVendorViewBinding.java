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
 * Typed handles to the views of R.layout.discount_vendor_view. Each public field is set once and
 * is non-null, because bind builds an instance only after all five lookups succeed.
 */
public final class DiscountVendorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtDiscountTint;

  private DiscountVendorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoupon, @NonNull TextView line,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtDiscountPrice,
      @NonNull TextView txtDiscountTint) {
    this.rootView = rootView;
    this.imgCoupon = imgCoupon;
    this.line = line;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtDiscountTint = txtDiscountTint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate discount vendor view binding.
   *
   * @param inflater the inflater
   * @return the discount vendor view binding
   */
  @NonNull
  public static DiscountVendorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate discount vendor view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   *                 any views in the layout
   * @param parent   The parent that the inflated layout should be attached to.
   *                 The binding contains an accessor method that can be used to get the root view
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *                       the parent view. If false, parent is only used to create
   *                       the correct subclass of LayoutParams for the root view in the XML
   * @return the discount vendor view binding
   */
  @NonNull
  public static DiscountVendorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout's own root, which is what bind
    // expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.discount_vendor_view, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind discount vendor view binding.
   *
   * @param rootView The rootView of the layout.
   * @return the discount vendor view binding
   */
  @NonNull
  public static DiscountVendorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_discount_tint;
      TextView txtDiscountTint = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The cast is
      // reached only after every child lookup has passed.
      return new DiscountVendorViewBinding((ConstraintLayout) rootView, imgCoupon, line,
          txtDiscountPercent, txtDiscountPrice, txtDiscountTint);
    }
    // Lookups run in field order, so when several views are missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
