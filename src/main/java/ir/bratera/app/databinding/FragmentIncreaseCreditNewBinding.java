package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.widget.CurrencyEditText;

/**
 * Binds R.layout.fragment_increase_credit_new: the FrameLayout root and btnBack,
 * increaseCredit100000Value, increaseCredit200000Value, increaseCredit300000Value,
 * increaseCredit500000Value, increaseCreditLimitsInfo, increaseCreditPayableAmountValue,
 * increaseCreditPayBtn, increaseCreditSelectedValue, increaseCreditSelectedValueDecrease,
 * increaseCreditSelectedValueIncrease.
 */
public final class FragmentIncreaseCreditNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnBack;

  @NonNull
  public final AppCompatButton increaseCredit100000Value;

  @NonNull
  public final AppCompatButton increaseCredit200000Value;

  @NonNull
  public final AppCompatButton increaseCredit300000Value;

  @NonNull
  public final AppCompatButton increaseCredit500000Value;

  @NonNull
  public final TextView increaseCreditLimitsInfo;

  @NonNull
  public final TextView increaseCreditPayableAmountValue;

  @NonNull
  public final TextView increaseCreditPayBtn;

  @NonNull
  public final CurrencyEditText increaseCreditSelectedValue;

  @NonNull
  public final View increaseCreditSelectedValueDecrease;

  @NonNull
  public final View increaseCreditSelectedValueIncrease;

  private FragmentIncreaseCreditNewBinding(@NonNull FrameLayout rootView, @NonNull View btnBack,
      @NonNull AppCompatButton increaseCredit100000Value,
      @NonNull AppCompatButton increaseCredit200000Value,
      @NonNull AppCompatButton increaseCredit300000Value,
      @NonNull AppCompatButton increaseCredit500000Value,
      @NonNull TextView increaseCreditLimitsInfo,
      @NonNull TextView increaseCreditPayableAmountValue, @NonNull TextView increaseCreditPayBtn,
      @NonNull CurrencyEditText increaseCreditSelectedValue,
      @NonNull View increaseCreditSelectedValueDecrease,
      @NonNull View increaseCreditSelectedValueIncrease) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.increaseCredit100000Value = increaseCredit100000Value;
    this.increaseCredit200000Value = increaseCredit200000Value;
    this.increaseCredit300000Value = increaseCredit300000Value;
    this.increaseCredit500000Value = increaseCredit500000Value;
    this.increaseCreditLimitsInfo = increaseCreditLimitsInfo;
    this.increaseCreditPayableAmountValue = increaseCreditPayableAmountValue;
    this.increaseCreditPayBtn = increaseCreditPayBtn;
    this.increaseCreditSelectedValue = increaseCreditSelectedValue;
    this.increaseCreditSelectedValueDecrease = increaseCreditSelectedValueDecrease;
    this.increaseCreditSelectedValueIncrease = increaseCreditSelectedValueIncrease;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncreaseCreditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncreaseCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_increase_credit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncreaseCreditNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.increase_credit_100000_value;
      AppCompatButton increaseCredit100000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit100000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_200000_value;
      AppCompatButton increaseCredit200000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit200000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_300000_value;
      AppCompatButton increaseCredit300000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit300000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_500000_value;
      AppCompatButton increaseCredit500000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit500000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_limits_info;
      TextView increaseCreditLimitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditLimitsInfo == null) {
        break missingId;
      }

      id = R.id.increase_credit_payable_amount_value;
      TextView increaseCreditPayableAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayableAmountValue == null) {
        break missingId;
      }

      id = R.id.increase_credit_pay_btn;
      TextView increaseCreditPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayBtn == null) {
        break missingId;
      }

      id = R.id.increase_credit_selected_value;
      CurrencyEditText increaseCreditSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditSelectedValue == null) {
        break missingId;
      }

      id = R.id.increase_credit_selected_value_decrease;
      View increaseCreditSelectedValueDecrease = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditSelectedValueDecrease == null) {
        break missingId;
      }

      id = R.id.increase_credit_selected_value_increase;
      View increaseCreditSelectedValueIncrease = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditSelectedValueIncrease == null) {
        break missingId;
      }

      return new FragmentIncreaseCreditNewBinding((FrameLayout) rootView, btnBack,
          increaseCredit100000Value, increaseCredit200000Value, increaseCredit300000Value,
          increaseCredit500000Value, increaseCreditLimitsInfo, increaseCreditPayableAmountValue,
          increaseCreditPayBtn, increaseCreditSelectedValue, increaseCreditSelectedValueDecrease,
          increaseCreditSelectedValueIncrease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
