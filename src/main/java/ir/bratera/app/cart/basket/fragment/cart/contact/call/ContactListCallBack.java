/*
 * Callbacks a contact list raises to delete, edit or select a contact, each with its position.
 */
package ir.bratera.app.cart.basket.fragment.cart.contact.call;

import ir.bratera.app.common.utils.other.model.Contact;

public interface ContactListCallBack {
    void onDelete(Contact contact, int position);

    void onEdit(Contact contact, int position);

    void onSelect(Contact contact, int position);
}
