// Stand-in for the WebEngage user profile (com.webengage.sdk.android.User), which no registry here serves.
// It keeps the logged-in id and the attributes it is given.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public class User {

    private final Map<String, Object> attributes = new HashMap<>();
    private String userId;
    private String phoneNumber;
    private String firstName;
    private boolean devicePushOptIn;

    User() {
    }

    public synchronized void login(String userId) {
        this.userId = userId;
    }

    /** Forgets the logged-in user and everything set for them. */
    public synchronized void logout() {
        userId = null;
        phoneNumber = null;
        firstName = null;
        attributes.clear();
    }

    public synchronized void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public synchronized void setAttributes(Map<String, ?> values) {
        attributes.putAll(values);
    }

    public synchronized void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public synchronized void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public synchronized void setDevicePushOptIn(boolean optIn) {
        this.devicePushOptIn = optIn;
    }
}
