/*
 * Wraps one SharedPreferences file with string and boolean reads and writes, key removal and
 * presence checks, each write opening a fresh editor; a lazily built shared instance serves code
 * outside injection.
 */
package ir.bratera.app.user.sharepreference

import android.content.SharedPreferences

import ir.bratera.app.App
import ir.bratera.app.common.di.EnumeratorSharedPrefs
import ir.bratera.app.common.di.PreferencesModule

import javax.inject.Inject

class SharedPreferencesConnector @Inject constructor(@EnumeratorSharedPrefs private val sharedPrefs : SharedPreferences) {

    private fun getEditor(): SharedPreferences.Editor {
        return sharedPrefs.edit()
    }


    fun delete(key: String) {
        getEditor().remove(key).apply()

    }

    fun exist(key: String): Boolean {
        return sharedPrefs.contains(key)
    }


    /**
     * getString throws for a key holding a non-string value; the catch then returns that entry's
     * toString, or "" rather than defValue if no entry matches.
     */
    fun readString(key: String, defValue: String?): String? {
        return try {
            sharedPrefs.getString(key, defValue)
        } catch (e: Exception) {
            // The stored value may not be a string; fall back to its text form
            val all = sharedPrefs.all
            if (all != null) {
                for ((storedKey, value) in all) {
                    if (storedKey == key)
                        return value.toString()
                }
            }
            ""
        }

    }

    /**
     * This apply is Kotlin's scope function, so commit writes synchronously, while delete and
     * writeBoolean queue with Editor.apply.
     */
    fun writeString(key: String, value: String?) {
        getEditor().putString(key, value).apply {
            commit()
        }
    }

    fun readBoolean(key: String, defValue: Boolean): Boolean = sharedPrefs.getBoolean(key, defValue)

    fun writeBoolean(key: String, value: Boolean) {
        getEditor().putBoolean(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: SharedPreferencesConnector? = null

        /** For code outside injection: a connector on the same preferences file as the injected one. */
        @JvmStatic
        fun getInstance(): SharedPreferencesConnector = instance ?: synchronized(this) {
            // Rechecked under the lock so racing threads build only one connector.
            instance ?: SharedPreferencesConnector(
                PreferencesModule().provideEnumeratorSharedPreferences(App.getInstance())
            ).also { instance = it }
        }
    }
}
