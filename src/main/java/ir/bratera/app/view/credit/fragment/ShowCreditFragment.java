/*
 * Shows the user's credit screen: the total and cashable credit, name, phone number and avatar,
 * the charge limits, and entries to history, cash-out, top-up, invites and the credit rules page.
 * Each onResume first fills in cached values stored in UserViewModel, then shows the limits and
 * subscribes to the credit-detail LiveData. A successful response refreshes those views, saves the
 * total as userCredit and attaches the history and cash-out click handlers. The subscription uses
 * the activity as owner, so the fragment removes it itself, both when it re-subscribes and in
 * onDestroy.
 */
package ir.bratera.app.view.credit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.credit.dialog.CashCreditDialog;
import ir.bratera.app.view.credit.dialog.NoCashableCreditDialog;
import ir.bratera.app.view.invite.fragment.InviteFragment;

import ir.bratera.app.common.base.BaseFragment;
import shared.core.app.data.remote.response.ApiResource;
import shared.core.app.model.CreditDetailResponse;
import ir.bratera.app.webview.WebViewUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.user.UserViewModel;

public class ShowCreditFragment extends BaseFragment {
    @BindView(R.id.show_credit_loading)
    public LinearLayout loadingLayout;

    @BindView(R.id.user_credit)
    public TextView userCredit;

    @BindView(R.id.link_increase_credit)
    public TextView increaseCredit;

    @BindView(R.id.user_name)
    public TextView userName;

    @BindView(R.id.user_mobile)
    public TextView userMobile;

    @BindView(R.id.user_image)
    public CircularImageView userImage;

    @BindView(R.id.cash_credit_container)
    public ConstraintLayout cashCredit;

    @BindView(R.id.show_history_container)
    public ConstraintLayout showHistoryContainer;

    @BindView(R.id.charge_limits_info_text_view)
    public TextView chargeLimitsInfo;

    public UserViewModel viewModel;
    public View rootView;

    /**
     * The single credit-detail observer currently registered. It is kept so it can be removed,
     * since its owner is the activity rather than this fragment.
     */
    private Observer<ApiResource<CreditDetailResponse.CreditDetailEnvelope>> creditObserver;

    /**
     * Charge limits shown in chargeLimitsInfo. App values replace these defaults only when
     * positive.
     */
    public int minValue = 10000;
    public int maxValue = 500000;

    /**
     * The last credit detail loaded. The click handlers read it when tapped, so they use the
     * latest data.
     */
    public CreditDetailResponse.CreditDetail userInfo = null;

