package ir.bratera.app.view.credit.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import f.b.b;
import f.b.c;

import ir.bratera.app.R;

/**
 * Wires the dialog's bound fields and the click handlers for submit, change card and close.
 */
public class CashCreditDialog_ViewBinding implements Unbinder {

    public CashCreditDialog_ViewBinding(CashCreditDialog target, View view) {
        target.cashableCreditAmount = c.c(view, R.id.cashableCreditAmount, "field 'cashableCreditAmount'", TextView.class);
        target.cashableCreditAmountDesc = c.c(view, R.id.cashableCreditAmountDesc, "field 'cashableCreditAmountDesc'", TextView.class);
        target.cashableCreditTitle = c.c(view, R.id.cashableCreditTitle, "field 'cashableCreditTitle'", TextView.class);
        target.cashableCreditOwnerNameEditText = c.c(view, R.id.cashableCreditOwnerNameEditText, "field 'cashableCreditOwnerNameEditText'", EditText.class);
        target.cardNumberEditText = c.c(view, R.id.cardNumberEditText, "field 'cardNumberEditText'", AppCompatEditText.class);
        target.cashableCreditOwnerNameTextView = c.c(view, R.id.cashableCreditOwnerNameTextView, "field 'cashableCreditOwnerNameTextView'", TextView.class);
        target.cardNumberTextView = c.c(view, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
        target.showCardDataContainer = c.c(view, R.id.showCardDataContainer, "field 'showCardDataContainer'", LinearLayout.class);
        target.getCardDataContainer = c.c(view, R.id.getCardDataContainer, "field 'getCardDataContainer'", LinearLayout.class);
        // The description strings use the field and method names exactly as spelled in
        // CashCreditDialog, so a rename there must be mirrored here.
        View submitButton = c.a(view, R.id.submitButton, "field 'submitButton' and method 'subimt'");
        target.submitButton = c.a(submitButton, R.id.submitButton, "field 'submitButton'", TextView.class);
        submitButtonView = submitButton;
        submitButton.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.subimt();
            }
        });
        View changeCardButton = c.a(view, R.id.changeCardButton, "field 'changeCardButton' and method 'changeCard'");
        target.changeCardButton = c.a(changeCardButton, R.id.changeCardButton, "field 'changeCardButton'", TextView.class);
        changeCardButtonView = changeCardButton;
        changeCardButton.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.changeCard();
            }
        });
        target.submitSucceddfulText = c.c(view, R.id.submitSucceddfulText, "field 'submitSucceddfulText'", TextView.class);
        target.progressBar = c.c(view, R.id.progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
        // The close button has no field of its own; it only routes clicks to close.
        View closeButton = c.a(view, R.id.closeButton, "method 'close'");
        closeButtonView = closeButton;
        closeButton.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    public View submitButtonView;

    public View changeCardButtonView;

    public View closeButtonView;

    @Override
    public void unbind() {
        // Only the stored button views are released. The target's fields and the click listeners
        // stay in place.
        submitButtonView = null;
        changeCardButtonView = null;
        closeButtonView = null;
    }
}
