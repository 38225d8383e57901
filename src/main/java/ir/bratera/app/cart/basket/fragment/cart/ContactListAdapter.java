/*
 * Adapts a list of Contact objects to RecyclerView rows inflated from item_contact. Each row's
 * holder gets the shared ContactListCallBack, its contact and its position through
 * ContactListViewHolder.bind.
 */
package ir.bratera.app.cart.basket.fragment.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Contact;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListViewHolder> {
    private final ContactListCallBack callBack;
    /**
     * May be null, and then the row count is 0. The list is held by reference, so a caller that
     * edits it in place still has to call notifyDataSetChanged itself.
     */
    private ArrayList<Contact> contacts;

    public ContactListAdapter(ArrayList<Contact> contacts, ContactListCallBack callBack) {
        this.contacts = contacts;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        if (contacts != null) {
            return contacts.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ContactListViewHolder holder, int position) {
        // The adapter position indexes the list directly, so the list must not shrink between
        // counting and binding without a notify call.
        holder.bind(callBack, contacts.get(position), position);
    }

    @NonNull
    @Override
    public ContactListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
    }

    /**
     * Only swaps the reference and does not notify; callers follow it with notifyDataSetChanged.
     */
    public void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }
}
