package ir.bratera.app.view.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import f.b.c;

import ir.bratera.app.R;

public class ContactListViewHolder_ViewBinding implements Unbinder {
    public ContactListViewHolder_ViewBinding(ContactListViewHolder contactListViewHolder, View view) {
        contactListViewHolder.materialCardView = c.b(view, R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        contactListViewHolder.receiverAddress = c.c(view, R.id.receiver_address, "field 'receiverAddress'", TextView.class);
        contactListViewHolder.receiverName = c.c(view, R.id.receiver_name, "field 'receiverName'", TextView.class);
        contactListViewHolder.postalAddress = c.c(view, R.id.postal_address, "field 'postalAddress'", TextView.class);
        contactListViewHolder.edit = c.c(view, R.id.edit, "field 'edit'", ImageView.class);
        contactListViewHolder.delete = c.c(view, R.id.delete, "field 'delete'", ImageView.class);
        contactListViewHolder.more = c.c(view, R.id.more, "field 'more'", ImageView.class);
    }
}
