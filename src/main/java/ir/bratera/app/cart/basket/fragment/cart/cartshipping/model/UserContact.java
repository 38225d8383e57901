/*
 * Holds a contact's name, photo URI, phone number and extra text, all set once in the constructor,
 * with equality keyed on name and phone.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping.model;

import android.net.Uri;

public class UserContact {

    private String name;
    private Uri photoUri;
    private String phoneNumber;
    private String extraData;

    public UserContact(String name, Uri photoUri, String phoneNumber, String extraData) {
        this.name = name;
        this.photoUri = photoUri;
        this.phoneNumber = phoneNumber;
        this.extraData = extraData;
    }

    /**
     * Two contacts are equal when their names and phone numbers match; if this object's name or
     * phone is null the result is false for any argument, itself included. Equal contacts share
     * both lengths, so they agree with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserContact && name != null && name.equals(((UserContact) obj).name)
                && phoneNumber != null && phoneNumber.equals(((UserContact) obj).phoneNumber);
    }

    public String getExtraData() {
        return extraData;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    @Override
    public int hashCode() {
        // Product of the name and phone lengths, with a null field counting as 1. For example, a
        // 3-char name and 11-char phone give 33.
        return (name != null ? name.length() : 1) *
                (phoneNumber != null ? phoneNumber.length() : 1);
    }
}
