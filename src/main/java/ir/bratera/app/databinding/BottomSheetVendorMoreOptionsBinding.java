/*
 * Inflates the bottom_sheet_vendor_more_options layout and finds ten of its child views by id,
 * handing them out as public final fields so callers don't repeat findViewById lookups. Both
 * inflate overloads end in bind, which can also wrap a root view that already exists. bind either
 * returns a binding with every field set or throws, so no field is ever null. getRoot returns the
 * ConstraintLayout root as the view to show.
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

public final class BottomSheetVendorMoreOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainReport;

  @NonNull
  public final ConstraintLayout constrainShare;

  @NonNull
  public final ConstraintLayout defaultCoupon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgIssue;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView txtCouponDetail;

  @NonNull
  public final TextView txtCouponDetail2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private BottomSheetVendorMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainReport, @NonNull ConstraintLayout constrainShare,
      @NonNull ConstraintLayout defaultCoupon, @NonNull ImageView imgClose,
      @NonNull ImageView imgCoupon, @NonNull ImageView imgIssue, @NonNull ImageView line,
      @NonNull TextView txtCouponDetail, @NonNull TextView txtCouponDetail2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constrainReport = constrainReport;
    this.constrainShare = constrainShare;
    this.defaultCoupon = defaultCoupon;
    this.imgClose = imgClose;
    this.imgCoupon = imgCoupon;
    this.imgIssue = imgIssue;
    this.line = line;
    this.txtCouponDetail = txtCouponDetail;
    this.txtCouponDetail2 = txtCouponDetail2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVendorMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVendorMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams that suit it, while attachToRoot false makes
    // inflate return the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_vendor_more_options, parent, false);
    // parent must be non-null whenever attachToParent is true, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVendorMoreOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id names it in the exception.
    int id;
    // Example: if defaultCoupon is absent, the two lookups before it succeed, id still holds
    // R.id.defaultCoupon at the break, and the seven later lookups are skipped.
    missingId: {
      id = R.id.constrainReport;
      ConstraintLayout constrainReport = ViewBindings.findChildViewById(rootView, id);
      if (constrainReport == null) {
        break missingId;
      }

      id = R.id.constrainShare;
      ConstraintLayout constrainShare = ViewBindings.findChildViewById(rootView, id);
      if (constrainShare == null) {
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

      id = R.id.imgIssue;
      ImageView imgIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgIssue == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_coupon_detail;
      TextView txtCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDetail == null) {
        break missingId;
      }

      id = R.id.txt_coupon_detail2;
      TextView txtCouponDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDetail2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all ten ids were found.
      return new BottomSheetVendorMoreOptionsBinding((ConstraintLayout) rootView, constrainReport,
          constrainShare, defaultCoupon, imgClose, imgCoupon, imgIssue, line, txtCouponDetail,
          txtCouponDetail2, txtTitle);
    }
    // Reached only through a break above. The resource name makes the message readable, for
    // example "ir.bratera.app:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the @NonNull return contract: a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
