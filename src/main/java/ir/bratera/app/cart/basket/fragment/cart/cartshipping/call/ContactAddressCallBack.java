/*
 * Callbacks that report a picked contact, its list position and a progress flag, or a whole new
 * contact list.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping.call;

import ir.bratera.app.common.utils.other.model.Contact;

import java.util.ArrayList;

public interface ContactAddressCallBack extends ir.bratera.app.cart.basket.fragment.cart.ContactAddressCallBack {
    void selectAddress(Contact contact, int position, boolean showProgress);
    void update(ArrayList<Contact> contacts);
}
