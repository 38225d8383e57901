/*
 * Reads the stored access and refresh tokens from the shared preferences singleton, passing null
 * as the fallback value for each key.
 */
package ir.bratera.app.common.data.webapi;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

public class TokenHandler {
    public String getAccessToken() {
        return SharedPreferencesConnector
                .getInstance()
                .readString("accessToken", null);
    }

    public String getRefreshToken() {
        return SharedPreferencesConnector
                .getInstance()
                .readString("refreshToken", null);
    }
}
