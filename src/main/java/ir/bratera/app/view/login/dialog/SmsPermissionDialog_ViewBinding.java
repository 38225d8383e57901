/*
 * Fills SmsPermissionDialog's two button fields by id; a missing view or one of another type makes
 * findRequiredViewAsType throw. unbind keeps the references.
 */
package ir.bratera.app.view.login.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SmsPermissionDialog_ViewBinding implements Unbinder {
    public SmsPermissionDialog_ViewBinding(SmsPermissionDialog target, View source) {
        target.btnOk = Utils.findRequiredViewAsType(source, 2131362784, "field 'btnOk'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, 2131362782, "field 'btnCancel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
