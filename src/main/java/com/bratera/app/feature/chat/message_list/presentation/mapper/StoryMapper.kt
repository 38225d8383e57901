/*
 * Converts a single-story API response into the UI model that the chat message list uses to show a
 * user's stories. singleStoryMapper maps the user-level fields first, then maps each story. For
 * each story it calls three private helpers, and each helper builds an optional overlay entity
 * (product, link or hashtag) from the story and its entitySizeMetaData. Nullable API values are
 * replaced with defaults such as 0, empty string, false or "0". The helpers share no state and
 * each Gson call creates its own Gson instance.
 */
package com.bratera.app.feature.chat.message_list.presentation.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.feature.chat.message_list.domain.model.RealStoryUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Has an injectable no-argument constructor and keeps no fields, so one instance can map any
 * number of responses.
 */
class StoryMapper @Inject constructor() {

    /**
     * Returns a hashtag entity only when the hashtag list has at least one element, and reads only
     * the first element; any further hashtags are dropped.
     */
    private fun getHashtagEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        return if (story.hashtags.isNullOrEmpty().not()) {
            RealStoryUiModel.Story.HashtagEntity().apply {
                // The fallbacks are 0L for a missing id and an empty string for a missing hashtag.
                id = story.hashtags!![0].id  ?: 0L
                hashtag = story.hashtags!![0].hashtag  ?: ""
                // With no metadata the entity's metadata stays null. If metadata exists but its
                // hashtag part is null, a ViewSize whose fields are all null is still built, next
                // to a ScreenSize taken from the screen part; the link and product helpers follow
                // the same pattern.
                entitySizeMetaData = if (story.entitySizeMetaData == null) null
                else RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.hashtag?.height,
                        width = story.entitySizeMetaData?.hashtag?.width,
                        rotation = story.entitySizeMetaData?.hashtag?.rotation,
                        x = story.entitySizeMetaData?.hashtag?.x,
                        y = story.entitySizeMetaData?.hashtag?.y,
                        xNew = story.entitySizeMetaData?.hashtag?.xNew,
                        yNew = story.entitySizeMetaData?.hashtag?.yNew
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width,
                        containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                        containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                    )
                )
            }
        } else null
    }

    /**
     * Chosen by entityTypeId alone. Title and link come from the linkView metadata, so a LINK
     * story without metadata yields an entity with an empty title and an empty link.
     */
    private fun getLinkEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.LinkEntity? {
        return if (story.entityTypeId == UserStoriesItemModel.Story.EntityType.LINK) {
            RealStoryUiModel.Story.LinkEntity().apply {
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link =  story.entitySizeMetaData?.linkView?.link ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData == null) null
                else RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.linkView?.height,
                        width = story.entitySizeMetaData?.linkView?.width,
                        rotation = story.entitySizeMetaData?.linkView?.rotation,
                        x = story.entitySizeMetaData?.linkView?.x,
                        y = story.entitySizeMetaData?.linkView?.y,
                        xNew = story.entitySizeMetaData?.linkView?.xNew,
                        yNew = story.entitySizeMetaData?.linkView?.yNew
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width,
                        containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                        containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                    )
                )
            }
        } else null
    }

    /**
     * Needs both a non-null entity and the PRODUCT type; for any other type, or a missing entity,
     * it returns null.
     */
    private fun getProductEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.ProductEntity? {
        return if (story.entity != null && story.entityTypeId == UserStoriesItemModel.Story.EntityType.PRODUCT) {
            // The entity is written back to JSON text and read again as a ProductEntity. Gson
            // fills only the fields whose names match and leaves the rest null, and the defaults
            // below cover those.
            val product = Gson().fromJson(story.entity!!.toString(), UserStoriesItemModel.Story.ProductEntity::class.java)
            RealStoryUiModel.Story.ProductEntity().apply {
                id = product.id  ?: 0L
                title = product.title  ?: ""
                // Prefers the medium photo, falls back to the large one, and ends with an empty
                // string when neither exists.
                productImage = product.photo?.medium ?: product.photo?.large ?: ""
                price = product.price  ?: 0.toLong()
                entitySizeMetaData = if (story.entitySizeMetaData == null) null
                else RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.product?.height,
                        width = story.entitySizeMetaData?.product?.width,
                        rotation = story.entitySizeMetaData?.product?.rotation,
                        x = story.entitySizeMetaData?.product?.x,
                        y = story.entitySizeMetaData?.product?.y,
                        xNew = story.entitySizeMetaData?.product?.xNew,
                        yNew = story.entitySizeMetaData?.product?.yNew
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width,
                        containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                        containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                    )
                )
            }
        } else null
    }

    /**
     * Generic version of the same round trip: the JSON object is turned to text and then
     * deserialized into the reified type T.
     */
    private inline fun <reified T : Any> parse(contentJson: JsonObject): T {
        return Gson().fromJson(
            contentJson.toString(),
            T::class.java
        )
    }

    /**
     * Builds one UserItem from the response's data block and fills every story inside it through
     * the three entity helpers.
     */
    fun singleStoryMapper(storyResponseModel: GetSingleStoryResponseModel) : RealStoryUiModel.UserItem {
        // The avatar URL prefers medium over small. The vendor object is always created, even when
        // the response has no vendor, and then holds 0 and empty strings. For each story, videoUrl
        // takes video.url first, then videoUrls.medium, then an empty string, while the HLS URL is
        // read on its own. Like and view counts stay strings that default to "0". A null stories
        // list becomes an empty ArrayList.
        return RealStoryUiModel.UserItem(
            itemId = storyResponseModel.data.id ?: 0,
            title = storyResponseModel.data.name ?: "",
            hashId = storyResponseModel.data.hashId,
            avatarOrCoverUrl = storyResponseModel.data.avatar?.medium
                ?: storyResponseModel.data.avatar?.small ?: "",
            avatarOrCoverId = storyResponseModel.data.avatar?.id ?: 0,
            vendor = RealStoryUiModel.Vendor(
                id = storyResponseModel.data.vendor?.id ?: 0,
                identifier = storyResponseModel.data.vendor?.identifier ?: "",
                title = storyResponseModel.data.vendor?.title ?: ""
            ),
            isFollowed = storyResponseModel.data.isFollowed ?: false,
            stories = storyResponseModel.data.stories?.map { story ->
                RealStoryUiModel.Story(
                    storyId = story.id ?: 0L,
                    userId = story.userId ?: 0L,
                    createdAt = story.createdAt ?: "",
                    isLiked = story.isLiked ?: false,
                    photoUrl = story.photo?.url,
                    videoUrl = story.video?.url
                        ?: story.videoUrls?.medium
                        ?: "",
                    videoHlsUrl = story.videoUrls?.hls ?: "",
                    seenAt = story.seenAt,
                    entityTypeId = story.entityTypeId?.id,
                    productEntity = getProductEntity(story),
                    linkEntity = getLinkEntity(story),
                    hashtagEntity = getHashtagEntity(story),
                    likeCount =story.likeCount ?: "0",
                    viewCount =story.viewCount ?: "0"
                )
            } as ArrayList<RealStoryUiModel.Story>? ?: arrayListOf()
        )
    }
}
