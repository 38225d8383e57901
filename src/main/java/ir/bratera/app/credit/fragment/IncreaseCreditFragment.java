/*
 * Lets the user choose an amount to add to their credit, using four preset buttons, plus and minus
 * steps, or typing, and then opens a payment web page for that amount. selectedAmount holds the
 * amount in the units shown in the field. The payable text, the limit checks and the price placed
 * in the payment URL all use ten times that value. The presets, the step buttons, typed changes
 * and the price argument all go through selectAmount, which resets the preset tints, syncs the
 * text field unless the change came from it, and updates the payable text. The limits default to
 * 10000 and 5000000, and positive values from App override them.
 */
package ir.bratera.app.credit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import e0.b_2;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.widget.CurrencyEditText;
import ir.bratera.app.remotconfig.model.items.RemoteConfigItem;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.webview.WebViewUtils;

public class IncreaseCreditFragment extends BaseFragment implements CurrencyEditText.CurrencyListener {

    @BindView(R.id.increase_credit_100000_value)
    public AppCompatButton set100000Value;

    @BindView(R.id.increase_credit_200000_value)
    public AppCompatButton set200000Value;

    @BindView(R.id.increase_credit_300000_value)
    public AppCompatButton set300000Value;

    @BindView(R.id.increase_credit_500000_value)
    public AppCompatButton set500000Value;

    @BindView(R.id.increase_credit_selected_value)
    public CurrencyEditText selectedValueEditText;

    @BindView(R.id.increase_credit_limits_info)
    public TextView increaseCreditLimitsInfo;

    @BindView(R.id.increase_credit_payable_amount_value)
    public TextView payableAmountText;

    @BindView(R.id.increase_credit_pay_btn)
    public TextView increaseCreditPay;

    public UserViewModel userViewModel;

    /**
     * Amount in field units; multiply by 10 to get the value compared with the limits and sent as
     * the price. For example, 100000 shows a payable amount of 1000000.
     */
    public long selectedAmount;

    /**
     * Upper and lower limits are compared against selectedAmount * 10, not against selectedAmount
     * itself.
     */
    public int maxAmount;

    public int minAmount;


    /**
     * payCredit fills $gateway, $price and $userHashId with plain String.replace calls.
     */
    public static String paymentUrlTemplate = "https://api.marketplace.example/payment/credit/$gateway/do/$price/$userHashId?callback=account/credit/payment/result/app";

    public IncreaseCreditFragment() {

        this.minAmount = 10000;
        this.maxAmount = 5000000;
        this.selectedAmount = 0L;

        // The limits are read from App when the fragment object is constructed, not when its view
        // is built.
        this.loadLimits();
    }

    /**
     * The price is stored in the arguments and applied as the initial selection in onCreateView; a
     * price of 0 is ignored.
     */
    public static IncreaseCreditFragment newInstance(int price) {
        IncreaseCreditFragment increaseCreditFragment = new IncreaseCreditFragment();

        Bundle args = new Bundle();
        args.putInt("price", price);
        increaseCreditFragment.setArguments(args);

        return increaseCreditFragment;
    }

    @OnClick(R.id.btn_back)
    public void closeFragment(){
        fragmentNavigation.popFragment();
    }

    public final void loadLimits() {
        // Only positive values from App replace the defaults, so 0 or a negative value keeps 10000
        // and 5000000.
        if (App.minCreditAmount > 0) {
            minAmount = App.minCreditAmount;
        }
        if (App.maxCreditAmount > 0) {
            maxAmount = App.maxCreditAmount;
        }
    }

    public final void setupViews() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        increaseCreditLimitsInfo.setText(getString(R.string.credit_limits_info, PriceUtils.format(minAmount), PriceUtils.format(maxAmount)));
        set500000Value.setText(PriceUtils.formatCompact(500000));
        set100000Value.setText(PriceUtils.formatCompact(100000));
        set200000Value.setText(PriceUtils.formatCompact(200000));
        set300000Value.setText(PriceUtils.formatCompact(300000));

