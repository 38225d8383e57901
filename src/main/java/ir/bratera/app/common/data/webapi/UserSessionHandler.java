/*
 * Saves and reads the session value kept under the X-User-Session key in the shared preferences
 * singleton, with null as the read fallback.
 */
package ir.bratera.app.common.data.webapi;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

public class UserSessionHandler {
    public String getValue() {
        return SharedPreferencesConnector
                .getInstance()
                .readString("X-User-Session", null);
    }

    public void save(String userSession) {
        SharedPreferencesConnector
                .getInstance()
                .writeString("X-User-Session", userSession);
    }
}
