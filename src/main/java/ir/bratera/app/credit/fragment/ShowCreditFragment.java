/*
 * Shows the user's credit account: balance, name, mobile, avatar, charge limits and gift text,
 * with actions to top up, view history, cash out, invite friends and read rules. On each resume it
 * first fills fields from cached user values and App-wide settings, then shows the charge limits
 * and subscribes to the credit view model's result. A non-error result carrying JSON "total" and
 * "cashable" refreshes the display and caches the total under "userCredit". It also arms the
 * history and cash-out buttons. An error result shows the error layout. Cash-out opens one of two
 * bottom sheets, chosen by a threshold on the cashable amount.
 */
package ir.bratera.app.credit.fragment;

import ir.bratera.app.common.base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.widget.MessageHelper;
import ir.bratera.app.credit.data.CreditViewModel;
import ir.bratera.app.credit.dialog.CashCreditBottomSheet;
import ir.bratera.app.credit.fragment.history.CreditHistoryFragment;
import ir.bratera.app.referral.ui.ReferralFragment;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.webview.WebViewUtils;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import result.ApiResult;

public class ShowCreditFragment extends BaseFragment {

    @BindView(R.id.show_credit_LoadingLayout_linearlayout)
    public LinearLayout loadingLayout;
    @BindView(R.id.show_credit_loading_contentloadingprogressbar)
    public LoadingCustomView progressBar;
    @BindView(R.id.fragment_credit_history_error_include)
    public LinearLayout errorLayout;
    @BindView(R.id.show_credit_user_credit_value)
    public TextView userCredit;
    public CreditViewModel creditViewModel;
    @BindView(R.id.show_credit_user_image)
    public AppCompatImageView userImage;
    @BindView(R.id.show_credit_user_name)
    public TextView userName;
    @BindView(R.id.show_credit_user_mobile)
    public TextView userMobile;
    @BindView(R.id.show_credit_increase_credit)
    public TextView increaseCredit;
    public View rootView;
    @BindView(R.id.show_credit_limits_info)
    public TextView chargeLimitsInfo;
    @BindView(R.id.show_credit_cash_credit_inside)
    public CustomButtonLayout cashCredit;
    @BindView(R.id.show_credit_gift_desc)
    public TextView showCreditGiftDesc;

    @BindView(R.id.show_credit_history_inside)
    public CustomButtonLayout showHistoryContainer;
    /**
     * Defaults used when App.minCreditCharge or App.maxCreditCharge is not positive. bindUserInfo
     * overrides them before showChargeLimits formats them.
     */
    public int minChargeLimit = 10000;
    public int maxChargeLimit = 500000;

    public UserViewModel userInfo;

    public static ShowCreditFragment newInstance() {

        ShowCreditFragment fragment = new ShowCreditFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.btn_close)
    public void closeFragment() {
        fragmentNavigation.popFragment();
    }

    @OnClick(R.id.show_credit_increase_credit)
    public void showIncreaseCreditFragment() {
        // The bottom navigation and toolbar are hidden before the push. Nothing in this fragment
        // shows them again.
        fragmentNavigation.setBottomNavigationVisible(false);
        fragmentNavigation.setToolbarVisible(false);
        fragmentNavigation.pushFragment((new IncreaseCreditFragment()));

    }


    public void observeCreditData() {

        creditViewModel.getBankErrorMessage().removeObservers(this);
        // Removing this owner's observers first keeps repeated resumes from stacking callbacks.
        creditViewModel.getBankErrorMessage().observe(this, apiResult -> handleCreditResponse(apiResult));
    }

