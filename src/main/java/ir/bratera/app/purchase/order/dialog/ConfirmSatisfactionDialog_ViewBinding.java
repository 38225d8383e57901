/*
 * Looks up the title and the two button views by id in the satisfaction dialog's layout and
 * assigns them to the matching ConfirmSatisfactionDialog fields. unbind nulls them again and
 * throws if called a second time.
 */
package ir.bratera.app.purchase.order.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ConfirmSatisfactionDialog_ViewBinding implements Unbinder {
    private ConfirmSatisfactionDialog target;

    @UiThread
    public ConfirmSatisfactionDialog_ViewBinding(ConfirmSatisfactionDialog target, View source) {
        this.target = target;

        // Each view must exist with the given type; the quoted text names the field in the error
        // raised otherwise.
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_title_textview, "field 'title'", TextView.class);
        target.yesBtn = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_yes_textview, "field 'yesBtn'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.fragment_simple_dialog_cancel_textview, "field 'cancelBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmSatisfactionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.yesBtn = null;
        target.cancelBtn = null;
    }
}
