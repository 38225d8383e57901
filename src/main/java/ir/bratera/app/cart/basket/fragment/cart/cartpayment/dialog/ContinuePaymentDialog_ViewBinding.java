/*
 * Fills the dialog's three TextView fields from its inflated view and clears them on unbind;
 * ButterKnife.bind finds and creates it by the target class's name.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ContinuePaymentDialog_ViewBinding implements Unbinder {
  private ContinuePaymentDialog target;

  @UiThread
  public ContinuePaymentDialog_ViewBinding(ContinuePaymentDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_ok_textview, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_cancel_textview, "field 'btnCancel'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_title_textview, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuePaymentDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.txtTitle = null;
  }
}
