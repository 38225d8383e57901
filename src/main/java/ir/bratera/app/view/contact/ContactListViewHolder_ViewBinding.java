/*
 * Finds each of ContactListViewHolder's seven view fields in the row view and assigns it.
 * ButterKnife.bind hands the holder's binding to this class.
 */
package ir.bratera.app.view.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ContactListViewHolder_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
     * given class. The quoted field name is used in that error message, so a broken layout points
     * straight to the field.
     */
    public ContactListViewHolder_ViewBinding(ContactListViewHolder contactListViewHolder, View view) {
        contactListViewHolder.materialCardView = Utils.findRequiredViewAsType(view, R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        contactListViewHolder.receiverAddress = Utils.findRequiredViewAsType(view, R.id.receiver_address, "field 'receiverAddress'", TextView.class);
        contactListViewHolder.receiverName = Utils.findRequiredViewAsType(view, R.id.receiver_name, "field 'receiverName'", TextView.class);
        contactListViewHolder.postalAddress = Utils.findRequiredViewAsType(view, R.id.postal_address, "field 'postalAddress'", TextView.class);
        contactListViewHolder.edit = Utils.findRequiredViewAsType(view, R.id.edit, "field 'edit'", ImageView.class);
        contactListViewHolder.delete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'delete'", ImageView.class);
        contactListViewHolder.more = Utils.findRequiredViewAsType(view, R.id.more, "field 'more'", ImageView.class);
    }

    /**
     * The constructor keeps no references of its own, so there is nothing to clear here.
     */
    @Override
    public void unbind() {
    }
}
