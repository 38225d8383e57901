/*
 * Gives typed access to the views of the increase_credit_result layout. These are a close image, a
 * CustomButtonLayout, a ProgressBar, an image named imgToman beside a credit value group, and
 * several text views for a title, header, value and success message. inflate builds the layout
 * detached, adds it to the parent if asked, and hands the root to bind. bind fetches all ten
 * children by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. The binding is built only when every lookup succeeds, so
 * every field is non-null afterward.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;

/**
 * Instances can only be created through bind, because the constructor is private.
 */
public final class IncreaseCreditResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final CustomButtonLayout btnLetGoBuy;

  @NonNull
  public final AppCompatImageView imgToman;

  @NonNull
  public final ConstraintLayout layoutCreditValue;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  @NonNull
  public final AppCompatTextView txtCreditValue;

  @NonNull
  public final AppCompatTextView txtHeaderYourCredit;

  @NonNull
  public final AppCompatTextView txtMessageSuccessPayment;

  /**
   * Receives views that bind has already checked for null. The root is stored privately and
   * exposed only through getRoot.
   */
  private IncreaseCreditResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull CustomButtonLayout btnLetGoBuy,
      @NonNull AppCompatImageView imgToman, @NonNull ConstraintLayout layoutCreditValue,
      @NonNull AppCompatImageView line, @NonNull ProgressBar loading,
      @NonNull AppCompatTextView titleBottomSheet, @NonNull AppCompatTextView txtCreditValue,
      @NonNull AppCompatTextView txtHeaderYourCredit,
      @NonNull AppCompatTextView txtMessageSuccessPayment) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLetGoBuy = btnLetGoBuy;
    this.imgToman = imgToman;
    this.layoutCreditValue = layoutCreditValue;
    this.line = line;
    this.loading = loading;
    this.titleBottomSheet = titleBottomSheet;
    this.txtCreditValue = txtCreditValue;
    this.txtHeaderYourCredit = txtHeaderYourCredit;
    this.txtMessageSuccessPayment = txtMessageSuccessPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseCreditResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseCreditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and the root is added below instead. As a result, a null
    // parent with attachToParent true fails at parent.addView.
    View root = inflater.inflate(R.layout.increase_credit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseCreditResultBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the id it searched
    // for. For example, if btn_close is found but btn_let_go_buy is absent, id equals
    // R.id.btn_let_go_buy and the exception names that resource.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_let_go_buy;
      CustomButtonLayout btnLetGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnLetGoBuy == null) {
        break missingId;
      }

      id = R.id.img_toman;
      AppCompatImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.layout_credit_value;
      ConstraintLayout layoutCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditValue == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      id = R.id.txt_credit_value;
      AppCompatTextView txtCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditValue == null) {
        break missingId;
      }

      id = R.id.txt_header_your_credit;
      AppCompatTextView txtHeaderYourCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderYourCredit == null) {
        break missingId;
      }

      id = R.id.txt_message_success_payment;
      AppCompatTextView txtMessageSuccessPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageSuccessPayment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IncreaseCreditResultBinding((ConstraintLayout) rootView, btnClose, btnLetGoBuy,
          imgToman, layoutCreditValue, line, loading, titleBottomSheet, txtCreditValue,
          txtHeaderYourCredit, txtMessageSuccessPayment);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
