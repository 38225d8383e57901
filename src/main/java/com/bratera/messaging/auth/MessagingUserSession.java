package com.bratera.messaging.auth;

/**
 * The signed-in user as the messaging screens see it; the host hands it out through
 * MessagingUserSessionProvider.
 */
public class MessagingUserSession {
    private final String accessToken;
    private final String userId;
    private final String userHashId;
    private final String username;

    public MessagingUserSession(String accessToken, String userId, String userHashId, String username) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.userHashId = userHashId;
        this.username = username;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The numeric user id, as a decimal string. */
    public String getUserId() {
        return userId;
    }

    public String getUserHashId() {
        return userHashId;
    }

    public String getUsername() {
        return username;
    }
}
