/*
 * Assigns DeleteDialog's title and two button fields by resource id from the inflated root.
 * findRequiredViewAsType throws if a view is missing or has another type. unbind releases nothing.
 */
package ir.bratera.app.view.feed.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import ir.bratera.app.R;

public class DeleteDialog_ViewBinding implements Unbinder {

    public DeleteDialog_ViewBinding(DeleteDialog deleteDialog, View root) {
        deleteDialog.title = Utils.findRequiredViewAsType(root , R.id.title, "field 'title'", TextView.class);
        deleteDialog.yesBtn = Utils.findRequiredViewAsType(root , R.id.yesBtn, "field 'yesBtn'", TextView.class);
        deleteDialog.cancelBtn = Utils.findRequiredViewAsType(root , R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
