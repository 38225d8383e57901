/*
 * Connects MobileConfirmationDialog's three public TextView fields to views in an inflated layout,
 * and later clears them. The constructor finds each view by id under the source view and assigns
 * it to the target. unbind sets the same fields to null and drops the target, so each binding can
 * be unbound only once.
 */
package ir.bratera.app.login.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class MobileConfirmationDialog_ViewBinding implements Unbinder {
  private MobileConfirmationDialog target;

  @UiThread
  public MobileConfirmationDialog_ViewBinding(MobileConfirmationDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source. The quoted field name
    // goes into the error message so the failing binding can be identified.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.fragment_mobile_confirmation_dialog_ok_textview, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R
        .id.fragment_mobile_confirmation_dialog_cancel_textview, "field 'btnCancel'", TextView.class);
    target.confirmMobileNumberDesc = Utils.findRequiredViewAsType(source, R
        .id.fragment_mobile_confirmation_dialog_desc_textview, "field 'confirmMobileNumberDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileConfirmationDialog target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.confirmMobileNumberDesc = null;
  }
}
