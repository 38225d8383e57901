package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListItem
import com.bratera.app.uikit.compose.theme.BrateraTheme

internal class ChatListPagingItemContent(
    private val chatList: LazyPagingItems<ChatListItemModel>,
    private val onItemClicked: (ChatListItemModel) -> Unit,
    private val onItemLongClicked: (ChatListItemModel) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Paging returns null for a placeholder that has not loaded yet, and then only the divider
        // is drawn. Indexing also tells Paging which item is shown, which can trigger the next
        // page load.
        chatList[index]?.also { chat ->
            val itemModifier = Modifier.testResourceId("CHATLIST_FILTER_ITEM_" + chat.chatId)
                .fillMaxWidth()
            // Keyed on the callback and the chat, so the same handler instance is reused until
            // either one changes.
            val onClick: () -> Unit = remember(onItemClicked, chat) {
                ChatListItemClickLambda(onItemClicked, chat)
            }
            val onLongClick: () -> Unit = remember(onItemLongClicked, chat) {
                ChatListItemLongClickLambda(onItemLongClicked, chat)
            }
            ChatListItem(itemModifier, chat, onClick, onLongClick)
        }
        // The last row gets no divider. For example, with 5 items only indices 0 to 3 draw one.
        if (index < chatList.itemCount - 1) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                    vertical = 0.dp
                ),
                color = BrateraTheme.colorScheme.divider
            )
        }
    }
}
