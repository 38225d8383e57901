/*
 * Draws the chat filter row as content of an AnimatedVisibility, because invoke needs that scope
 * as its receiver. Horizontal padding comes from MediaComponentAdapter.defaultPadding24 applied to
 * the theme, and vertical padding comes from the theme's dimensions.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.uikit.compose.theme.BrateraTheme

private class FiltersContent(
    private val chatListFilters: List<ChatListFilter>,
    private val uiState: ChatListState,
    private val onChatListFilterChanged: (ChatListFilter) -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        ChatFilters(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MediaComponentAdapter.defaultPadding24(BrateraTheme),
                    vertical = BrateraTheme.dimens.defaultDimens.padding_12
                ),
            filters = chatListFilters,
            currentFilter = uiState.currentChatFilter,
            onFilterChanged = onChatListFilterChanged
        )
    }
}
