/*
 * Keeps chat settings in a private SharedPreferences file. The pivot timestamp is stored as a raw
 * string, and one warning is stored as Gson JSON under a single key. Saving a warning overwrites
 * any earlier one, and reading parses that JSON back, so save and get must agree on the Warning
 * shape.
 */
package com.bratera.app.feature.chat.chat_list.data.preference

import android.content.Context
import androidx.core.content.edit
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChatPreferencesImpl @Inject constructor(
    @ApplicationContext context: Context,
    val gson: Gson
) : ChatPreference {
    private val pref =
        context.getSharedPreferences("chat_preferences", Context.MODE_PRIVATE)
    private val pivotTimestampKey = "pivotTimestampKey"
    private val cardTransferWarningChatIdListKey = "cardTransferWarningChatIdListKey"

    /**
     * Passing null makes SharedPreferences drop the key, so a later read returns null.
     */
    override fun saveLocalDbPivotTimestamp(timestamp: String?) {
        pref.edit {
            putString(pivotTimestampKey, timestamp)
        }
    }

    override fun getLocalDbPivotTimestamp(): String? {
        return pref.getString(pivotTimestampKey, null)
    }

    override fun saveCardTransferWarning(warning: WebsocketModel.Data.Warning) {
        try {
            val json = gson.toJson(warning)
            pref.edit {
                putString(
                    cardTransferWarningChatIdListKey,
                    json
                )
            }
        } catch (e: Exception) {
            // If serialization throws, the error is only logged and the stored value stays as it
            // was.
            e.printStackTrace()
        }
    }

    override fun getCardTransferWarning(): WebsocketModel.Data.Warning? {
        return try {
            val json = pref.getString(cardTransferWarningChatIdListKey, null)
            json?.let {
                gson.fromJson(
                    it,
                    WebsocketModel.Data.Warning::class.java
                )
            }
        } catch (e: Exception) {
            // Malformed stored JSON gives null instead of throwing, the same result as when no
            // warning was saved.
            e.printStackTrace()
            null
        }
    }

    override fun removeCardTransferWarning() {
        pref.edit {
            remove(
                cardTransferWarningChatIdListKey
            )
        }
    }
}
