/*
 * Adds itemCount shimmer placeholder rows to a lazy list, all drawn with the same brush, with
 * padded dividers between them. Because it is a (LazyListScope) -> Unit, it can be passed directly
 * as a lazy list's content block.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListItemShimmerView
import com.bratera.app.uikit.compose.theme.BrateraTheme

class ChatListShimmerListContent(
    private val itemCount: Int,
    private val brush: Brush
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(itemCount) { index ->
            ChatListItemShimmerView(
                brush = brush
            )

            // Dividers appear only between rows. With itemCount 3, indices 0 and 1 get a divider
            // and index 2 does not. With itemCount 0 or 1, no divider is drawn.
            if (index < itemCount - 1)
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = BrateraTheme.dimens.defaultDimens.padding_24
                    ),
                    color = BrateraTheme.colorScheme.divider
                )
        }
    }
}
