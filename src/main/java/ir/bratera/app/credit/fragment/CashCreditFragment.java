/*
 * Runs a three-step cash-out flow for cashable credit: the user enters a bank card and its owner
 * name, submits them, then sends a payout request and sees the result. The state field records the
 * current step. Each show...State method sets the step along with which card container, progress
 * view and button text are visible, and subimt, the single submit handler, dispatches on that
 * step. Card input goes through a mask watcher whose callback stores the validity flag and the raw
 * and display numbers in fields that validation and the card request later read. Both network
 * calls come from the activity-scoped CreditViewModel and are observed with the fragment as owner,
 * and their callbacks choose the next step.
 */
package ir.bratera.app.credit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.widget.MessageHelper;
import ir.bratera.app.credit.data.CreditViewModel;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.CustomInputLayout;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.user.data.UserViewModel;

import mask.CardNumberMaskWatcher;

import ir.bratera.app.credit.data.entity.request.BankInfoBody;

import ir.bratera.app.common.base.ApiResult;

public class CashCreditFragment extends BaseFragment {


    @BindView(R.id.fragment_cash_credit_amount_desc_textview)
    public TextView cashableCreditAmountDesc;

    @BindView(R.id.fragment_cash_credit_title)
    public TextView cashableCreditTitle;
    @BindView(R.id.fragment_cash_credit_card_owner_name_edittext)
    public CustomInputLayout cashableCreditOwnerNameEditText;

    @BindView(R.id.fragment_cash_credit_cardNumber_edittext)
    public CustomInputLayout cardNumberEditText;

    @BindView(R.id.fragment_cash_credit_card_owner_name_textview)
    public TextView cashableCreditOwnerNameTextView;

    @BindView(R.id.fragment_cash_credit_card_number_textview)
    public TextView cardNumberTextView;

    @BindView(R.id.fragment_cash_credit_show_card_data_container)
    public LinearLayout showCardDataContainer;

    @BindView(R.id.fragment_cash_credit_get_card_data_container)
    public LinearLayout getCardDataContainer;

    @BindView(R.id.fragment_cash_credit_submit_textview)
    public CustomButtonLayout submitButton;

    @BindView(R.id.fragment_cash_credit_change_card_textview)
    public TextView changeCardButton;

    @BindView(R.id.fragment_cash_credit_submit_successful_textview)
    public TextView submitSuccessfulText;

    @BindView(R.id.fragment_cash_credit_progress)
    public LoadingCustomView progressBar;

    /**
     * Formatted into the amount description only when the view is first built, so it must be set
     * before onCreateView runs.
     */
    public long cashableCreditAmount;

    public UserViewModel userViewModel;
    public CreditViewModel viewModel;

    public CardNumberMaskWatcher cardNumberWatcher;
    public String ownerName;

    /**
     * The number as the mask watcher last reported it; this is what submitCardData sends.
     */
    public String cardNumber;
    /**
     * The form shown in the request step; initView falls back to cardNumber when this is empty.
     */
    public String displayCardNumber;

    /**
     * Set only by the watcher callback; validateCardData requires it to be true.
     */
    public boolean isCardValid;

    /**
     * Kept across onCreateView calls, so the layout is inflated and bound once per fragment
     * instance and a later call returns the same view in its current step.
     */
    public View rootView;

