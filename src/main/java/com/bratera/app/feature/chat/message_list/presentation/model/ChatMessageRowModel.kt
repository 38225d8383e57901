/*
 * Models each row a chat message list can show (a message, a label, an error or a loading row) as
 * one sealed hierarchy. Every row carries a stableId and a topSpacing in the base class. Messages
 * default to 8 spacing and labels to 12; errors and loading rows use the base default of 8.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import java.util.UUID

sealed class ChatMessageRowModel(
    val stableId: String,
    val topSpacing: Int = 8,
) {
    data class MessageItem(
        val message: ChatMessageUIModel,
        val spacing: Int = 8,
        val rowStableId: String,
    ) : ChatMessageRowModel(
        stableId = rowStableId,
        topSpacing = spacing,
    )

    sealed class Label(
        id: String = UUID.randomUUID().toString(),
        spacing: Int = 12,
    ) : ChatMessageRowModel(
        stableId = id,
        topSpacing = spacing,
    ) {
        data class Hint(
            val rulesText: ChatRemoteConfig.MessagesPage.ChatRulesText,
        ) : Label()

        data class DateSeparator(
            val date: String,
            val timestamp: Long,
        ) : Label()

        data class Custom(
            val text: String,
        ) : Label()

        /**
         * The fixed default id keeps the unread marker's stableId the same each time the list is
         * rebuilt.
         */
        data class UnreadMessages(
            val labelId: String = "unread_messages_label",
        ) : Label(
            id = labelId,
        )
    }

    data class Error(
        val id: String,
        val errorType: ErrorType,
        val errorMessage: String?,
    ) : ChatMessageRowModel(stableId = id)

    data class Loading(val id: String) : ChatMessageRowModel(stableId = id)
}
