/*
 * Fills a lazy list with one chat message row for each value of a preview parameter provider, so
 * message layouts can be shown in a preview. The class is itself a function over LazyListScope, so
 * it can be passed wherever list content is expected. Each row is built with isInPreview set to
 * true, and every click, swipe and long-press parameter is bound to a fixed ChatMessagePreviewSlot
 * object.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Keeps the provider and reads its values again on each invoke, so the list always reflects the
 * provider's current values.
 */
internal class ChatMessagePreviewContent(
    private val previewProvider: ChatMessagePreviewParameterProvider,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The provider's values are collected into a list because this items overload takes a
        // List, which it uses to size and index the rows.
        lazyColumn.items(
            items = previewProvider.values.toList(),
            itemContent = {
                ChatMessageItemView(
                    message = it,
                    context = 8,
                    isInPreview = true,
                    onMessageClick = ChatMessagePreviewSlot1,
                    onImageClick = ChatMessagePreviewSlot2,
                    onReplyClick = ChatMessagePreviewSlot3,
                    onRetrySendMessageClick = ChatMessagePreviewSlot4,
                    onEditMessageClick = ChatMessagePreviewSlot5,
                    onCopyMessageClick = ChatMessagePreviewSlot6,
                    onReplyMessageClick = ChatMessagePreviewSlot7,
                    onDeleteMessageClick = ChatMessagePreviewSlot8,
                    onProductClick = ChatMessagePreviewSlot9,
                    onDownloadImageClick = ChatMessagePreviewSlot10,
                    onShareImageClick = ChatMessagePreviewSlot11,
                    onReplyPreviewImageClick = ChatMessagePreviewSlot12,
                    onReplyPreviewImageLongClick = ChatMessagePreviewSlot13,
                    onReplySwipe = ChatMessagePreviewSlot14,
                    onImageLongClick = ChatMessagePreviewSlot15,
                    onMessageLongClick = ChatMessagePreviewSlot16,
                    onProductLongClick = ChatMessagePreviewSlot17,
                    onSwipeEnabledChange = true,
                    onReplyTextLinkClick = ChatMessagePreviewSlot18,
                    onReplyPreviewLongClick = ChatMessagePreviewSlot19,
                    onProductShopTitleClick = ChatMessagePreviewSlot20,
                    onDeliveryStatusReview = ChatMessagePreviewSlot21,
                    onOrderItemImageClick = ChatMessagePreviewSlot22,
                    onOrderItemStoreTitleClick = ChatMessagePreviewSlot23,
                )
            }
        )
    }
}
