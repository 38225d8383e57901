/*
 * Renders a paging error row inside a lazy list as a full-width AppendErrorView, with vertical
 * padding from the theme dimensions and no horizontal padding. Its retry button is wired to a
 * RetryAction, which sends the retry event and then asks the paging items to retry.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

private class ErrorItem(
    private val viewError: ViewError,
    private val sendRetryEvent: () -> Unit,
    private val chatList: LazyPagingItems<ChatListItemModel>
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = BrateraTheme.dimens.defaultDimens.padding_36,
                horizontal = 0.dp
            )
        // Remembered with sendRetryEvent and chatList as keys, so the same action instance is
        // reused across recompositions until either input changes.
        val onRetryAction: () -> Unit = remember(sendRetryEvent, chatList) {
            RetryAction(sendRetryEvent, chatList)
        }
        AppendErrorView(
            modifier = modifier,
            viewError = viewError,
            onRetry = onRetryAction,
        )
    }

}