        selectedValueEditText.setListener(this);
        // Starts at one tenth of minAmount, so the scaled value equals minAmount when minAmount is
        // a multiple of 10. Integer division rounds down otherwise: a minAmount of 10005 gives
        // 1000, which scales to 10000 and falls below the limit.
        selectedValueEditText.setText(String.valueOf((minAmount / 10)));
        selectedAmount = (minAmount / 10);
        onAmountUpdated();
    }

    public final void applyArgumentsAmount(Bundle args) {
        if (args != null && args.containsKey("price")) {
            if (args.getInt("price", 0) != 0) {
                selectAmount(args.getInt("price", 0), null, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        this.userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_increase_credit_new, container, false);

        ButterKnife.bind(this, view);
        setupViews();
        // Runs after setupViews, so a nonzero price argument replaces the initial minimum
        // selection.
        applyArgumentsAmount(getArguments());

        return view;
    }

    @Override
    public void onValueChanged(String newValue) {
        long newValueLong;
        try {
            newValueLong = Long.parseLong(newValue);
        } catch (Exception ignore) {
            // Text that Long.parseLong rejects, including an empty string, selects 0.
            newValueLong = 0;
        }

        // Passing true stops selectAmount from writing the value back into the field that produced
        // it.
        selectAmount(newValueLong, null, true);
    }

    @OnClick(R.id.increase_credit_pay_btn)
    public void payCredit() {
        // Refuses to pay when the scaled amount is outside [minAmount, maxAmount] or no payment
        // gateway is configured, and shows the limits text both highlighted and as a toast. With
        // the default limits, 500000 scales to 5000000 and is accepted, while 500001 is refused.
        if (selectedAmount * 10 > maxAmount || selectedAmount * 10 < minAmount || App.paymentGateways == null || (App.paymentGateways != null && App.paymentGateways.size() <= 0)) {
            increaseCreditLimitsInfo.setTextColor(getResources().getColor(R.color.primary_teaberry));
            Toast.makeText(getContext(), getString(R.string.credit_limits_info, PriceUtils.format(minAmount), PriceUtils.format(maxAmount)), Toast.LENGTH_SHORT).show();
        } else {
            // Only the first gateway in App.paymentGateways is used.
            RemoteConfigItem remoteConfigItem = App.paymentGateways.get(0);

            String url = paymentUrlTemplate;
            url = url.replace("$gateway", String.valueOf(remoteConfigItem.getGatewayId()));
            url = url.replace("$price", String.valueOf(selectedAmount * 10));
            url = url.replace("$userHashId", userViewModel.get("userHashId"));
            WebViewUtils.openWebViewActivity(getActivity(), url);
            // The fragment is removed right after the web view starts, so this class never sees
            // the payment result.
            fragmentNavigation.popFragment();
        }
    }

    @OnClick(R.id.increase_credit_selected_value_decrease)
    public void selectedValueDecrease() {
        // Steps by 10000 field units (100000 scaled) and does nothing if the step would cross a
        // limit. For example, at 1000 with default limits a decrease gives -90000 scaled and is
        // ignored.
        if ((selectedAmount - 10000) * 10 >= minAmount) {
            selectedAmount -= 10000;
            selectAmount(selectedAmount, null, false);
        }
    }

    @OnClick(R.id.increase_credit_selected_value_increase)
    public void selectedValueIncrease() {
        if ((selectedAmount + 10000) * 10 <= maxAmount) {
            selectedAmount += 10000;
            selectAmount(selectedAmount, null, false);
        }
    }

    @OnClick(R.id.increase_credit_100000_value)
    public void set100000Value() {
        selectAmount(100000, set100000Value, false);
    }

    @OnClick(R.id.increase_credit_200000_value)
    public void set200000Value() {
        selectAmount(200000, set200000Value, false);
    }

    @OnClick(R.id.increase_credit_300000_value)
    public void set300000Value() {
        selectAmount(300000, set300000Value, false);
    }

    @OnClick(R.id.increase_credit_500000_value)
    public void set50000Value() {
        selectAmount(500000, set500000Value, false);
    }


    /**
     * Resets all four preset tints before tinting selectedButton, so at most one preset appears
     * selected; passing null, as typing and the step buttons do, leaves none selected. The amount
     * is not checked against the limits here; payCredit does that check.
     */
    public final void selectAmount(long amount, AppCompatButton selectedButton, boolean fromTextWatcher) {
        selectedAmount = amount;

        set500000Value.setSupportBackgroundTintList(b_2.e(getContext(), R.color.bg_white_and_medium_gray));
        set100000Value.setSupportBackgroundTintList(b_2.e(getContext(), R.color.bg_white_and_medium_gray));
        set200000Value.setSupportBackgroundTintList(b_2.e(getContext(), R.color.bg_white_and_medium_gray));
        set300000Value.setSupportBackgroundTintList(b_2.e(getContext(), R.color.bg_white_and_medium_gray));
        if (selectedButton != null) {
            selectedButton.setSupportBackgroundTintList(b_2.e(getContext(), R.color.gray));
        }

        if (!fromTextWatcher) {
            selectedValueEditText.setText(String.valueOf(amount));
        }

        String amountString = PriceUtils.format(amount * 10);
        payableAmountText.setText(amountString);
    }

    public void onAmountUpdated() {

    }
}
