/*
 * Lets the user pick a credit top-up amount and opens the payment page for it. The edit text, the
 * four preset buttons and the increase/decrease steps all hold the amount in units of one tenth of
 * the payable price. selectValue is the single place that stores it, highlights the chosen preset
 * and shows the payable price, which is ten times the value. The limits minValue and maxValue are
 * in payable units and are taken from App when the fragment is constructed. payCredit checks the
 * payable price against the limits and the gateway list, fills the payment URL template and opens
 * it in a Custom Tab.
 */
package ir.bratera.app.view.credit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;

import ir.bratera.app.App;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.common.utils.other.widget.CurrencyEditText;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.remotconfig.model.items.BankItem;
import ir.bratera.app.webview.WebViewUtils;
import ir.bratera.app.user.UserViewModel;

public class IncreaseCreditFragment extends BaseFragment implements CurrencyEditText.ICurrencyEditText {

    @BindView(R.id.set_50000_value_button)
    public AppCompatButton set50000Value;

    @BindView(R.id.set_100000_value_button)
    public AppCompatButton set100000Value;

    @BindView(R.id.set_200000_value_button)
    public AppCompatButton set200000Value;

    @BindView(R.id.set_300000_value_button)
    public AppCompatButton set300000Value;

    @BindView(R.id.increase_credit_selected_value_edit_text)
    public CurrencyEditText selectedValueEditText;

    @BindView(R.id.increase_credit_selected_payable_amount)
    public TextView payableAmountText;

    @BindView(R.id.increase_credit_info)
    public TextView increaseCreditLimitsInfo;

    @BindView(R.id.increase_credit_payable_pay_text)
    public TextView increaseCreditPay;

    public UserViewModel viewModel;

    /**
     * Limits in payable units (value * 10). App values replace them only when positive, so zero or
     * negative settings keep these defaults.
     */
    public int minValue = 10000;
    public int maxValue = 5000000;
    /**
     * Amount in edit-text units; the payable price is selectedValue * 10.
     */
    public long selectedValue = 0;

    /**
     * Template with $gateway, $price and $userHashId placeholders, which payCredit fills in.
     */
    public static String paymentUrl = "https://api.marketplace.example/payment/credit/$gateway/do/$price/$userHashId?callback=account/credit/payment/result/app";


    /**
     * Limits are read from App once, when the fragment object is built, so later changes in App do
     * not reach this instance.
     */
    public IncreaseCreditFragment() {
        loadLimitsFromApp();
    }

    public void onLimitsChanged() {

    }

    public final void loadLimitsFromApp() {
        if (App.chargeCreditMinimumAmount > 0)
            minValue = App.chargeCreditMinimumAmount;

        if (App.chargeCreditMaximumAmount > 0)
            maxValue = App.chargeCreditMaximumAmount;
    }

    /**
     * Must run after ButterKnife.bind, since it writes to the bound views. Resize mode makes the
     * window shrink when the keyboard opens.
     */
    public final void setupViews() {
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.increaseCreditLimitsInfo.setText(getString(R.string.fragment_increase_credit_limits, PriceUtils.formatPrice(minValue), PriceUtils.formatPrice(maxValue)));
        this.set50000Value.setText(PriceUtils.formatNumber(50000));
        this.set100000Value.setText(PriceUtils.formatNumber(100000));
        this.set200000Value.setText(PriceUtils.formatNumber(200000));
        this.set300000Value.setText(PriceUtils.formatNumber(300000));
        selectedValueEditText.setListener(this);

        // the edit text holds a tenth of the limit amounts
        selectedValueEditText.setText(String.valueOf(minValue / 10));
        // Example: a minValue of 10000 gives 1000 here, which is a payable 10000, exactly the
        // minimum.
        selectedValue = minValue / 10;
        onLimitsChanged();
    }

    /**
     * Resets all four preset tints, then greys the given button. A null button, as from typing or
     * the step buttons, leaves none highlighted. fromInput is true when the value came from the
     * edit text itself, so its text is not set again.
     */
    public final void selectValue(long value, AppCompatButton button, boolean fromInput) {
        this.selectedValue = value;
        this.set50000Value.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.product_button_background_color));
        this.set100000Value.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.product_button_background_color));
        this.set200000Value.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.product_button_background_color));
        this.set300000Value.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.product_button_background_color));
        if (button != null)
            button.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray));
        if (!fromInput)
            selectedValueEditText.setText(String.valueOf(value));
        // Example: a value of 50000 shows a payable 500000 in the default currency.
        payableAmountText.setText(PriceUtils.formatWithCurrency((value * 10), PriceUtils.defaultCurrency));
    }

    @OnClick
    public void closeFragment() {
        fragmentNavigation.popFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        viewModel = new ViewModelProvider(this.getActivity()).get(UserViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_increase_credit, container, false);
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @OnClick
    public void payCredit() {
        ArrayList<BankItem> gateways = App.bankItemsForCredit;
        // Checks the amount in payable units against the limits. Example with the default limits:
        // a selectedValue of 600000 gives 6000000, which is above 5000000, so the limits text
        // turns teaberry, a toast repeats it and nothing opens.
        if (this.selectedValue * 10 > maxValue || this.selectedValue * 10 < minValue
                || gateways == null
                || gateways.size() <= 0) {
            this.increaseCreditLimitsInfo.setTextColor(getResources().getColor(R.color.teaberry));
            Toast.makeText(getContext(), getString(R.string.fragment_increase_credit_limits, PriceUtils.formatPrice(minValue), PriceUtils.formatPrice(maxValue)), Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the first gateway in the list is used.
        BankItem gateway = gateways.get(0);
        // String.replace swaps each literal occurrence. The price sent is the payable amount, not
        // the edit-text value.
        String url = paymentUrl.replace("$gateway", String.valueOf(gateway.getId()))
                .replace("$price", String.valueOf(this.selectedValue * 10))
                .replace("$userHashId", viewModel.getValue("userHashId"));

        WebViewUtils.openLinkChromeCustomTab(this.getActivity(), url);

        fragmentNavigation.popFragment();
    }

    @OnClick
    public void set50000Value() {
        selectValue(50000, set50000Value, false);
    }

    @OnClick
    public void set100000Value() {
        selectValue(100000, set100000Value, false);
    }

    @OnClick
    public void set200000Value() {
        selectValue(200000, set200000Value, false);
    }

    @OnClick
    public void set300000Value() {
        selectValue(300000, set300000Value, false);
    }

    @OnClick
    public void selectedValueIncrease() {
        // Steps by 10000 edit units, a payable 100000, only while the new payable stays within
        // maxValue. Example with a max of 5000000: 490000 steps to 500000, then 510000 * 10 would
        // exceed it, so the click is ignored. The compound assignment updates the field before
        // selectValue runs.
        if ((this.selectedValue + 10000) * 10 <= this.maxValue)
            selectValue(this.selectedValue += 10000, null, false);
    }

    @OnClick
    public void selectedValueDecrease() {
        // Mirror of the increase step. Example with a min of 10000: from 20000 the value goes to
        // 10000 (payable 100000), while from 1000 the result would be negative, so the click is
        // ignored.
        if ((this.selectedValue - 10000) * 10 >= this.minValue)
            selectValue(this.selectedValue -= 10000, null, false);
    }

    @Override
    public void textChanged(String value) {
        Long newValue;
        try {
            // Empty or non-numeric text becomes 0. payCredit then rejects it, since minValue is
            // always positive.
            newValue = Long.parseLong(value);
        } catch (Exception e) {
            newValue = (long) 0;
        }
        selectValue(newValue, null, true);
    }
}
