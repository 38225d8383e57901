/*
 * Row-level actions that an address row reports, each with the tapped contact and its adapter
 * position.
 */
package ir.bratera.app.cart.basket.fragment.cart;

import ir.bratera.app.common.utils.other.model.Contact;

public interface ContactListCallBack {
    void onDelete(Contact contact, int position);

    void onEdit(Contact contact, int position);

    void onSelect(Contact contact, int position);
}
