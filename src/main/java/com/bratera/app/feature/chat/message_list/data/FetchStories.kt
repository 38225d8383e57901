/*
 * Fetches stories by id through the repository; empty ids skip the call, and a failure or a null
 * stories field yields an empty list.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api_story.v1.model.response.GetStoriesByIdResponseModel
import com.bratera.app.common.DataWrapper

internal suspend fun ChatMessagesRepository.fetchStories(
    storyIds: List<Long>,
): List<GetStoriesByIdResponseModel.Story> {
    if (storyIds.isEmpty()) return emptyList()
    return when (val wrapper = getStoriesData(storyIds)) {
        is DataWrapper.Success -> wrapper.data.stories ?: emptyList()
        is DataWrapper.Failure -> emptyList()
    }
}
