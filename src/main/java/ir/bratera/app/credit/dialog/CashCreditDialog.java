/*
 * Dialog for cashing out credit in three steps kept in state: entering card data, confirming the
 * request, and success. The single submit button calls subimt, which reads state to validate and
 * send the card data, send the cash request, or close. Each send shows the progress bar, observes
 * LiveData from UserViewModel, and its result handler moves the dialog forward or back. The card
 * number and its validity come from a CardNumberMaskWatcher callback, the owner name from its
 * field at validation time. When the constructor gets both a card number and an owner name, the
 * form is skipped and the dialog opens at confirmation.
 */
package ir.bratera.app.credit.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.common.base.BaseDialogFragment;

import mask.CardNumberMaskWatcher;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.data.webservice.exception.ValidationException;
import ir.bratera.app.common.baseold.utils.PriceUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.widget.MessageHelper;

import ir.bratera.app.user.UserViewModel;

import shared.core.app.data.remote.response.ApiResource;

import ir.bratera.app.common.utils.other.widget.ToastUtils;

public class CashCreditDialog extends BaseDialogFragment {

    /**
     * Cached after the first onCreateView so the views are inflated and bound once.
     */
    public View rootView;
    public UserViewModel viewModel;

    @BindView(R.id.fragment_cash_credit_amount_textview)
    public TextView cashableCreditAmount;
    @BindView(R.id.fragment_cash_credit_amount_desc_textview)
    public TextView cashableCreditAmountDesc;
    @BindView(R.id.fragment_cash_credit_title)
    public TextView cashableCreditTitle;
    @BindView(R.id.fragment_cash_credit_card_owner_name_edittext)
    public EditText cashableCreditOwnerNameEditText;
    @BindView(R.id.fragment_cash_credit_cardNumber_edittext)
    public AppCompatEditText cardNumberEditText;
    @BindView(R.id.fragment_cash_credit_card_owner_name_textview)
    public TextView cashableCreditOwnerNameTextView;
    @BindView(R.id.fragment_cash_credit_card_number_textview)
    public TextView cardNumberTextView;
    @BindView(R.id.fragment_cash_credit_show_card_data_container)
    public LinearLayout showCardDataContainer;
    @BindView(R.id.fragment_cash_credit_get_card_data_container)
    public LinearLayout getCardDataContainer;
    @BindView(R.id.fragment_cash_credit_submit_successful_textview)
    public TextView submitSucceddfulText;
    @BindView(R.id.fragment_cash_credit_progress)
    public ContentLoadingProgressBar progressBar;

    @BindView(R.id.fragment_cash_credit_submit_textview)
    public TextView submitButton;
    @BindView(R.id.fragment_cash_credit_change_card_textview)
    public TextView changeCardButton;

    /**
     * Stored as long, though the constructor takes an int.
     */
    public long cashableCredit;
    /**
     * Raw digits from the mask watcher; sent by submitCardData and refilled into the form by
     * showCardDataForm.
     */
    public String cardNumber;
    public String ownerName;
    /**
     * The formatted number shown on the confirmation step.
     */
    public String maskedCardNumber;

    /**
     * Set only by the watcher callback; false until the watcher reports a valid number, which
     * blocks submitCardData.
     */
    public boolean valid;

    public CardNumberMaskWatcher cardNumberWatcher;



    /**
     * Chooses what subimt does; each show method except showLoading sets it.
     */
    public StateEnum state;

    public enum StateEnum {
        SubmitCardData,
        SubmitRequest,
        SubmitSuccessful
    }

    /**
     * Leaves the credit at 0 and the card fields null, so initViews opens the card form.
     */
    public CashCreditDialog() {
    }

    public CashCreditDialog(int cashableCredit, String cardNumber, String ownerName) {
        this.cashableCredit = cashableCredit;
        this.cardNumber = cardNumber;
        this.ownerName = ownerName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog shares the UserViewModel instance with other
        // fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        state = StateEnum.SubmitCardData;
    }


    /**
     * Called by the watcher as the number is edited, keeping the raw and formatted forms and the
     * validity in step.
     */
    private void onCardInputChanged(boolean isValid, String unmaskedText, String complete) {
        this.cardNumber = unmaskedText;
        this.maskedCardNumber = complete;
        this.valid = isValid;
    }


