/*
 * Connects the dialog's fields to views in its inflated layout and sends clicks on three buttons
 * to subimt, changeCard and close. Each required lookup fails with the quoted description if the
 * id is missing or the view has the wrong type. The clickable views are kept in fields so that
 * unbind can drop them.
 */
package ir.bratera.app.view.credit.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CashCreditDialog_ViewBinding implements Unbinder {

    /**
     * Runs when ButterKnife.bind is called in inflateView, against that layout. It assigns every
     * view field the dialog reads later, so none of them is set before that call.
     */
    public CashCreditDialog_ViewBinding(CashCreditDialog target, View view) {
        target.cashableCreditAmount = Utils.findRequiredViewAsType(view, R.id.cashableCreditAmount, "field 'cashableCreditAmount'", TextView.class);
        target.cashableCreditAmountDesc = Utils.findRequiredViewAsType(view, R.id.cashableCreditAmountDesc, "field 'cashableCreditAmountDesc'", TextView.class);
        target.cashableCreditTitle = Utils.findRequiredViewAsType(view, R.id.cashableCreditTitle, "field 'cashableCreditTitle'", TextView.class);
        target.cashableCreditOwnerNameEditText = Utils.findRequiredViewAsType(view, R.id.cashableCreditOwnerNameEditText, "field 'cashableCreditOwnerNameEditText'", EditText.class);
        target.cardNumberEditText = Utils.findRequiredViewAsType(view, R.id.cardNumberEditText, "field 'cardNumberEditText'", AppCompatEditText.class);
        target.cashableCreditOwnerNameTextView = Utils.findRequiredViewAsType(view, R.id.cashableCreditOwnerNameTextView, "field 'cashableCreditOwnerNameTextView'", TextView.class);
        target.cardNumberTextView = Utils.findRequiredViewAsType(view, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
        target.showCardDataContainer = Utils.findRequiredViewAsType(view, R.id.showCardDataContainer, "field 'showCardDataContainer'", LinearLayout.class);
        target.getCardDataContainer = Utils.findRequiredViewAsType(view, R.id.getCardDataContainer, "field 'getCardDataContainer'", LinearLayout.class);
        // The button is first looked up untyped so the listener can be attached, then checked as a
        // TextView for the field. The description names both the field and the method for the
        // failure message.
        View submitButton = Utils.findRequiredView(view, R.id.submitButton, "field 'submitButton' and method 'subimt'");
        target.submitButton = Utils.findRequiredViewAsType(submitButton, R.id.submitButton, "field 'submitButton'", TextView.class);
        submitButtonView = submitButton;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // dispatched, so a quick double tap calls subimt once.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.subimt();
            }
        });
        View changeCardButton = Utils.findRequiredView(view, R.id.changeCardButton, "field 'changeCardButton' and method 'changeCard'");
        target.changeCardButton = Utils.findRequiredViewAsType(changeCardButton, R.id.changeCardButton, "field 'changeCardButton'", TextView.class);
        changeCardButtonView = changeCardButton;
        changeCardButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeCard();
            }
        });
        target.submitSucceddfulText = Utils.findRequiredViewAsType(view, R.id.submitSucceddfulText, "field 'submitSucceddfulText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
        // The close button has no field on the dialog; it is looked up only to attach its
        // listener.
        View closeButton = Utils.findRequiredView(view, R.id.closeButton, "method 'close'");
        closeButtonView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    /**
     * Held only so that unbind has a reference to clear.
     */
    public View submitButtonView;

    public View changeCardButtonView;

    public View closeButtonView;

    /**
     * Clears just the three stored button views; the dialog's own fields and the listeners set
     * above stay as they are.
     */
    @Override
    public void unbind() {
        submitButtonView = null;
        changeCardButtonView = null;
        closeButtonView = null;
    }
}