    public StateEnum state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share these instances and their data.
        viewModel = new ViewModelProvider(requireActivity()).get(CreditViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        // Starts at card entry; initView may move straight to SubmitRequest when the card and
        // owner are already known.
        state = StateEnum.SubmitCardData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            initView(inflater, container);
        }
        return rootView;
    }

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_cash_credit_dialog, container, false);
        ButterKnife.bind(this, rootView);
        String amountString = PriceUtils.formatPrice(cashableCreditAmount);
        cashableCreditAmountDesc.setText(getString(R.string.from_your_credit_is_cahsable, amountString));

        setupCardInput();
        // If cardNumber and ownerName were both filled before the view was built, card entry is
        // skipped and the stored card is shown, ready for a request.
        if (StringUtils.isValid(cardNumber) && StringUtils.isValid(ownerName)) {
            displayCardNumber = StringUtils.isValid(displayCardNumber) ? displayCardNumber : cardNumber;
            showRequestState();
        } else {
            showCardInputState();
        }
    }

    private void setCardData(boolean isCardValid, String cardNumber, String displayCardNumber) {
        this.cardNumber = cardNumber;
        this.displayCardNumber = displayCardNumber;
        this.isCardValid = isCardValid;
    }

    public final void setupCardInput() {
        // The watcher reports (valid, raw number, display number); the lambda copies them into
        // fields, so later steps read the last reported card rather than the edit text.
        cardNumberWatcher = CardNumberMaskWatcher.factory.createWatcher(cardNumberEditText.getEdittext(), "[0000] [0000] [0000] [0000] [9999]", (isCardValid, cardNumber, displayNumber) -> {
            setCardData(isCardValid, cardNumber, displayNumber);
        });
        cardNumberEditText.setOnFocusChangeListener(cardNumberWatcher);
        cardNumberWatcher.setEnabled(false);
    }

    /**
     * Hides everything except the progress view, including the submit button, while a call is
     * pending. The state field is left unchanged, and the result callback chooses the next step.
     */
    public final void showLoadingState() {
        getCardDataContainer.setVisibility(View.INVISIBLE);
        showCardDataContainer.setVisibility(View.INVISIBLE);
        submitButton.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.INVISIBLE);
        submitSuccessfulText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Final step: shows the stored card with the success message held in App and an OK button.
     * subimt takes no action in this state.
     */
    public final void showSuccessState() {
        this.state = StateEnum.SubmitSuccessful;
        getCardDataContainer.setVisibility(View.INVISIBLE);
        showCardDataContainer.setVisibility(View.VISIBLE);
        cashableCreditAmountDesc.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        changeCardButton.setVisibility(View.INVISIBLE);
        submitSuccessfulText.setVisibility(View.VISIBLE);
        submitSuccessfulText.setText(App.cashCreditSuccessMessage);
        cashableCreditTitle.setText(R.string.your_request_submitted);
        submitButton.setButtonText(getString(R.string.button_desc_ok), 1, 0);
    }

    /**
     * Refills both inputs from the stored fields, so after a failed submit or a change-card tap
     * the user sees the last values entered.
     */
    public final void showCardInputState() {
        this.state = StateEnum.SubmitCardData;
        getCardDataContainer.setVisibility(View.VISIBLE);
        showCardDataContainer.setVisibility(View.INVISIBLE);
        cashableCreditAmountDesc.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        submitSuccessfulText.setVisibility(View.GONE);

        changeCardButton.setVisibility(View.INVISIBLE);
        cashableCreditTitle.setText(R.string.submit_bank_data);
        cardNumberEditText.setText(cardNumber);
        cashableCreditOwnerNameEditText.setText(ownerName);
        submitButton.setButtonText(getString(R.string.submit_card), 1, 0);
    }


    public final void showRequestState() {
        this.state = StateEnum.SubmitRequest;
        getCardDataContainer.setVisibility(View.INVISIBLE);
        cashableCreditAmountDesc.setVisibility(View.VISIBLE);
        showCardDataContainer.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        changeCardButton.setVisibility(View.VISIBLE);
        cashableCreditTitle.setText(R.string.cash_credit);
        submitSuccessfulText.setVisibility(View.GONE);
        cardNumberTextView.setText(displayCardNumber);
        cashableCreditOwnerNameTextView.setText(ownerName);
        submitButton.setButtonText(getString(R.string.submit_request), 1, 0);
    }


    @OnClick(R.id.fragment_cash_credit_change_card_textview)
    public void changeCard(){
        showCardInputState();
    }


    @OnClick(R.id.fragment_cash_credit_submit_textview)
    public void subimt() {
        // Card entry validates and sends the card data, the request step sends the payout request,
        // and SubmitSuccessful does nothing.
        if (state.equals(StateEnum.SubmitCardData)) {
            boolean validated = validateCardData();
            if (validated) {
                submitCardData();
            } else {
                MessageHelper.show(getContext(), "not validated");
            }
        } else if (state.equals(StateEnum.SubmitRequest)) {
            submitRequest();
        } else if (state.equals(StateEnum.SubmitSuccessful)) {

        }

    }

    /**
     * Copies the owner name from the input into ownerName. It passes only if the watcher last
     * reported a valid card and the trimmed name passes StringUtils.isValid; for example, a valid
     * card with a name made only of spaces fails.
     */
    public final boolean validateCardData() {
        this.ownerName = cashableCreditOwnerNameEditText.getEdittextInput();

        return isCardValid && StringUtils.isValid(this.ownerName.trim());
    }


    public final void submitCardData() {
        showLoadingState();
        // The user id goes through Integer.parseInt, so it must be a decimal int string, or a
        // NumberFormatException is thrown after the loading state is already showing. The last two
        // body fields are sent as empty strings.
        viewModel.setUserBankInfo(new BankInfoBody(Integer.parseInt(this.userViewModel.getUserId()), cardNumber, ownerName, "", "")).observe(this, this::onCardSubmitted);
    }

    private void onCardSubmitted(Resource resource) {
        // Success moves on to the request step; any other status shows a toast and returns to card
        // entry with the last values refilled.
        if (resource.getStatus() == Status.SUCCESS) {
            showRequestState();
        } else {
            Toast.makeText(context, "خطا در ثبت اطلاعات", Toast.LENGTH_SHORT).show();
            showCardInputState();
        }
    }

    public final void submitRequest() {
        showLoadingState();
        viewModel.getBankVerifiedStatus().observe(this, this::onRequestResult);
    }

    private void onRequestResult(ApiResult apiResult) {
        // A non-error result carries a Boolean: true shows the success step, and false returns to
        // the request step without a message. An error shows its message and also returns to the
        // request step, so the user can retry.
        if (!apiResult.isError()) {
            boolean hasCredit = (Boolean) apiResult.getData();
            if (hasCredit) {
                showSuccessState();
            } else {
                showRequestState();
            }
        } else {
            MessageHelper.show(getContext(), apiResult.getMessage());
            showRequestState();
        }
    }

    /**
     * Steps of the flow in order. Every show...State method except showLoadingState sets one of
     * them.
     */
    public enum StateEnum {
        SubmitCardData,
        SubmitRequest,
        SubmitSuccessful
    }

}
