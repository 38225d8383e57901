/*
 * Declares what a host supplies to messaging: version and client names plus a session provider.
 */
package com.bratera.messaging;

import com.bratera.messaging.auth.MessagingUserSessionProvider;

public interface BrateraMessagingProvider {

    String getVersionName();

    String getClientName();

    MessagingUserSessionProvider getMessagingUserSessionProvider();
}
