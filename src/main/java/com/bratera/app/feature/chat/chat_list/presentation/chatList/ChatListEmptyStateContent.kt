/*
 * Renders the chat list's empty state when there is nothing to show, picking the illustration,
 * title, optional description and optional action for the current situation. The class holds the
 * top bar's search data and the list state. invoke checks three cases in priority order: an active
 * search comes first, then the unfiltered list gets a plain "no chat" message, and any other
 * filter gets a button that resets the filter to ALL through the callback.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

class ChatListEmptyStateContent(
    private val topBarData: ChatListState.TopBarModel,
    private val uiState: ChatListState,
    private val onChatListFilterChanged: (ChatListFilter) -> Unit
) {
    @Composable
    operator fun invoke() {
        BSEmptyState(
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_48),
            state = when {
                // A non-empty query takes precedence over the filter, so a search under a non-ALL
                // filter shows the search-specific message and no clear-filter button.
                topBarData.searchQuery.isNotEmpty() ->
                    EmptyStateModel(
                        image = painterResource(id = UikitR.drawable.illustration_search_no_result),
                        title = stringResource(id = R.string.could_not_find_any_chat),
                        description = stringResource(
                            id = when (topBarData.currentChatSearchCategory) {
                                // The description depends on the search category, and this when
                                // has no else branch, so any new category needs its own branch
                                // here to keep the expression exhaustive.
                                ChatListSearchCategory.CHAT_CONTENT -> R.string.search_in_messages_no_result
                                ChatListSearchCategory.PEOPLE_NAMES -> R.string.search_in_contacts_no_result
                            }
                        )
                    )

                // This branch is reached only when the query is empty. ALL gets no action. Any
                // other filter falls to the else branch, whose button calls
                // onChatListFilterChanged with ALL so the caller can reset the list.
                uiState.currentChatFilter == ChatListFilter.ALL ->
                    EmptyStateModel(
                        image = painterResource(id = UikitR.drawable.illustration_chat3),
                        title = stringResource(id = R.string.there_is_no_chat)
                    )

                else ->
                    EmptyStateModel(
                        image = painterResource(id = UikitR.drawable.illustration_chat3),
                        title = stringResource(id = R.string.could_not_find_any_chat),
                        action = {
                            BSButton(
                                text = stringResource(id = R.string.clear_chat_filter),
                                type = BSButtonType.SecondaryBorder,
                                size = BSButtonSize.Size36,
                                onClick = { onChatListFilterChanged(ChatListFilter.ALL) }
                            )
                        }
                    )
            }
        )
    }
}
