/*
 * Applies a new search query to the view model's state through SearchQueryReducer. A null query
 * leaves the state unchanged, while an empty string is still applied.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import kotlinx.coroutines.CoroutineScope

internal class SearchQueryUpdate(
    private val query: String?,
    private val viewModel: ChatListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        query?.let { newQuery ->
            viewModel.setState(reduce = SearchQueryReducer(
                viewModel = viewModel,
                query = newQuery
            ))
        }
    }
}
