/*
 * Renders one chat row from a single bound model: the chat item at full width, then a divider
 * inset on both sides by the theme's padding_24.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListItem
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Body of one chat-list row: the chat item followed by a divider.
 */
internal class ChatListItemContent(
    private val notificationItem: ChatListItemModel,
    private val onItemClicked: (ChatListItemModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Clicks pass the bound notificationItem to onItemClicked. Long clicks do nothing, and the
        // scope parameter is not used.
        ChatListItem(
            modifier = Modifier
                .testResourceId("CHATLIST_FILTER_ITEM_${notificationItem.chatId}")
                .fillMaxWidth(),
            chatListItem = notificationItem,
            onItemClicked = { onItemClicked(notificationItem) },
            onItemLongClicked = {}
        )
        // The divider is emitted after the item in the same item scope, so every row ends with its
        // own divider, including the last one.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24),
            color = BrateraTheme.colorScheme.divider,
        )
    }
}
