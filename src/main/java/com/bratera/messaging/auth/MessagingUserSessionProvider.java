/*
 * Hands a user session to a listener, or reports a failure that carries no cause.
 */
package com.bratera.messaging.auth;

public interface MessagingUserSessionProvider {

    void getSession(Listener listener);

    interface Listener {
        void onSuccess(MessagingUserSession session);

        void onFailure();
    }
}
