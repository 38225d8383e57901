/*
 * Shows the given view error's UI state with padding, or draws nothing when there is no error.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.uistate.UIState
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

class ChatListErrorContent(
    private val viewError: ViewError?,
    private val sendRetryEvent: () -> Unit,
    private val chatList: LazyPagingItems<ChatListItemModel>
) {
    @Composable
    operator fun invoke() {
        // A null error leaves this slot empty rather than showing a fallback.
        if (viewError != null) {
            // Retry calls sendRetryEvent first and then chatList.retry, so the event goes out
            // before the paging reload begins.
            viewError.UIState(
                modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_48),
                retry = {
                    sendRetryEvent()
                    chatList.retry()
                }
            )
        }
    }
}
