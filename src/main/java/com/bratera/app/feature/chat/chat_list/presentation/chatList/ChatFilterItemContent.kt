/*
 * Renders the filter tag for one row index and shows it as selected when it equals the current
 * filter. A tap on the tag reports that filter back to the caller.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.getLocalizedName
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTag
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTagState

/**
 * Body of one filter tag in the chat-list filter row; the tag is selected
 * when its filter is the current one.
 */
internal class ChatFilterItemContent(
    private val items: List<ChatListFilter>,
    private val currentFilter: ChatListFilter,
    private val onFilterChanged: (ChatListFilter) -> Unit,
) {
    /**
     * Looks up the filter by index in items, so the index must lie within items. The scope
     * parameter is not used.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val filter = items[index]
        // The click lambda captures this row's filter, so onFilterChanged receives the tapped
        // filter even when that filter is already selected.
        BSFilterTag(
            modifier = Modifier
                .testResourceId("CHATLIST_FILTER_ITEM_${filter.id}"),
            title = filter.getLocalizedName(),
            state = if (filter == currentFilter) {
                BSFilterTagState.Selected
            } else {
                BSFilterTagState.UnSelected
            },
            onClick = { onFilterChanged(filter) }
        )
    }
}
