package com.bratera.app.feature_story.preview.domain.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.api_story.v3.model.GetSingleStoryV3ResponseModel
import com.bratera.app.api_story.v3.model.UserFeedV3ResponseModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Opening one story: an answer whose author has no stories list gives an item with no stories, not a failed mapping. */
class StoryMapperTest {

    @Test
    fun singleStory_withoutAStoriesList_mapsToNoStories() {
        val fixed = StoryMapper().singleStoryFixedMapper(GetSingleStoryV3ResponseModel(UserFeedV3ResponseModel(isFollowed = true)))
        val older = StoryMapper().singleStoryMapper(GetSingleStoryResponseModel(UserStoriesItemModel(id = 4L)))

        assertEquals(listOf(true, 0), listOf(fixed.isFollowed, fixed.stories.size))
        assertEquals(listOf(4L, 0L), listOf(older.itemId, older.stories.size.toLong()))
    }
}
