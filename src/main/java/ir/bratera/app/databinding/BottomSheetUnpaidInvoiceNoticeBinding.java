/*
 * Binds the bottom_sheet_unpaid_invoice_notice layout to nine typed child references plus its
 * ConstraintLayout root. The inflate overloads build the layout and defer to bind. bind resolves
 * btnEdit through v2 by id in a fixed order and throws a NullPointerException naming the first
 * missing id. The binding exists only once every child has been found, so all its fields are
 * non-null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetUnpaidInvoiceNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button buttonPay;

  /**
   * A Guideline only positions other children of a ConstraintLayout, yet bind still treats it as
   * required, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  /**
   * v1 and v2 are held as plain View, so bind checks only that views with these ids exist, not
   * their type.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private BottomSheetUnpaidInvoiceNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEdit, @NonNull Button buttonPay, @NonNull Guideline guideline6,
      @NonNull ImageView imgClose, @NonNull TextView tv1, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.buttonPay = buttonPay;
    this.guideline6 = guideline6;
    this.imgClose = imgClose;
    this.tv1 = tv1;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnpaidInvoiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnpaidInvoiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout root rather than
    // parent. When attachToParent is true, the root is added by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_unpaid_invoice_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnpaidInvoiceNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it on the failing child. With
      // btnEdit and buttonPay present but guideline6 absent, the message names guideline6 and the
      // remaining six lookups are skipped.
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new BottomSheetUnpaidInvoiceNoticeBinding((ConstraintLayout) rootView, btnEdit,
          buttonPay, guideline6, imgClose, tv1, tvOrderAmount, tvOrderId, v1, v2);
    }
    // getResourceName turns the id into its full resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
