/*
 * Binds IncreaseCreditFragment's layout: each view is looked up by id in the inflated root, cast
 * to its field type and stored on the target. ButterKnife's Utils throws if a required view is
 * absent or has the wrong type. Eight views get a DebouncingOnClickListener that calls the
 * matching target method: the four preset buttons, the pay button, the back button, and the
 * increase and decrease steps. Back, increase and decrease have no target field; they are looked
 * up only to attach listeners, and every clickable view is also kept in a field of this object.
 */
package ir.bratera.app.credit.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class IncreaseCreditFragment_ViewBinding implements Unbinder {
    public IncreaseCreditFragment_ViewBinding(IncreaseCreditFragment target, View source) {
        // The description names both the field and the method, and it appears in the exception
        // message if the view is missing.
        View view1 = Utils.findRequiredView(source, R.id.increase_credit_100000_value, "field 'set100000Value' and method 'set100000Value'");
        target.set100000Value = Utils.castView(view1, R.id.increase_credit_100000_value, "field 'set100000Value'",
                androidx.appcompat.widget.AppCompatButton.class);
        set100000ValueView = view1;
        // Debouncing drops a click that follows too quickly after the previous one, so a fast
        // double tap selects the preset only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.set100000Value();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.increase_credit_200000_value, "field 'set200000Value' and method 'set200000Value'");
        target.set200000Value = Utils.castView(view2, R.id.increase_credit_200000_value, "field 'set200000Value'",
                androidx.appcompat.widget.AppCompatButton.class);
        set200000ValueView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.set200000Value();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.increase_credit_300000_value, "field 'set300000Value' and method 'set300000Value'");
        target.set300000Value = Utils.castView(view3, R.id.increase_credit_300000_value, "field 'set300000Value'",
                androidx.appcompat.widget.AppCompatButton.class);
        set300000ValueView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.set300000Value();
            }
        });

        // The 500000 button's click calls set50000Value, which selects 500000.
        View view4 = Utils.findRequiredView(source, R.id.increase_credit_500000_value, "field 'set500000Value' and method 'set50000Value'");
        target.set500000Value = Utils.castView(view4, R.id.increase_credit_500000_value, "field 'set500000Value'",
                androidx.appcompat.widget.AppCompatButton.class);
        set500000ValueView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.set50000Value();
            }
        });

        // Views with no click handler are found and cast in one typed lookup.
        target.selectedValueEditText = Utils.findRequiredViewAsType(source, R.id.increase_credit_selected_value,
                "field 'selectedValueEditText'",
                ir.bratera.app.common.utils.other.widget.CurrencyEditText.class);

        target.payableAmountText = Utils.findRequiredViewAsType(source, R.id.increase_credit_payable_amount_value,
                "field 'payableAmountText'",
                android.widget.TextView.class);

        target.increaseCreditLimitsInfo = Utils.findRequiredViewAsType(source, R.id.increase_credit_limits_info,
                "field 'increaseCreditLimitsInfo'",
                android.widget.TextView.class);

        // The pay view is both the increaseCreditPay field and the trigger for payCredit, which
        // may open the payment page and close the fragment.
        View view5 = Utils.findRequiredView(source, R.id.increase_credit_pay_btn,
                "field 'increaseCreditPay' and method 'payCredit'");
        target.increaseCreditPay = Utils.castView(view5, R.id.increase_credit_pay_btn, "field 'increaseCreditPay'",
                android.widget.TextView.class);
        payCreditView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payCredit();
            }
        });

        // Bound to a method only, so findRequiredView is used without a cast and no target field
        // is assigned.
        backButtonView = Utils.findRequiredView(source, R.id.btn_back, "method 'closeFragment'");
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeFragment();
            }
        });
        // Increase and decrease change selectedAmount in 10000-unit steps inside the target, which
        // enforces the limits.
        increaseValueView = Utils.findRequiredView(source, R.id.increase_credit_selected_value_increase, "method 'selectedValueIncrease'");
        increaseValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedValueIncrease();
            }
        });
        decreaseValueView = Utils.findRequiredView(source, R.id.increase_credit_selected_value_decrease, "method 'selectedValueDecrease'");
        decreaseValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedValueDecrease();
            }
        });
    }

    @Override
    public void unbind() {
    }

    /**
     * References to the eight views that carry click listeners, one per bound handler.
     */
    public View set100000ValueView;
    public View set200000ValueView;
    public View set300000ValueView;
    public View set500000ValueView;
    public View payCreditView;
    public View backButtonView;
    public View increaseValueView;
    public View decreaseValueView;
}
