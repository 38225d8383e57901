/*
 * Binds the bottom_sheet_share_profile layout, exposing three containers, four images and three
 * text views as typed fields. Callers use inflate to create the tree or bind to wrap an existing
 * one. Both paths end in bind, which checks ten ids one after another. If every view is present,
 * bind builds the holder. Otherwise it throws at the first absent id, so a partly valid layout
 * never produces a binding.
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

public final class BottomSheetShareProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ConstraintLayout fields are child containers inside the root, found by id like the
   * other views.
   */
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
   * Private, so instances come only from bind, after every view has been found.
   */
  private BottomSheetShareProfileBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens below only when asked. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_share_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups share one labeled block so that a single throw site handles every miss. id is
    // assigned before each lookup so the throw reports the view that failed. The order matches the
    // constructor's parameter order.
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

      // The ids here are looked up in this layout's tree only, so an id name shared with another
      // layout does not clash at runtime.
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

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException even when all ten children exist.
      return new BottomSheetShareProfileBinding((ConstraintLayout) rootView, constrainReport,
          constrainShare, defaultCoupon, imgClose, imgCoupon, imgIssue, line, txtCouponDetail,
          txtCouponDetail2, txtTitle);
    }
    // Runs only after a break. id then holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
