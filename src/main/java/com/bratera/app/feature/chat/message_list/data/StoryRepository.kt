/*
 * Loads one story by id from the story API and turns the payload into a RealStoryUiModel.UserItem
 * through StoryMapper, while failures keep their original error.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.RealStoryUiModel
import com.bratera.app.feature.chat.message_list.presentation.mapper.StoryMapper
import javax.inject.Inject

class StoryRepository @Inject constructor(
    private val storyApiDatasource: StoryApiDatasource,
    private val storyMapper: StoryMapper
) {
    /**
     * Every call goes to the network, because nothing here is cached.
     */
    suspend fun getSingleStory(storyId: Long): DataWrapper<RealStoryUiModel.UserItem> {
        return when (val result = storyApiDatasource.getSingleStoryV2(storyId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> {
                DataWrapper.Success(storyMapper.singleStoryMapper(result.data))
            }
        }
    }
}
