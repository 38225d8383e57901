/*
 * Supplies Compose previews with sample ForwardState values covering loading, empty, filled and
 * searched lists. One fixed list of three chats, built by previewChat, is shared across these
 * states. Each state differs only in which of those chats it holds, its loading flag and its
 * search text.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ForwardStatePreviewParameterProvider : PreviewParameterProvider<ForwardState> {
    /**
     * Three sample chats with ids 1 to 3; the second leaves its badge and vendor title blank, next
     * to two that fill them.
     */
    private val chats =
        listOf(
            previewChat(
                id = 1,
                contactName = "حسین رضایی",
                badge = "تیم پشتیبانی",
                vendorName = "غرفه ترمه ایرانی",
            ),
            previewChat(
                id = 2,
                contactName = "زهرا محمدی",
                badge = "",
                vendorName = "",
            ),
            previewChat(
                id = 3,
                contactName = "علی احمدی",
                badge = "فروشنده",
                vendorName = "غرفه صنایع دستی اصفهان",
            ),
        )

    /**
     * Five states in order: the default, loaded with no chats, loaded with all three, still
     * loading over all three, and a search text with only the first chat, kept by take(1).
     */
    override val values: Sequence<ForwardState> =
        sequenceOf(
            ForwardState.default,
            ForwardState(
                chatItems = emptyList(),
                loading = false,
                searchText = "",
            ),
            ForwardState(
                chatItems = chats,
                loading = false,
                searchText = "",
            ),
            ForwardState(
                chatItems = chats,
                loading = true,
                searchText = "",
            ),
            ForwardState(
                chatItems = chats.take(1),
                loading = false,
                searchText = "حسین",
            ),
        )

    /**
     * Uses one id for the chat, contact and vendor and derives hashId from it, so id 2 gives
     * "preview-2"; updatedAt stays null, and the avatar and vendor identifier are blank.
     */
    private fun previewChat(
        id: Long,
        contactName: String,
        badge: String,
        vendorName: String,
    ): ForwardState.Chat =
        ForwardState.Chat(
            id = id,
            updatedAt = null,
            contact =
                ForwardState.Chat.Contact(
                    id = id,
                    hashId = "preview-$id",
                    name = AnnotatedString(contactName),
                    badge = badge,
                    avatar = "",
                    vendor =
                        ForwardState.Chat.Contact.Vendor(
                            id = id,
                            title = vendorName,
                            identifier = "",
                        ),
                ),
        )
}
