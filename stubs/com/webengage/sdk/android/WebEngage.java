// Stand-in for the WebEngage SDK (com.webengage.sdk.android), which no registry here serves.
// No engagement server: the push token, received messages, user profile and tracked events are kept in memory.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebEngage {

    private static final WebEngage INSTANCE = new WebEngage();

    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private final List<Map<String, String>> receivedMessages = new ArrayList<>();
    private String registrationId;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public synchronized void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public synchronized void receive(Map<String, String> data) {
        receivedMessages.add(new HashMap<>(data));
    }
}
