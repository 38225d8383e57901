package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.bratera.app.R;

/**
 * Typed handles to the views of R.layout.discount_vendor_view_holder. All six fields are non-null,
 * because construction happens only after every lookup succeeds.
 */
public final class DiscountVendorViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discountContainer;

  @NonNull
  public final ShimmerFrameLayout discountLoading;

  @NonNull
  public final ImageView imgArrowSpec;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final AppCompatImageView imgGift1;

  @NonNull
  public final TextView txtTitle;

  private DiscountVendorViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountContainer,
      @NonNull ShimmerFrameLayout discountLoading, @NonNull ImageView imgArrowSpec,
      @NonNull ImageView imgGift, @NonNull AppCompatImageView imgGift1,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.discountLoading = discountLoading;
    this.imgArrowSpec = imgArrowSpec;
    this.imgGift = imgGift;
    this.imgGift1 = imgGift1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate discount vendor view holder binding.
   *
   * @param inflater the inflater
   * @return the discount vendor view holder binding
   */
  @NonNull
  public static DiscountVendorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate discount vendor view holder binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   *                 any views in the layout
   * @param parent   The parent that the inflated layout should be attached to.
   *                 The binding contains an accessor method that can be used to get the root view
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *                       the parent view. If false, parent is only used to create
   *                       the correct subclass of LayoutParams for the root view in the XML
   * @return the discount vendor view holder binding
   */
  @NonNull
  public static DiscountVendorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this return the layout root itself rather than
    // parent. bind depends on that.
    View root = inflater.inflate(R.layout.discount_vendor_view_holder, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind discount vendor view holder binding.
   *
   * @param rootView The rootView of the layout.
   * @return the discount vendor view holder binding
   */
  @NonNull
  public static DiscountVendorViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.discountContainer;
      ConstraintLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountLoading;
      ShimmerFrameLayout discountLoading = ViewBindings.findChildViewById(rootView, id);
      if (discountLoading == null) {
        break missingId;
      }

      id = R.id.img_arrow_spec;
      ImageView imgArrowSpec = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSpec == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgGift1;
      // The view at this id must be an AppCompatImageView or a subclass. Otherwise the assignment
      // throws ClassCastException instead of reporting a missing view.
      AppCompatImageView imgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type throws ClassCastException only
      // after all six lookups pass.
      return new DiscountVendorViewHolderBinding((ConstraintLayout) rootView, discountContainer,
          discountLoading, imgArrowSpec, imgGift, imgGift1, txtTitle);
    }
    // Only the first missing id in lookup order is reported, starting with discountContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
