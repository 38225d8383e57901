/*
 * Turns the bottom_sheet_product_discounts layout into typed view references. Both inflate
 * overloads build the view tree and hand its root to bind. Bind looks up thirteen required
 * children by ID and passes them, with the root, to the private constructor. Callers then use the
 * public final fields for the children and getRoot for the ConstraintLayout root. An instance
 * exists only when every child was found; otherwise bind throws and nothing is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class BottomSheetProductDiscountsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the view it was given after casting
   * it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopyCode;

  @NonNull
  public final ConstraintLayout defaultCoupon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ConstraintLayout noCouponContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtCouponCode;

  @NonNull
  public final TextView txtCouponDetail;

  @NonNull
  public final TextView txtNoCoupon;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a view that was
   * present under the root at bind time.
   */
  private BottomSheetProductDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopyCode, @NonNull ConstraintLayout defaultCoupon,
      @NonNull ImageView imgClose, @NonNull ImageView imgCoupon, @NonNull ImageView line,
      @NonNull TextView line2, @NonNull ConstraintLayout noCouponContainer,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtCouponCode, @NonNull TextView txtCouponDetail, @NonNull TextView txtNoCoupon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.defaultCoupon = defaultCoupon;
    this.imgClose = imgClose;
    this.imgCoupon = imgCoupon;
    this.line = line;
    this.line2 = line2;
    this.noCouponContainer = noCouponContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtCouponCode = txtCouponCode;
    this.txtCouponDetail = txtCouponDetail;
    this.txtNoCoupon = txtNoCoupon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_product_discounts, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductDiscountsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID it tried;
    // the return at the block's end runs only when all thirteen views were found.
    missingId: {
      id = R.id.btnCopyCode;
      MaterialButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.defaultCoupon;
      ConstraintLayout defaultCoupon = ViewBindings.findChildViewById(rootView, id);
      if (defaultCoupon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.noCouponContainer;
      ConstraintLayout noCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (noCouponContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_coupon_code;
      TextView txtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCode == null) {
        break missingId;
      }

      id = R.id.txt_coupon_detail;
      TextView txtCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDetail == null) {
        break missingId;
      }

      id = R.id.txtNoCoupon;
      TextView txtNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCoupon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other class makes this cast throw
      // ClassCastException even though all children were found.
      return new BottomSheetProductDiscountsBinding((ConstraintLayout) rootView, btnCopyCode,
          defaultCoupon, imgClose, imgCoupon, line, line2, noCouponContainer, recyclerView,
          scrollView, txtCouponCode, txtCouponDetail, txtNoCoupon, txtTitle);
    }
    // Example: if the layout lacks txtNoCoupon, the first eleven lookups succeed and id is left at
    // R.id.txtNoCoupon. The message then ends with its full name in package:type/entry form, and
    // txtTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
