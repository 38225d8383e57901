/*
 * Assigns ReportDialog's OK button by resource id from the inflated root, and throws if the view
 * is missing or has another type.
 */
package ir.bratera.app.view.feed.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import ir.bratera.app.R;

public class ReportDialog_ViewBinding implements Unbinder {

    public ReportDialog_ViewBinding(ReportDialog reportDialog, View root) {
        reportDialog.btnOk = Utils.findRequiredViewAsType(root , R.id.btnOk, "field 'btnOk'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
