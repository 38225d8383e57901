/*
 * Filled in by ButterKnife.bind for a CashCreditDialog: it assigns each bound view by id and
 * attaches debouncing click listeners for the submit, change card and close actions. Utils throws
 * if a required view is missing or has the wrong type, so the layout must contain every id used
 * here. unbind is empty, so fields and listeners stay after it is called.
 */
package ir.bratera.app.credit.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashCreditDialog_ViewBinding implements Unbinder {

  /**
   * Must run after the dialog layout is inflated, as each lookup searches source for its id.
   */
  public CashCreditDialog_ViewBinding(final CashCreditDialog target, View source) {

    target.cashableCreditAmount = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_amount_textview, "field 'cashableCreditAmount'", TextView.class);

    target.cashableCreditAmountDesc = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_amount_desc_textview, "field 'cashableCreditAmountDesc'", TextView.class);

    target.cashableCreditTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_title, "field 'cashableCreditTitle'", TextView.class);

    target.cashableCreditOwnerNameEditText = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_card_owner_name_edittext, "field 'cashableCreditOwnerNameEditText'", EditText.class);

    target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_cardNumber_edittext, "field 'cardNumberEditText'", AppCompatEditText.class);

    target.cashableCreditOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_card_owner_name_textview, "field 'cashableCreditOwnerNameTextView'", TextView.class);

    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_card_number_textview, "field 'cardNumberTextView'", TextView.class);

    target.showCardDataContainer = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_show_card_data_container, "field 'showCardDataContainer'", LinearLayout.class);

    target.getCardDataContainer = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_get_card_data_container, "field 'getCardDataContainer'", LinearLayout.class);

    View view;
    // The submit view is both a field and a click target, hence one lookup reused for the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.fragment_cash_credit_submit_textview, "field 'submitButton' and method 'subimt'");

    target.submitButton = Utils.castView(view, R.id.fragment_cash_credit_submit_textview, "field 'submitButton'", TextView.class);
    // Keeps the submit view so its listener stays reachable from this binding.
    submitView = view;
    // Debounced, so a fast double tap calls subimt once and cannot start two sends before
    // showLoading hides the button.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.subimt();
      }
    });
    // The same view variable is reused for each clickable view in turn.
    view = Utils.findRequiredView(source, R.id.fragment_cash_credit_change_card_textview, "field 'changeCardButton' and method 'changeCard'");

    target.changeCardButton = Utils.castView(view, R.id.fragment_cash_credit_change_card_textview, "field 'changeCardButton'", TextView.class);
    // Kept like submitView; changeCard itself only returns to the card form.
    changeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.changeCard();
      }
    });
    target.submitSucceddfulText = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_submit_successful_textview, "field 'submitSucceddfulText'", TextView.class);

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_cash_credit_progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    // The close icon has no field in the dialog; it is found only to attach the close action.
    view = Utils.findRequiredView(source, R.id.fragment_cash_credit_dialog_close_imageview, "method 'close'");
    closeView = view;
    // Debounced like the other buttons, so repeated taps call dismiss once per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  /**
   * Releases nothing; views and listeners stay attached to the target.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
  /**
   * Holds the clickable views; submitView, changeCardView and closeView stay set after unbind.
   */
  public View submitView;
  public View changeCardView;
  public View closeView;
}
