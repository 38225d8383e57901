/*
 * Assigns SmsPermissionDialog's OK and cancel TextViews from a layout by their ids, and clears
 * them on unbind. The target reference is dropped on unbind, so a second unbind throws instead of
 * clearing again.
 */
package ir.bratera.app.login.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class SmsPermissionDialog_ViewBinding implements Unbinder {
  private SmsPermissionDialog target;

  @UiThread
  public SmsPermissionDialog_ViewBinding(SmsPermissionDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is not found in the source view, and names the field in the
    // message.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.fragment_permission_dialog_ok_textview, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.fragment_permission_dialog_cancel_textview, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsPermissionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
  }
}
