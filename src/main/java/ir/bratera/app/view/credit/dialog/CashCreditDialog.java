/*
 * Runs a dialog that lets the user save a bank card number and owner name, then send a cash
 * request for the shown amount. A state field, set by showCardDataForm, showRequestForm and
 * showSuccess, decides what the single submit button does: save the card data, send the request,
 * or close. Saving and requesting go through the activity-scoped UserViewModel. While either one
 * runs, showLoading hides the controls, and the result callback chooses the next form. The card
 * number values come from the formatter callback, while ownerName is read from its edit text in
 * isInputValid just before saving.
 */
package ir.bratera.app.view.credit.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.common.utils.other.StringUtils;
import core.app.common.util.message.MessageUtils;
import ir.bratera.app.user.UserViewModel;

import androidx.lifecycle.ViewModelProvider;

import g.r.a.a;

import ir.bratera.app.R;
import ir.bratera.app.data.webservice.exception.ValidationException;
import ir.bratera.app.utils.PriceUtils;

public class CashCreditDialog extends BaseDialogFragment{

    /**
     * Set only by the formatter callback in setupCardNumberInput, and isInputValid requires it to
     * be true before anything is saved.
     */
    public boolean isCardNumberValid;
    public a cardNumberFormatter;
    public View rootView;
    /**
     * Shown with the default currency in inflateView. The int from the constructor widens to long,
     * and the value stays zero when the no-arg constructor is used.
     */
    public long amount;
    public UserViewModel viewModel;
    /**
     * Raw card number from the formatter callback; saveCardData sends it, and showCardDataForm
     * writes it back into the edit text.
     */
    public String cardNumber;
    /**
     * Formatted card number that showRequestForm shows read-only; inflateView falls back to
     * cardNumber when this is empty.
     */
    public String cardNumberText;
    /**
     * Starts with the constructor value; isInputValid overwrites it with the edit text's untrimmed
     * contents before a save.
     */
    public String ownerName;
    /**
     * Null until onCreate runs, so subimt depends on onCreate having run; after that only
     * showCardDataForm, showRequestForm and showSuccess change it.
     */
    public StateEnum state;

    @BindView(R.id.cashableCreditAmount)
    public TextView cashableCreditAmount;

    @BindView(R.id.cashableCreditAmountDesc)
    public TextView cashableCreditAmountDesc;

    @BindView(R.id.cashableCreditTitle)
    public TextView cashableCreditTitle;

    @BindView(R.id.cashableCreditOwnerNameEditText)
    public EditText cashableCreditOwnerNameEditText;

    @BindView(R.id.cardNumberEditText)
    public AppCompatEditText cardNumberEditText;

    @BindView(R.id.cashableCreditOwnerNameTextView)
    public TextView cashableCreditOwnerNameTextView;

    @BindView(R.id.cardNumberTextView)
    public TextView cardNumberTextView;

    @BindView(R.id.showCardDataContainer)
    public LinearLayout showCardDataContainer;

    @BindView(R.id.getCardDataContainer)
    public LinearLayout getCardDataContainer;

    @BindView(R.id.submitButton)
    public TextView submitButton;

    @BindView(R.id.changeCardButton)
    public TextView changeCardButton;

    @BindView(R.id.submitSucceddfulText)
    public TextView submitSucceddfulText;

    @BindView(R.id.progressBar)
    public ContentLoadingProgressBar progressBar;

    public CashCreditDialog() {
    }

    /**
     * When both cardNumber and ownerName given here are non-empty, inflateView opens on the
     * request form instead of the card form.
     */
    public CashCreditDialog(int amount, String cardNumber, String ownerName) {
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.ownerName = ownerName;
    }


    @OnClick
    public void close() {
        dismiss();
    }

    /**
     * Returns from the read-only request form to the editable fields, refilled with the current
     * cardNumber and ownerName.
     */
    @OnClick
    public void changeCard() {
        showCardDataForm();
    }