    public static ShowCreditFragment newInstance() {
        ShowCreditFragment fragment = new ShowCreditFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows values saved earlier in UserViewModel before fresh data arrives. If userCredit is
     * missing or not an int, parsing throws, and the name and mobile are skipped too, since they
     * come after it in the same try.
     */
    public final void refreshUserInfo() {
        if (App.minChargeAmount > 0)
            minValue = App.minChargeAmount;

        if (App.maxChargeAmount > 0)
            maxValue = App.maxChargeAmount;

        try {
            int credit = Integer.parseInt(viewModel.getValue("userCredit"));
            userCredit.setText(PriceUtils.formatWithCurrency(credit, PriceUtils.defaultCurrency));
            String name = viewModel.getValue("userName");
            userName.setText(name);
            String mobile = viewModel.getValue("userMobileNumber");
            userMobile.setText(mobile);
        } catch (Exception e) {

        }
    }

    /**
     * Sets the limits text and then starts the subscription. onResume calls it after
     * refreshUserInfo has updated the limits.
     */
    public final void updateChargeLimitsInfo() {
        this.chargeLimitsInfo.setText(getString(R.string.fragment_increase_credit_limits, PriceUtils.formatPrice(minValue), PriceUtils.formatPrice(maxValue)));
        observeCredit();
    }

    /**
     * Expects a response without error whose data is present. The history and cash-out handlers
     * are attached only when their parts of the credit are present.
     */
    public final void onCreditLoaded(ApiResource<CreditDetailResponse.CreditDetailEnvelope> userCredit) {
        loadingLayout.setVisibility(View.GONE);
        userInfo = userCredit.getData().getDetail();
        if (userInfo.getCredit() != null && userInfo.getCredit().getTotal() != null) {
            this.userCredit.setText(PriceUtils.formatWithCurrency(userInfo.getCredit().getTotal().intValue(), PriceUtils.defaultCurrency));
            viewModel.saveValue("userCredit", String.valueOf(userInfo.getCredit().getTotal()));
            showHistoryContainer.setOnClickListener(v -> {
                navigator.showBottomNavigation(false);
                navigator.showHeader(false);
                // The total is narrowed with intValue and widened back to the long that the
                // history screen takes.
                navigator.addFragment(CreditHistoryFragment.newInstance(userInfo.getCredit().getTotal().intValue()));
            });
        }

        userName.setText(userInfo.getName());
        userMobile.setText(userInfo.getMobile());
        try {
            if (userInfo.getAvatar() != null)
                ImageLoader.load(userInfo.getAvatar().getImageUrl(), userImage, 100);
            else
                userImage.setImageResource(R.drawable.ic_default_avatar_2);
        } catch (Exception e) {

        }

        if (userInfo.getCredit() != null && userInfo.getCredit().getCashable() != null)
            cashCredit.setOnClickListener(v -> {
                // Example: a cashable amount of 49999 opens the no-cashable dialog, while 50000 or
                // more opens the cash-out dialog with the card number and IBAN.
                if (userInfo.getCredit().getCashable().intValue() < 50000) {
                    new NoCashableCreditDialog(userInfo.getCredit().getCashable().intValue()).show(getChildFragmentManager(), "noCashableCreditFragment");

                } else {
                    new CashCreditDialog(userInfo.getCredit().getCashable().intValue(), userInfo.getCardNumber(), userInfo.getIban()).show(getChildFragmentManager(), "cashCreditFragment");
                }
            });
    }

    @OnClick
    public void closeFragment() {
        navigator.popBackStack();
    }

    @OnClick
    public void inviteFriends() {
        navigator.addFragment(new InviteFragment());
    }

    @OnClick
    public void creditRules() {
        WebViewUtils.openLinkChromeCustomTab(this.getActivity(), "https://marketplace.example/about/credit-terms");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        viewModel = new ViewModelProvider(this.requireActivity()).get(UserViewModel.class);
    }

    /**
     * The observer is owned by the activity and would outlive this fragment, so it is removed
     * here.
     */
    @Override
    public void onDestroy() {
        if (creditObserver != null)
            viewModel.getCreditDetail().removeObserver(creditObserver);
        creditObserver = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate and bind only once; the kept view is reused when the fragment comes back.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_show_credit, container, false);

            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @OnClick
    public void showIncreaseCreditFragment() {
        navigator.showBottomNavigation(false);
        navigator.showHeader(false);
        navigator.addFragment(new IncreaseCreditFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks keep refreshUserInfo and updateChargeLimitsInfo from touching unbound views
        // or a missing activity.
        if (getActivity() != null && rootView != null) {
            refreshUserInfo();
            updateChargeLimitsInfo();
        }
    }

    /**
     * Removes the previous observer first, so only one is registered at a time. An error response
     * re-subscribes instead of updating the views. Any exception here is logged to Crashlytics
     * rather than thrown.
     */
    public void observeCredit() {
        try {
            if (getActivity() != null) {
                if (creditObserver != null)
                    viewModel.getCreditDetail().removeObserver(creditObserver);
                creditObserver = response -> {
                    if (!response.hasError()) {
                        onCreditLoaded(response);
                    } else {
                        observeCredit();
                    }
                };
                viewModel.getCreditDetail().observe(getActivity(), creditObserver);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }
}
