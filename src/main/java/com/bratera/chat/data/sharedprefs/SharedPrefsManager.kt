package com.bratera.chat.data.sharedprefs

import android.content.Context
import com.bratera.chat.domain.model.Config
import com.google.gson.Gson

/**
 * The chat module's stored settings: the last fetched Config (as JSON) and the ids of pinned
 * messages the user hid.
 */
class SharedPrefsManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The stored config, or a fresh default Config when none was stored or it can't be read. */
    fun getConfig(): Config {
        val json = prefs.getString(KEY_CONFIG, null) ?: return Config()
        return try {
            Gson().fromJson(json, Config::class.java) ?: Config()
        } catch (e: Exception) {
            Config()
        }
    }

    fun setConfig(config: Config) {
        prefs.edit().putString(KEY_CONFIG, Gson().toJson(config)).apply()
    }

    fun addHide(messageId: Int) {
        val hidden = HashSet(prefs.getStringSet(KEY_HIDDEN_MESSAGES, emptySet()) ?: emptySet())
        hidden.add(messageId.toString())
        prefs.edit().putStringSet(KEY_HIDDEN_MESSAGES, hidden).apply()
    }

    fun isHide(messageId: Int): Boolean =
        prefs.getStringSet(KEY_HIDDEN_MESSAGES, emptySet())?.contains(messageId.toString()) == true

    private companion object {
        const val PREFS_NAME = "bratera_chat"
        const val KEY_CONFIG = "config"
        const val KEY_HIDDEN_MESSAGES = "hidden_pin_messages"
    }
}
