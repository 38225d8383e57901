package ir.bratera.app.conversation.chat

import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import javax.inject.Inject

/**
 * Maps a story that a chat message points to into the item the story preview shows.
 */
class StoryMapper @Inject constructor() {

    /**
     * Missing ids become 0 and missing text an empty string; the avatar prefers the medium URL,
     * then the small one.
     */
    fun singleStoryMapper(storyResponseModel: GetSingleStoryResponseModel): RealStoryUiModel.UserItem {
        val data = storyResponseModel.data
        return RealStoryUiModel.UserItem(
            itemId = data.id ?: 0,
            title = data.name ?: "",
            hashId = data.hashId,
            avatarOrCoverUrl = data.avatar?.medium ?: data.avatar?.small ?: "",
            avatarOrCoverId = data.avatar?.id ?: 0,
            vendor = RealStoryUiModel.Vendor(
                id = data.vendor?.id ?: 0,
                identifier = data.vendor?.identifier ?: "",
                title = data.vendor?.title ?: ""
            ),
            isFollowed = data.isFollowed ?: false,
            stories = data.stories?.map { story ->
                RealStoryUiModel.Story(
                    storyId = story.id ?: 0L,
                    userId = story.userId ?: 0L,
                    createdAt = story.createdAt ?: "",
                    entityTypeId = story.entityTypeId?.id,
                    isLiked = story.isLiked ?: false,
                    photoUrl = story.photo?.url,
                    videoUrl = story.video?.url ?: story.videoUrls?.medium ?: "",
                    videoHlsUrl = story.videoUrls?.hls ?: "",
                    seenAt = story.seenAt,
                    likeCount = story.likeCount ?: "0",
                    viewCount = story.viewCount ?: "0"
                )
            } ?: emptyList()
        )
    }
}
