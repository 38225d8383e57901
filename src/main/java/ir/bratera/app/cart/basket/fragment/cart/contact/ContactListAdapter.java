/*
 * Adapts a list of Contact objects to RecyclerView rows: each row is inflated from item_contact
 * and filled by ContactListViewHolder, which also receives the shared ContactListCallBack so row
 * clicks go back to whoever owns the adapter.
 */
package ir.bratera.app.cart.basket.fragment.cart.contact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.fragment.cart.contact.call.ContactListCallBack;
import ir.bratera.app.common.utils.other.model.Contact;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListViewHolder> {

    private final ContactListCallBack callBack;
    private ArrayList<Contact> contacts;

    public ContactListAdapter(ArrayList<Contact> contacts, ContactListCallBack callBack) {
        this.contacts = contacts;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any contacts are
        // loaded.
        if (contacts != null)
            return contacts.size();
        return 0;
    }

    /**
     * Only swaps the reference; the caller must still call a notify method for the rows to redraw.
     */
    public void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public void onBindViewHolder(@NonNull ContactListViewHolder holder, int position) {
        holder.bind(callBack, contacts.get(position), position);
    }

    @NonNull
    @Override
    public ContactListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false));
    }
}
