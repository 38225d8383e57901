package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

/**
 * Cache-aware user-activity batch loader. Filters [chats] to user IDs not yet in
 * [ChatListViewModel.cachedUserActivities], fires a single batch request via
 * [ChatListViewModel.fetchData], and merges the response into [ChatListViewModel.cachedUserActivities].
 */
internal class UserActivityLoader(
    private val chats: List<ChatListItemModel>,
    private val viewModel: ChatListViewModel,
) {
    suspend operator fun invoke() {
        // Ids already cached are skipped; duplicates are merged by toSet below.
        val requestedUserIds = chats
            .map { it.contactInfo.contactUserId }
            .filter { it !in viewModel.cachedUserActivities.value.keys }

        // An empty chat list or a fully cached one sends no request.
        if (requestedUserIds.isEmpty()) {
            return
        }

        viewModel.fetchData(
            apiCall = { viewModel.getBatchUsersActivityUseCase.invoke(requestedUserIds.toSet()) },
            onSuccess = { result ->
                if (result.isNotEmpty()) {
                    // A new map replaces the value instead of mutating it, and returned entries
                    // overwrite existing keys.
                    val updatedCache = viewModel.cachedUserActivities.value.toMutableMap()
                    updatedCache.putAll(result)
                    viewModel.cachedUserActivities.value = updatedCache
                }
            },
            onError = { error ->
                viewModel.sendViewErrorEffect(error)
            },
        )
    }
}
