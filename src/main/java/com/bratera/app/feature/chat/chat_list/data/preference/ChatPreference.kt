/*
 * Declares storage for a local database pivot timestamp string and a single card transfer warning
 * that can be saved, read and removed.
 */
package com.bratera.app.feature.chat.chat_list.data.preference

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

interface ChatPreference {
    fun saveLocalDbPivotTimestamp(timestamp: String?)
    fun getLocalDbPivotTimestamp(): String?

    fun saveCardTransferWarning(warning: WebsocketModel.Data.Warning)
    fun getCardTransferWarning(): WebsocketModel.Data.Warning?
    fun removeCardTransferWarning()
}
