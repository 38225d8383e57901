/*
 * Callback for passing a changed address list or a chosen address with its position to another
 * screen.
 */
package ir.bratera.app.cart.basket.fragment.cart;

import ir.bratera.app.common.utils.other.model.Contact;

import java.util.ArrayList;

public interface ContactAddressCallBack {
    void update(ArrayList<Contact> list);

    void selectAddress(Contact contact, int position, boolean isShownSentPrice);
}