    private void handleCreditResponse(ApiResult apiResult) {

        if (!apiResult.isError()) {
            try {
                // The string is parsed once per field. For example
                // {"total":80000,"cashable":30000} calls showCreditData(80000, 30000). getLong
                // autoboxes, so neither argument is null here. A missing key throws JSONException,
                // which is only printed, so the loading layout stays shown.
                showCreditData(new JSONObject(((String) apiResult.getData())).getLong("total")
                        , new JSONObject(((String) apiResult.getData())).getLong("cashable"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showError();
        }
    }

    @OnClick(R.id.show_credit_rules_link)
    public void creditRules() {
        WebViewUtils.openWebViewActivity(getActivity(), "https://shop.example/about/credit-terms");
    }

    @OnClick(R.id.show_credit_gift_inside)
    public void inviteFriends() {

        fragmentNavigation.pushFragment(new ReferralFragment());

        // The referral event is logged after the push, with a fixed source label.
        TrackerEvent.getInstance().logReferralEvent("referral_credit", true);
    }

    public final void openNotCashableSheet(Long cashable) {
        // The Long is narrowed through its decimal string. Values outside int range make
        // Integer.parseInt throw NumberFormatException.
        CashCreditBottomSheet cachableSheet = CashCreditBottomSheet.FACTORY.newInstance(CashCreditBottomSheet.CashingType.NotCashable, Integer.parseInt(cashable.toString()));
        cachableSheet.show(getChildFragmentManager(), "TAG");
    }

    public final void showError() {
        // In the error state the loading container stays visible, with the error layout shown and
        // the spinner hidden.
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public final void showCreditData(Long totalCredit, Long cashable) {
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);


        if (totalCredit != null) {
            userCredit.setText(PriceUtils.formatPrice(totalCredit));
            userInfo.saveValue("userCredit", String.valueOf(totalCredit));

            // The callback captures this result's total. A later result replaces it, so history
            // always opens with the last total received.
            showHistoryContainer.setOnClickCallBack(() -> openCreditHistory(totalCredit));
        }

        // The name comes from the cached "userName" value. The mobile number comes from
        // getMobileNumber rather than the "userMobileNumber" key that bindUserInfo reads.
        String usName = userInfo.getValue("userName");
        userName.setText(usName);

        String phone = userInfo.getMobileNumber();
        userMobile.setText(phone);


        try {
            // A non-empty avatar URL is loaded. Otherwise null is passed to the loader. Any
            // exception from loading is swallowed so the rest of the screen still fills.
            if (userInfo.getAvatarUrl() != null && !userInfo.getAvatarUrl().isEmpty()) {
                ImageLoader.INSTANCE.load(userImage, userInfo.getAvatarUrl());
            } else {
                ImageLoader.INSTANCE.load(userImage, null);
            }
        } catch (Exception ex) {
        }

        // Results from handleCreditResponse always pass a non-null cashable, so the error message
        // appears only for other callers passing null.
        if (cashable != null)
            cashCredit.setOnClickCallBack(() -> onCashCreditClick(cashable));
        else {
            MessageHelper.showMessage(context, R.string.error_occurred, 0);
        }

    }

    /**
     * Returns Unit because setOnClickCallBack takes a Kotlin function-type callback.
     */
    private Unit openCreditHistory(Long totalCredit) {
        fragmentNavigation.setBottomNavigationVisible(false);
        fragmentNavigation.setToolbarVisible(false);
        fragmentNavigation.pushFragment(CreditHistoryFragment.newInstance(totalCredit));
        return Unit.INSTANCE;
    }

    /**
     * Threshold trace: a cashable of 49999 opens the not-cashable sheet, while 50000 opens the
     * cashable sheet with the stored card number and owner.
     */
    private Unit onCashCreditClick(Long cashable) {
        // Balances below 50000 cannot be cashed out.
        if (cashable != null && cashable < 50000)
            openNotCashableSheet(cashable);
        else openCashableSheet(cashable);
        return Unit.INSTANCE;
    }

    public final void bindUserInfo() {
        // Only positive App values replace the defaults, so zero or negative settings keep 10000
        // and 500000.
        if (App.minCreditCharge > 0) {
            minChargeLimit = App.minCreditCharge;
        }
        if (App.maxCreditCharge > 0) {
            maxChargeLimit = App.maxCreditCharge;
        }

        // The gift description is read outside the try, so it is set even when the cached credit
        // cannot be parsed.
        showCreditGiftDesc.setText(App.creditGift.getDescription());
        try {

            // A missing or non-numeric cached credit throws here. That skips the name and mobile
            // lines too, leaving them at their previous text until a result arrives.
            int credit = Integer.parseInt(userInfo.getValue("userCredit"));
            userCredit.setText(PriceUtils.formatPrice(credit));

            String usName = userInfo.getValue("userName");
            userName.setText(usName);

            String phone = userInfo.getValue("userMobileNumber");
            userMobile.setText(phone);


        } catch (Exception ex) {

        }

    }

    public final void showChargeLimits() {
        // The limits are formatted and then observation starts. onResume calls bindUserInfo first,
        // so the App overrides are already applied.
        chargeLimitsInfo.setText(getString(R.string.credit_limits_info, PriceUtils.formatPrice(minChargeLimit), PriceUtils.formatPrice(maxChargeLimit)));
        observeCreditData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        userInfo = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        creditViewModel = new ViewModelProvider(requireActivity()).get(CreditViewModel.class);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_show_credit_account, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding and subscribing need both an attached activity and an inflated root.
        if (getActivity() != null && rootView != null) {
            bindUserInfo();
            showChargeLimits();
        }
    }

    public final void openCashableSheet(Long cashable) {

        // The cashable sheet also receives the card number and owner cached in the user view
        // model.
        CashCreditBottomSheet cachableSheet = CashCreditBottomSheet.FACTORY.newInstance(CashCreditBottomSheet.CashingType.Cashable, Integer.parseInt(cashable.toString()), userInfo.getValue("userCreditCardNumber"), userInfo.getValue("userCreditCardOwner"));
        cachableSheet.show(getChildFragmentManager(), "TAG");
    }
}