    /**
     * What this does depends on state: in SubmitCardData it saves only when isInputValid passes,
     * in SubmitRequest it sends the request, and after success it just closes the dialog.
     */
    @OnClick
    public void subimt() {
        if (state.equals(StateEnum.SubmitCardData)) {
            if (isInputValid()) {
                submitCardData();
            } else {
                MessageUtils.show(getContext(), "not validated");
            }
        } else if (state.equals(StateEnum.SubmitRequest)) {
            submitRequest();
        }else if(state.equals(StateEnum.SubmitSuccessful)){
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the dialog gets the same UserViewModel instance as anything
        // else that asks that activity for it.
        viewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        // Starting state, which inflateView may switch to SubmitRequest right away.
        state=StateEnum.SubmitCardData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the first inflated view, so binding, window setup and the choice of form run once
        // per dialog instance.
        if (rootView == null)
            inflateView(inflater, container);
        return rootView;
    }

    public final void inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_cashable_credit_dialog, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);
        cashableCreditAmount.setText(PriceUtils.formatWithCurrency(amount, PriceUtils.defaultCurrency));
        // Attaches the formatter before either form fills its fields.
        setupCardNumberInput();
        // Both stored values present opens the request form; if either is empty or null, the user
        // gets the editable card form.
        if (StringUtils.isNotEmpty(cardNumber) && StringUtils.isNotEmpty(ownerName)) {
            // A formatted value from an earlier edit wins; otherwise the request form shows the
            // raw cardNumber.
            cardNumberText=StringUtils.isNotEmpty(cardNumberText) ?cardNumberText: cardNumber;
            showRequestForm();
        }else {
            showCardDataForm();
        }
    }

    public final void setupCardNumberInput() {

        // Masks the card number and keeps both the raw and the formatted value.
        cardNumberFormatter = a.l.a(cardNumberEditText, "[0000] [0000] [0000] [0000] [9999]", (complete, extractValue, formattedValue) -> {
            // All three fields are written together, so the raw value, the display text and the
            // completeness flag stay in step.
            cardNumber = extractValue;
            cardNumberText = formattedValue;
            isCardNumberValid = complete;
        });
        cardNumberEditText.setOnFocusChangeListener(cardNumberFormatter);
        cardNumberFormatter.a(false);
    }

    public final void showCardDataForm() {
        // Edit texts are refilled from the stored fields, so after a failed save the user's last
        // input is still there. The change button is hidden because the user is already editing.
        state = StateEnum.SubmitCardData;
        getCardDataContainer.setVisibility(View.VISIBLE);
        showCardDataContainer.setVisibility(View.INVISIBLE);
        cashableCreditAmount.setVisibility(View.VISIBLE);
        cashableCreditAmountDesc.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        submitSucceddfulText.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.INVISIBLE);
        cashableCreditTitle.setText(R.string.cashable_credit);
        cardNumberEditText.setText(cardNumber);
        cashableCreditOwnerNameEditText.setText(ownerName);
        submitButton.setText(R.string.save_card_data_fa);
    }

    public final void showRequestForm() {
        // Read-only view of the card with a change button; from here submit sends the cash
        // request.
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
        cardNumberTextView.setText(cardNumberText);
        cashableCreditOwnerNameTextView.setText(ownerName);
        submitButton.setText(R.string.send_cashable_credit_request_fa);
    }

    public final void showSuccess() {
        // Keeps the card details visible but hides the amount. With state SubmitSuccessful, submit
        // now acts as a close button.
        state= StateEnum.SubmitSuccessful;
        getCardDataContainer.setVisibility(View.INVISIBLE);
        showCardDataContainer.setVisibility(View.VISIBLE);
        cashableCreditAmount.setVisibility(View.INVISIBLE);
        cashableCreditAmountDesc.setVisibility(View.INVISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.INVISIBLE);
        submitSucceddfulText.setVisibility(View.VISIBLE);
        cashableCreditTitle.setText(R.string.cashable_credit_current);
        submitButton.setText(R.string.close_dialog);
    }

    public final void showLoading() {
        // Leaves state unchanged and hides the submit and change buttons, so the result callback
        // alone decides which form replaces the spinner.
        getCardDataContainer.setVisibility(View.INVISIBLE);
        showCardDataContainer.setVisibility(View.INVISIBLE);
        submitButton.setVisibility(View.INVISIBLE);
        changeCardButton.setVisibility(View.INVISIBLE);
        submitSucceddfulText.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void submitCardData() {
        showLoading();
        // ownerName comes from isInputValid and cardNumber from the input handler. The request
        // form appears only when the result data is true; otherwise the card form comes back.
        viewModel.saveCardData(ownerName, cardNumber).a(this, data -> {
            if (!data.hasError()) {
                if (data.getData())
                    showRequestForm();
                else
                    showCardDataForm();
            } else {

                // A validation error shows only the first field name of the first error; any other
                // error goes to ErrorHandler. In both cases the card form comes back with the
                // user's input.
                if (data.getError() instanceof ValidationException) {
                    ValidationException validationException = (ValidationException) data.getError();
                    MessageUtils.show(getContext(), validationException.getErrors().get(0).getFieldName().get(0));
                } else {
                    ErrorHandler.handle(this, data.getError());
                }
                showCardDataForm();
            }

        });
    }

    public final void submitRequest() {
        showLoading();
        // Same pattern as submitCardData: an error or a false result returns to the request form,
        // and only a true result reaches showSuccess.
        viewModel.requestCashCredit().a(this, data -> {
            if (data.hasError()) {
                ErrorHandler.handle(this, data.getError());
                showRequestForm();
            } else {
                if (data.getData())
                    showSuccess();
                else
                    showRequestForm();

            }

        });
    }

    /**
     * Stores ownerName untrimmed as a side effect, and that is the value submitCardData sends.
     * Example: a name of three spaces trims to empty and fails, but ownerName still holds the
     * three spaces.
     */
    public final boolean isInputValid() {
        ownerName = cashableCreditOwnerNameEditText.getText().toString();
        if (isCardNumberValid && StringUtils.isNotEmpty(ownerName.trim())) {
            return true;
        }
        return false;
    }

    /**
     * Selects the action subimt takes; set by showCardDataForm, showRequestForm and showSuccess
     * respectively.
     */
    public enum StateEnum {
        SubmitCardData,
        SubmitRequest,
        SubmitSuccessful
    }
}
