package com.bratera.app.feature.chat.message_list.presentation.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** A story shared in a chat: an answer whose author has no stories list gives an item with no stories, not a failed mapping. */
class StoryMapperTest {

    @Test
    fun singleStory_withoutAStoriesList_mapsToNoStories() {
        val item = StoryMapper().singleStoryMapper(GetSingleStoryResponseModel(UserStoriesItemModel(id = 4L, name = "Shop")))

        assertEquals(listOf(4L, "Shop", 0), listOf(item.itemId, item.title, item.stories.size))
    }
}
