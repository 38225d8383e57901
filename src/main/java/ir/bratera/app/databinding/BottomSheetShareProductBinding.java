/*
 * Binds the bottom_sheet_share_product layout, holding typed references to its thirteen required
 * child views: four ConstraintLayout sections, five ImageViews and four TextViews. Either inflate
 * overload builds the layout and passes its root to bind. bind looks each child up by id in a
 * fixed order and throws a NullPointerException naming the first id not found. A binding is built
 * only when every lookup succeeds, so a caller never receives one with a null field, and getRoot
 * then returns the ConstraintLayout root.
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

public final class BottomSheetShareProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainChart;

  @NonNull
  public final ConstraintLayout constrainReport;

  @NonNull
  public final ConstraintLayout constrainShare;

  @NonNull
  public final ConstraintLayout defaultCoupon;

  @NonNull
  public final ImageView imgChart;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgIssue;

  @NonNull
  public final ImageView line;

  /**
   * Field names are camel-cased forms of the ids. txtChartDetail and the two coupon detail fields
   * come from R.id.txt_chart_detail, R.id.txt_coupon_detail and R.id.txt_coupon_detail2.
   */
  @NonNull
  public final TextView txtChartDetail;

  @NonNull
  public final TextView txtCouponDetail;

  @NonNull
  public final TextView txtCouponDetail2;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetShareProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainChart, @NonNull ConstraintLayout constrainReport,
      @NonNull ConstraintLayout constrainShare, @NonNull ConstraintLayout defaultCoupon,
      @NonNull ImageView imgChart, @NonNull ImageView imgClose, @NonNull ImageView imgCoupon,
      @NonNull ImageView imgIssue, @NonNull ImageView line, @NonNull TextView txtChartDetail,
      @NonNull TextView txtCouponDetail, @NonNull TextView txtCouponDetail2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constrainChart = constrainChart;
    this.constrainReport = constrainReport;
    this.constrainShare = constrainShare;
    this.defaultCoupon = defaultCoupon;
    this.imgChart = imgChart;
    this.imgClose = imgClose;
    this.imgCoupon = imgCoupon;
    this.imgIssue = imgIssue;
    this.line = line;
    this.txtChartDetail = txtChartDetail;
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
  public static BottomSheetShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // rather than the layout root that bind expects. parent still shapes the root's layout params,
    // and addView below attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the child that was not
      // found. If only txtTitle is absent, all twelve earlier lookups succeed and the message
      // names txtTitle.
      id = R.id.constrainChart;
      ConstraintLayout constrainChart = ViewBindings.findChildViewById(rootView, id);
      if (constrainChart == null) {
        break missingId;
      }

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

      id = R.id.imgChart;
      ImageView imgChart = ViewBindings.findChildViewById(rootView, id);
      if (imgChart == null) {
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

      id = R.id.txt_chart_detail;
      TextView txtChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtChartDetail == null) {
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

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomSheetShareProductBinding((ConstraintLayout) rootView, constrainChart,
          constrainReport, constrainShare, defaultCoupon, imgChart, imgClose, imgCoupon, imgIssue,
          line, txtChartDetail, txtCouponDetail, txtCouponDetail2, txtTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
