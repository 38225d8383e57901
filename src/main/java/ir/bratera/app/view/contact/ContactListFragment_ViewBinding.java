/*
 * Looks up the six views of the contact list fragment by id, each of them required, and sets the
 * fields back to null on unbind.
 */
package ir.bratera.app.view.contact;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

/**
 * Binds the fragment's views. It keeps a reference to the target so unbind can clear the bound
 * fields.
 */
public class ContactListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind clears it.
     */
    private ContactListFragment target;

    public ContactListFragment_ViewBinding(ContactListFragment target, View source) {
        this.target = target;

        // toolbar is a plain View field, so it uses the untyped lookup with no type check.
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.selectContactText = Utils.findRequiredViewAsType(source, R.id.select_contact_text, "field 'selectContactText'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.addContact = Utils.findRequiredViewAsType(source, R.id.addContact, "field 'addContact'", Button.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        ContactListFragment target = this.target;
        // A second unbind returns quietly here instead of throwing, since target is already null.
        if (target == null) return;
        this.target = null;

        target.toolbar = null;
        target.title = null;
        target.back = null;
        target.selectContactText = null;
        target.list = null;
        target.addContact = null;
    }
}
