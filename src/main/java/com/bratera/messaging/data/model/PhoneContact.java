/*
 * A device contact reduced to a display name and one phone number. FriendRepository builds these
 * from the contacts provider and uploads them.
 */
package com.bratera.messaging.data.model;

public class PhoneContact {

    public String name;
    public String phoneNumber;

    public PhoneContact(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
