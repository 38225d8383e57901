/*
 * Holds the chat picker's screen state as an immutable snapshot: the chats that can be chosen, a
 * loading flag and the current search text. Each chat carries its contact, and each contact
 * carries its vendor, so a row can be drawn from one Chat alone.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

import androidx.compose.ui.text.AnnotatedString
import ir.bratera.app.common.base.mvi.UiState

data class ForwardState(
    val chatItems: List<Chat>,
    val loading: Boolean,
    val searchText: String,
) : UiState {
    data class Chat(
        val id: Long?,
        val updatedAt: String?,
        val contact: Contact,
    ) {
        data class Contact(
            val id: Long,
            val hashId: String,
            val name: AnnotatedString,
            val badge: String,
            val avatar: String,
            val vendor: Vendor,
        ) {
            data class Vendor(
                val id: Long,
                val title: String,
                val identifier: String,
            )
        }
    }

    companion object {
        /**
         * Starting state pairs an empty chat list with loading set to true and an empty search
         * text.
         */
        val default =
            ForwardState(
                chatItems = emptyList(),
                loading = true,
                searchText = "",
            )
    }
}
