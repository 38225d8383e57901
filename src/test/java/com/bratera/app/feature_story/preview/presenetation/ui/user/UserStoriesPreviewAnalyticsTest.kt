package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Watching a user's story reports whether it was seen, liked and followed, and its media. */
class UserStoriesPreviewAnalyticsTest {

    @Test
    fun theStoryEventCarriesTheSeenLikeFollowAndVideoFlags() {
        val item = RealStoryUiModel.UserItem(
            vendor = RealStoryUiModel.Vendor(id = 7L, identifier = "shop", title = "Shop"),
            isFollowed = true,
        )
        val unseenLikedVideo = RealStoryUiModel.Story(
            storyId = 3L,
            userId = 20L,
            seenAt = "",
            isLiked = true,
            videoHlsUrl = "https://cdn.example/v.m3u8",
        )

        val event = buildEventStory(item, unseenLikedVideo)

        assertEquals(3L, event.storyId)
        assertEquals(7L, event.vendorId)
        assertEquals("false", event.isSeen)
        assertEquals("true", event.isLike)
        assertEquals("true", event.isFollow)
        assertEquals("true", event.hasVideo)
        assertEquals("false", event.hasPhoto)

        val seen = buildEventStory(item.copy(isFollowed = false), unseenLikedVideo.copy(seenAt = "2025-01-01"))
        assertEquals("true", seen.isSeen)
        assertEquals("false", seen.isFollow)
    }
}
