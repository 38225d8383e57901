/*
 * Binds CashCreditFragment's layout: the constructor looks up each view by id in the inflated root
 * and assigns it to the target's matching public field. Lookups go through ButterKnife's Utils,
 * which throws if a required view is missing or has the wrong type, and the quoted field
 * description appears in that error message. The submit and change-card views also get debouncing
 * click listeners that call subimt and changeCard, and those two views are kept in fields of this
 * object.
 */
package ir.bratera.app.credit.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CashCreditFragment_ViewBinding implements Unbinder {
    public CashCreditFragment_ViewBinding(CashCreditFragment target, View source) {
        // Views without click handlers are found and cast to their field type in a single call.
        target.cashableCreditAmountDesc = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_amount_desc_textview,
                "field 'cashableCreditAmountDesc'",
                android.widget.TextView.class);

        target.cashableCreditTitle = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_title,
                "field 'cashableCreditTitle'",
                android.widget.TextView.class);

        target.cashableCreditOwnerNameEditText = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_card_owner_name_edittext,
                "field 'cashableCreditOwnerNameEditText'",
                ir.bratera.app.uikit.CustomInputLayout.class);

        target.cardNumberEditText = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_cardNumber_edittext,
                "field 'cardNumberEditText'",
                ir.bratera.app.uikit.CustomInputLayout.class);

        target.cashableCreditOwnerNameTextView = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_card_owner_name_textview,
                "field 'cashableCreditOwnerNameTextView'",
                android.widget.TextView.class);

        target.cardNumberTextView = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_card_number_textview,
                "field 'cardNumberTextView'",
                android.widget.TextView.class);

        target.showCardDataContainer = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_show_card_data_container,
                "field 'showCardDataContainer'",
                android.widget.LinearLayout.class);

        target.getCardDataContainer = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_get_card_data_container,
                "field 'getCardDataContainer'",
                android.widget.LinearLayout.class);

        // The submit view is looked up once and used twice: it is cast to CustomButtonLayout for
        // the field and also receives the click listener.
        View view = Utils.findRequiredView(source, R.id.fragment_cash_credit_submit_textview,
                "field 'submitButton' and method 'subimt'");
        target.submitButton = Utils.castView(view, R.id.fragment_cash_credit_submit_textview, "field 'submitButton'",
                ir.bratera.app.uikit.CustomButtonLayout.class);
        submitButtonView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after the previous one,
        // so a fast double tap does not call subimt twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subimt();
            }
        });

        // Same pattern as the submit view: one lookup serves both the changeCardButton field and
        // the listener that calls changeCard.
        View view1 = Utils.findRequiredView(source, R.id.fragment_cash_credit_change_card_textview,
                "field 'changeCardButton' and method 'changeCard'");
        target.changeCardButton = Utils.castView(view1, R.id.fragment_cash_credit_change_card_textview, "field 'changeCardButton'",
                android.widget.TextView.class);
        changeCardButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeCard();
            }
        });

        // The remaining two views have no click handler, so plain typed lookups are enough.
        target.submitSuccessfulText = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_submit_successful_textview,
                "field 'submitSuccessfulText'",
                android.widget.TextView.class);

        target.progressBar = Utils.findRequiredViewAsType(source,
                R.id.fragment_cash_credit_progress,
                "field 'progressBar'",
                ir.bratera.app.uikit.LoadingCustomView.class);
    }

    @Override
    public void unbind() {
    }

    /**
     * References to the two views that carry click listeners.
     */
    public View submitButtonView;
    public View changeCardButtonView;
}
