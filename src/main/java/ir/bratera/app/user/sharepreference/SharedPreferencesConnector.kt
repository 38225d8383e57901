package ir.bratera.app.user.sharepreference

import android.content.SharedPreferences

import ir.bratera.app.common.di.EnumeratorSharedPrefs

import javax.inject.Inject

class SharedPreferencesConnector @Inject constructor(@EnumeratorSharedPrefs private val sharedPrefs : SharedPreferences) {

    private fun getEditor(): SharedPreferences.Editor {
        val editor = sharedPrefs.edit()
        return editor
    }


    fun delete(key: String) {
        getEditor().remove(key).apply()

    }

    fun exist(key: String): Boolean {
        return sharedPrefs.contains(key)
    }


    fun readString(key: String, defValue: String?): String? {
        return try {
            sharedPrefs.getString(key, defValue)
        } catch (e: Exception) {
            // The stored value may not be a string; fall back to its text form
            val all = sharedPrefs.all
            // Returns the stored value's text, e.g. an Int 5 gives "5"; an absent key gives ""
            // rather than defValue.
            if (all != null) {
                for ((key1, value) in all) {
                    if (key1 == key)
                        return value.toString()
                }
            }
            ""
        }

    }

    fun writeString(key: String, value: String?) {
        // Kotlin's apply scope calls commit(), so this write is synchronous, unlike delete.
        getEditor().putString(key, value).apply {
            commit()
        }
    }


}
