/*
 * Fills the three TextView fields of MobileConfirmationDialog by id; findRequiredViewAsType
 * throws, naming the field, when a view is missing or has another type.
 */
package ir.bratera.app.view.login.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MobileConfirmationDialog_ViewBinding implements Unbinder {
    public MobileConfirmationDialog_ViewBinding(MobileConfirmationDialog target, View source) {
        target.btnOk = Utils.findRequiredViewAsType(source, 2131362744, "field 'btnOk'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, 2131362742, "field 'btnCancel'", TextView.class);
        target.confirmMobileNumberDesc = Utils.findRequiredViewAsType(source, 2131362743, "field 'confirmMobileNumberDesc'", TextView.class);
    }

    /**
     * Nothing is released here, so the fields keep their view references until they are bound
     * again.
     */
    @Override
    public void unbind() {
    }
}
