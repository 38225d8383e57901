/*
 * Persists an access and refresh token pair in injected SharedPreferences and reads it back.
 * saveToken writes both values in one asynchronous apply. getToken rebuilds the pair only when
 * both keys are stored, while the single-value getters read each key on its own.
 */
package com.bratera.app.network.auth

import android.content.SharedPreferences
import com.bratera.app.network.di.AuthSharedPrefs
import javax.inject.Inject

class AuthTokenStore @Inject constructor(@AuthSharedPrefs private val sharedPrefs: SharedPreferences) {

    fun saveToken(authToken: AuthToken) {
        sharedPrefs.edit()
            .putString(KEY_ACCESS_TOKEN, authToken.accessToken)
            .putString(KEY_REFRESH_TOKEN, authToken.refreshToken)
            .apply()
    }

    fun deleteToken() {
        // Clears every key in these preferences, not only the two token keys.
        sharedPrefs.edit().clear().apply()
    }

    fun getToken(): AuthToken? {
        val accessToken = sharedPrefs.getString(KEY_ACCESS_TOKEN, null)
        val refreshToken = sharedPrefs.getString(KEY_REFRESH_TOKEN, null)
        // A half-stored pair counts as absent, so doesTokenExist also returns false.
        return if (accessToken != null && refreshToken != null) {
            AuthToken(accessToken, refreshToken)
        } else null
    }

    fun doesTokenExist() = getToken() != null

    fun getAccessToken(): String? = sharedPrefs.getString(KEY_ACCESS_TOKEN, null)

    fun getRefreshToken(): String? = sharedPrefs.getString(KEY_REFRESH_TOKEN, null)

    companion object {
        private const val KEY_ACCESS_TOKEN = "at"
        private const val KEY_REFRESH_TOKEN = "rt"
    }
}
