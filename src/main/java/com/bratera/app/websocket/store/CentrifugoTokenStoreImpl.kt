package com.bratera.app.websocket.store

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bratera.app.network.di.AuthSharedPrefs
import javax.inject.Inject

/**
 * is responsible for providing functionality to store the centrifugo token
 */
class CentrifugoTokenStoreImpl @Inject constructor(
    @AuthSharedPrefs private val sharedPrefs: SharedPreferences
) : CentrifugoTokenStore {

    /**
     * is responsible for delete token
     */
    override fun deleteToken() {
        // commit = true writes synchronously, so the removal is persisted before returning and
        // blocks the calling thread.
        sharedPrefs.edit(commit = true) {
            this.remove(KEY_CENTRIFUGO_TOKEN)
        }
    }

    /**
     * is responsible for check token existence
     * @return [Boolean]
     */
    override fun doesTokenExist(): Boolean = getToken() != null

    /**
     * is responsible for provide token
     * @return [String?]
     */
    override fun getToken(): String? {
        // A null default makes a missing key read as null, which doesTokenExist relies on.
        return sharedPrefs.getString(KEY_CENTRIFUGO_TOKEN, null)
    }

    /**
     * is responsible for save token
     * @param [token] [String]
     */
    override fun saveToken(token: String) {
        // Also committed synchronously before returning.
        sharedPrefs.edit(commit = true) {
            putString(KEY_CENTRIFUGO_TOKEN, token)
        }
    }

    companion object {
        private const val KEY_CENTRIFUGO_TOKEN = "centrifugo_token"
    }
}
