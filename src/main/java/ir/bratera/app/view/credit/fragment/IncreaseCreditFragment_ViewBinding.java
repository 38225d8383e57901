/*
 * Connects IncreaseCreditFragment to the views in its layout. The four preset buttons, the edit
 * text, the payable and limits texts and the pay text are assigned to its fields. Clicks on the
 * presets, the pay text, back_btn and the two step views are forwarded to its methods. Each click
 * view is also stored in a field here so unbind can detach its listener. All lookups are required,
 * so every one of these ids must be in the inflated layout.
 */
package ir.bratera.app.view.credit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.widget.CurrencyEditText;

public class IncreaseCreditFragment_ViewBinding implements Unbinder {
  /**
   * This field and the seven below hold the clickable views only for unbind.
   */
  public View viewSet50000Value;

  public View viewSet100000Value;

  public View viewSet200000Value;

  public View viewSet300000Value;

  public View viewPayCredit;

  public View viewBack;

  public View viewSelectedValueIncrease;

  public View viewSelectedValueDecrease;

  /**
   * The description strings go into the exception message only when a required view is missing or
   * has the wrong type.
   */
  public IncreaseCreditFragment_ViewBinding(IncreaseCreditFragment target, View source) {
    View view;
    // The same view is both a bound field and a click source: castView assigns it to the field,
    // and the listener calls the matching preset method.
    view = Utils.findRequiredView(source, R.id.set_50000_value_button, "field 'set50000Value' and method 'set50000Value'");
    target.set50000Value = Utils.castView(view, R.id.set_50000_value_button, "field 'set50000Value'", AppCompatButton.class);
    viewSet50000Value = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set50000Value();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_100000_value_button, "field 'set100000Value' and method 'set100000Value'");
    target.set100000Value = Utils.castView(view, R.id.set_100000_value_button, "field 'set100000Value'", AppCompatButton.class);
    viewSet100000Value = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set100000Value();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_200000_value_button, "field 'set200000Value' and method 'set200000Value'");
    target.set200000Value = Utils.castView(view, R.id.set_200000_value_button, "field 'set200000Value'", AppCompatButton.class);
    viewSet200000Value = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set200000Value();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_300000_value_button, "field 'set300000Value' and method 'set300000Value'");
    target.set300000Value = Utils.castView(view, R.id.set_300000_value_button, "field 'set300000Value'", AppCompatButton.class);
    viewSet300000Value = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set300000Value();
      }
    });
    // Plain field bindings with no click handling.
    target.selectedValueEditText = Utils.findRequiredViewAsType(source, R.id.increase_credit_selected_value_edit_text, "field 'selectedValueEditText'", CurrencyEditText.class);
    target.payableAmountText = Utils.findRequiredViewAsType(source, R.id.increase_credit_selected_payable_amount, "field 'payableAmountText'", TextView.class);
    target.increaseCreditLimitsInfo = Utils.findRequiredViewAsType(source, R.id.increase_credit_info, "field 'increaseCreditLimitsInfo'", TextView.class);
    // The pay text is bound as a field, and its clicks start payCredit.
    view = Utils.findRequiredView(source, R.id.increase_credit_payable_pay_text, "field 'increaseCreditPay' and method 'payCredit'");
    target.increaseCreditPay = Utils.castView(view, R.id.increase_credit_payable_pay_text, "field 'increaseCreditPay'", TextView.class);
    viewPayCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payCredit();
      }
    });
    // back_btn is not a fragment field; its clicks go to closeFragment, which pops the fragment.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'closeFragment'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeFragment();
      }
    });
    // The step views are not stored on the fragment; they are only wired to the increase and
    // decrease handlers.
    view = Utils.findRequiredView(source, R.id.selected_value_increase, "method 'selectedValueIncrease'");
    viewSelectedValueIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedValueIncrease();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_value_decrease, "method 'selectedValueDecrease'");
    viewSelectedValueDecrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedValueDecrease();
      }
    });
  }

  /**
   * Detaches all eight listeners and drops the references, while the fragment's fields stay set. A
   * second call would hit a null field, so call it only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    
    viewSet50000Value.setOnClickListener(null);
    viewSet50000Value = null;
    
    viewSet100000Value.setOnClickListener(null);
    viewSet100000Value = null;
    
    viewSet200000Value.setOnClickListener(null);
    viewSet200000Value = null;
    
    viewSet300000Value.setOnClickListener(null);
    viewSet300000Value = null;
    
    viewPayCredit.setOnClickListener(null);
    viewPayCredit = null;
    
    viewBack.setOnClickListener(null);
    viewBack = null;
    
    viewSelectedValueIncrease.setOnClickListener(null);
    viewSelectedValueIncrease = null;
    
    viewSelectedValueDecrease.setOnClickListener(null);
    viewSelectedValueDecrease = null;
    
  }
}