    public final void setupCardNumberInput() {
        // The watcher reports every change through onCardInputChanged.
        cardNumberWatcher = CardNumberMaskWatcher.factory.createWatcher(cardNumberEditText, "[0000] [0000] [0000] [0000] [9999]", (valid, unmaskedText, complete) -> onCardInputChanged(valid, unmaskedText, complete));
        // The watcher also listens for focus changes on the number field.
        cardNumberEditText.setOnFocusChangeListener(cardNumberWatcher);
        cardNumberWatcher.setEnabled(false);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A later onCreateView returns the cached view without rebinding or resetting the step.
        if (rootView == null) {
            initViews(inflater, container);
        }

        return rootView;
    }

    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_cash_credit_dialog, container, false);
        // Touching outside the dialog cancels it; the transparent window background and no title
        // leave only the layout's own drawing.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);

        // Formatted once with PriceUtils.currency; the amount does not change during the dialog.
        cashableCreditAmount.setText(PriceUtils.formatPriceWithCurrency(cashableCredit, PriceUtils.currency));
        setupCardNumberInput();
        if (StringUtils.isNotEmpty(cardNumber) && StringUtils.isNotEmpty(ownerName)) {
            // With no formatted number stored yet, the raw number is shown on confirmation as it
            // is.
            if (!StringUtils.isNotEmpty(maskedCardNumber)) maskedCardNumber = cardNumber;
            showConfirmation();
        } else {
            showCardDataForm();
        }
    }

    /**
     * Hidden views use INVISIBLE, which keeps their space in the layout, so the dialog size stays
     * the same between steps.
     */
    public final void showCardDataForm() {
        state = StateEnum.SubmitCardData;
        getCardDataContainer.setVisibility(View.VISIBLE);
        showCardDataContainer.setVisibility(View.INVISIBLE);
        cashableCreditAmount.setVisibility(View.VISIBLE);
        cashableCreditAmountDesc.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        submitSucceddfulText.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.INVISIBLE);

        cashableCreditTitle.setText(R.string.submit_bank_data);
        // Refills the fields from the last values, so going back through changeCard keeps what was
        // entered.
        cardNumberEditText.setText(cardNumber);
        cashableCreditOwnerNameEditText.setText(ownerName);
        submitButton.setText(R.string.submit_card);
    }

    /**
     * Does not change state; the submit button is hidden, so no second send can start while a
     * result is pending.
     */
    public final void showLoading() {
        getCardDataContainer.setVisibility(View.INVISIBLE);
        showCardDataContainer.setVisibility(View.INVISIBLE);
        submitButton.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.INVISIBLE);
        submitSucceddfulText.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Setting SubmitRequest makes the next submit click send the cash request instead of card
     * data.
     */
    public final void showConfirmation() {

        state = StateEnum.SubmitRequest;

        getCardDataContainer.setVisibility(View.INVISIBLE);
        cashableCreditAmount.setVisibility(View.VISIBLE);
        cashableCreditAmountDesc.setVisibility(View.VISIBLE);
        showCardDataContainer.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.VISIBLE);

        cashableCreditTitle.setText(R.string.cash_credit);
        submitSucceddfulText.setVisibility(View.INVISIBLE);

        cardNumberTextView.setText(maskedCardNumber);
        cashableCreditOwnerNameTextView.setText(ownerName);

        submitButton.setText(R.string.submit_request);
    }

    /**
     * The submit button stays visible as an OK button; with SubmitSuccessful the next click
     * dismisses.
     */
    public final void showSuccess() {
        state = StateEnum.SubmitSuccessful;
        getCardDataContainer.setVisibility(View.INVISIBLE);
        showCardDataContainer.setVisibility(View.VISIBLE);
        cashableCreditAmount.setVisibility(View.INVISIBLE);
        cashableCreditAmountDesc.setVisibility(View.INVISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.INVISIBLE);
        submitSucceddfulText.setVisibility(View.VISIBLE);

        cashableCreditTitle.setText(R.string.your_request_submitted);

        submitButton.setText(R.string.button_desc_ok);
    }

    /**
     * Any error or a false result returns to the card form. A validation error shows only the first message of the
     * first entry, so that list must not be empty.
     */
    private void onSubmitCardResult(ApiResource<Boolean> result) {
        if (!result.hasError()) {
            // getData is unboxed here, so a result without an error must carry non-null data.
            if (result.getData()) {
                showConfirmation();
            } else {
                showCardDataForm();
            }
        } else {
            if (result.getError() instanceof ValidationException) {
                ValidationException validationException = ((ValidationException) result.getError());
                // Reads the first message of the first error entry, so both lists must be
                // non-empty.
                MessageHelper.show(getContext(), validationException.getErrors().get(0).getMessages().get(0));
            } else {
                ToastUtils.showError(this, result.getError());
            }
            showCardDataForm();
        }
    }

    /**
     * An error or a false result returns to the confirmation step so the request can be sent again.
     */
    private void onSubmitRequestResult(ApiResource<Boolean> result) {
        if (!result.hasError()) {
            if (result.getData()) {
                showSuccess();
            } else {
                showConfirmation();
            }
        } else {
            ToastUtils.showError(this, result.getError());
            showConfirmation();
        }
    }

    @OnClick(R.id.fragment_cash_credit_dialog_close_imageview)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.fragment_cash_credit_change_card_textview)
    public void changeCard() {
        showCardDataForm();

    }

    @OnClick(R.id.fragment_cash_credit_submit_textview)
    public void subimt() {
        // state is non-null here because onCreate sets it before any view exists.
        if (state.equals(StateEnum.SubmitCardData)) {
            if (validateInput()) {
                submitCardData();
            } else {
                // The same fixed message covers both an invalid card number and an empty owner
                // name.
                MessageHelper.show(getContext(), "not validated");
            }
        } else if (state.equals(StateEnum.SubmitRequest)) {
            submitRequest();
        } else if (state.equals(StateEnum.SubmitSuccessful)) {
            dismiss();
        }
    }


    /**
     * Each call observes a fresh LiveData with this dialog as owner, so the observer is dropped
     * when the dialog's lifecycle ends.
     */
    public final void submitCardData() {
        showLoading();
        // ownerName was just refreshed by validateInput and cardNumber comes from the watcher.
        LiveData<ApiResource<Boolean>> baseResponse = viewModel.submitCard(ownerName, cardNumber);
        baseResponse.observe(this, v -> onSubmitCardResult(v));
    }

    public final void submitRequest() {
        showLoading();
        // Takes no card data; it relies on the card sent earlier or passed to the constructor.
        LiveData<ApiResource<Boolean>> baseResponse = viewModel.submitCashRequest();
        baseResponse.observe(this, v -> onSubmitRequestResult(v));
    }

    /**
     * Stores the field text into ownerName as a side effect; trim is used only for the check, so
     * the saved name keeps its spaces. Example: valid true and name "  " gives false; valid false
     * gives false whatever the name.
     */
    public final boolean validateInput() {
        ownerName = cashableCreditOwnerNameEditText.getText().toString();
        return valid && StringUtils.isNotEmpty(ownerName.trim());
    }
}
