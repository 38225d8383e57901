/*
 * Connects a NoCashableCreditDialog to its layout. The constructor stores the two credit text
 * views in the dialog's fields and attaches debounced click listeners that call dissmiss and
 * close. unbind removes only those two listeners and its own references, and the text view fields
 * in the dialog keep their values.
 */
package ir.bratera.app.credit.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class NoCashableCreditDialog_ViewBinding implements Unbinder {

  public View dismissView;

  public View closeView;

  public NoCashableCreditDialog_ViewBinding(final NoCashableCreditDialog target, View source) {

    target.minimumCashableCredit = Utils.findRequiredViewAsType(source, R.id.fragment_no_cashable_credit_minimum_textview, "field 'minimumCashableCredit'", TextView.class);
    target.yourCashableCredit = Utils.findRequiredViewAsType(source, R.id.fragment_no_cashable_credit_your_cashable_credit_textview, "field 'yourCashableCredit'", TextView.class);
    // Looked up only for its click listener. The view is stored here rather than in the dialog so
    // unbind can detach it.
    dismissView = Utils.findRequiredView(source, R.id.fragment_no_cashable_credit_dialog_return_linearLayout, "method 'dissmiss'");
    dismissView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dissmiss();
      }
    });
    closeView = Utils.findRequiredView(source, R.id.fragment_no_cashable_credit_dialog_close_imageview, "method 'close'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  /**
   * No target is kept, so unbind cannot reach the dialog's fields and only detaches the listeners
   * set in the constructor.
   */
  public void unbind() {

    dismissView.setOnClickListener(null);
    dismissView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
