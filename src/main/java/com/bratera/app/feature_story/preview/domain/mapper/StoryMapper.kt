/*
 * Converts story API responses from several endpoint versions into the screen's
 * RealStoryUiModel.UserItem, replacing missing fields with zero, empty-string or false defaults.
 * The four public mappers each read the user header and the story list from their own response
 * shape and build one UserItem. The v1 and v2 mappers also call three private helpers that turn a
 * story's attached entity and entitySizeMetaData into product, link and hashtag overlay objects,
 * while the v3 mappers leave those fields to the Story constructor's defaults. The class keeps no
 * state between calls, so the mappers can be called in any order.
 */
package com.bratera.app.feature_story.preview.domain.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.api_story.v3.model.GetSingleStoryV3ResponseModel
import com.bratera.app.api_story.v3.model.GetUserStoriesV3ResponseModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Has no fields; every mapper reads only its argument and returns newly built UI objects, and the
 * private helpers are used only by singleStoryMapper and userStoryMapper.
 */
class StoryMapper @Inject constructor() {
    /**
     * Returns null when the story's hashtags list is null or empty; otherwise it uses only the
     * first hashtag. For example, hashtags [{id=7, "#sale"}, {id=9, "#new"}] give id 7 and
     * "#sale", and the second entry is dropped. Unlike the link and product helpers, it does not
     * check entityTypeId, so any story with a non-empty hashtags list gets a hashtag entity.
     */
    private fun getHashtagEntity(
        story: UserStoriesItemModel.Story,
    ): RealStoryUiModel.Story.HashtagEntity? {
        var hashtagEntity: RealStoryUiModel.Story.HashtagEntity? = null
        if (!story.hashtags.isNullOrEmpty()) {
            hashtagEntity = RealStoryUiModel.Story.HashtagEntity(
                id = 0,
                hashtag = "",
                entitySizeMetaData = null
            ).apply {
                // The non-empty check above guarantees that index 0 exists; a null id or text in
                // that first entry becomes 0 or "".
                this.id = story.hashtags!![0].id ?: 0
                this.hashtag = story.hashtags!![0].hashtag ?: ""
            }
            // Without size metadata the entity keeps the null entitySizeMetaData it was
            // constructed with. When metadata exists but its hashtag part is null, a ViewSize is
            // still built, with every field null.
            if (story.entitySizeMetaData != null)
                hashtagEntity.entitySizeMetaData =
                    story.entitySizeMetaData?.let {
                        RealStoryUiModel.Story.EntitySizeMetaData(
                            view = RealStoryUiModel.Story.ViewSize(
                                height = it.hashtag?.height,
                                width = it.hashtag?.width,
                                rotation = it.hashtag?.rotation,
                                x = it.hashtag?.x,
                                y = it.hashtag?.y,
                                xNew = it.hashtag?.xNew,
                                yNew = it.hashtag?.yNew
                            ),
                            screen = RealStoryUiModel.Story.ScreenSize(
                                height = it.screen?.height,
                                width = it.screen?.width,
                                containerHeight = it.screen?.containerHeight,
                                containerWidth = it.screen?.containerWidth
                            )
                        )
                    }
        }
        return hashtagEntity
    }

    /**
     * Builds a link entity only for stories whose entityTypeId is LINK and returns null for every
     * other type.
     */
    private fun getLinkEntity(
        story: UserStoriesItemModel.Story,
    ): RealStoryUiModel.Story.LinkEntity? {
        var linkEntity: RealStoryUiModel.Story.LinkEntity? = null
        if (story.entityTypeId == UserStoriesItemModel.Story.EntityType.LINK) {
            linkEntity = RealStoryUiModel.Story.LinkEntity(
                title = "",
                link = "",
                entitySizeMetaData = null
            )
            // Title and URL come from entitySizeMetaData.linkView, not from story.link. If the
            // metadata is missing, the entity is still returned, with an empty title and link and
            // null size metadata.
            linkEntity.title = story.entitySizeMetaData?.linkView?.title ?: ""
            linkEntity.link = story.entitySizeMetaData?.linkView?.link ?: ""
            if (story.entitySizeMetaData != null)
                // The view size uses the linkView part of the metadata, and the screen size uses
                // the same screen fields as the other two helpers.
                linkEntity.entitySizeMetaData =
                    story.entitySizeMetaData?.let {
                        RealStoryUiModel.Story.EntitySizeMetaData(
                            view = RealStoryUiModel.Story.ViewSize(
                                height = it.linkView?.height,
                                width = it.linkView?.width,
                                rotation = it.linkView?.rotation,
                                x = it.linkView?.x,
                                y = it.linkView?.y,
                                xNew = it.linkView?.xNew,
                                yNew = it.linkView?.yNew
                            ),
                            screen = RealStoryUiModel.Story.ScreenSize(
                                height = it.screen?.height,
                                width = it.screen?.width,
                                containerHeight = it.screen?.containerHeight,
                                containerWidth = it.screen?.containerWidth
                            )
                        )
                    }
        }
        return linkEntity
    }

    /**
     * Needs both a raw entity JSON object and entityTypeId PRODUCT; if either is missing, it
     * returns null without parsing anything.
     */
    private fun getProductEntity(
        story: UserStoriesItemModel.Story,
    ): RealStoryUiModel.Story.ProductEntity? {
        var productEntity: RealStoryUiModel.Story.ProductEntity? = null
        if (story.entity != null && story.entityTypeId == UserStoriesItemModel.Story.EntityType.PRODUCT) {
            // A JsonObject serializes to an object literal, so Gson returns an instance here. A
            // field whose JSON type does not match the model makes Gson throw, and nothing in this
            // class catches it, so the whole mapping call fails.
            val entity = parse<UserStoriesItemModel.Story.ProductEntity>(story.entity!!)
            productEntity = RealStoryUiModel.Story.ProductEntity(
                id = 0,
                title = "",
                productImage = "",
                price = 0,
                entitySizeMetaData = null
            ).apply {
                this.id = entity.id ?: 0
                this.title = entity.title ?: ""
                // Prefers the medium photo, then the large one. For example, photo {medium=null,
                // large="l.jpg"} gives "l.jpg", and no photo at all gives "".
                this.productImage =
                    entity.photo?.medium ?: entity.photo?.large ?: ""
                this.price = entity.price ?: 0
            }
            // The overlay's position and size come from the product part of the metadata. A null
            // product part still yields a ViewSize whose fields are all null.
            if (story.entitySizeMetaData != null)
                productEntity.entitySizeMetaData =
                    story.entitySizeMetaData?.let {
                        RealStoryUiModel.Story.EntitySizeMetaData(
                            view = RealStoryUiModel.Story.ViewSize(
                                height = it.product?.height,
                                width = it.product?.width,
                                rotation = it.product?.rotation,
                                x = it.product?.x,
                                y = it.product?.y,
                                xNew = it.product?.xNew,
                                yNew = it.product?.yNew
                            ),
                            screen = RealStoryUiModel.Story.ScreenSize(
                                height = it.screen?.height,
                                width = it.screen?.width,
                                containerHeight = it.screen?.containerHeight,
                                containerWidth = it.screen?.containerWidth
                            )
                        )
                    }
        }
        return productEntity
    }

    // Deserializes a raw JSON entity into the requested model type
    private inline fun <reified T> parse(contentJson: JsonObject) =
        Gson().fromJson(contentJson.toString(), T::class.java)

    /**
     * Maps a v3 single-story response whose user header sits under data.user, so every header
     * field goes through a null-safe user lookup. Stories from this response get no like or view
     * counts, entity type, overlay entities, HLS URL or seenAt, so those stay at the Story
     * constructor's defaults.
     */
    fun singleStoryFixedMapper(
        storyResponseModel: GetSingleStoryV3ResponseModel,
    ): RealStoryUiModel.UserItem {
        return storyResponseModel.data.run {
            RealStoryUiModel.UserItem(
                itemId = user?.id ?: 0,
                title = user?.name ?: "",
                hashId = user?.hashId,
                avatarOrCoverUrl = user?.avatar?.medium ?: user?.avatar?.small
                ?: "",
                avatarOrCoverId = user?.avatar?.id ?: 0L,
                vendor = RealStoryUiModel.Vendor(
                    id = user?.vendor?.id ?: 0,
                    identifier = user?.vendor?.identifier ?: "",
                    title = user?.vendor?.title ?: ""
                ),
                isFollowed = isFollowed ?: false,
                stories = stories?.map {
                    // Each response story becomes one Story. The result of map is cast to
                    // ArrayList, which succeeds because the standard map builds an ArrayList. A
                    // null stories list casts to null and falls back to an empty ArrayList.
                    RealStoryUiModel.Story(
                        storyId = it.id ?: 0,
                        userId = it.userId ?: 0,
                        createdAt = it.createdAt ?: "",
                        isLiked = it.isLiked ?: false,
                        photoUrl = it.photo?.url,
                        videoUrl = it.video?.url ?: "",
                        link = if (it.link != null) {
                            // A StoryLink is created only when the link object exists, but its
                            // link and title may still be null.
                            RealStoryUiModel.Story.StoryLink(
                                link = it.link?.link,
                                title = it.link?.title
                            )
                        } else null,
                        hashtags = it.hashtags?.map {
                            // Null ids or hashtag texts pass through unchanged; only a null list
                            // is replaced by an empty one.
                            RealStoryUiModel.Story.Hashtag(
                                id = it.id,
                                hashtag = it.hashtag
                            )
                        } ?: emptyList(),
                        products = it.products?.map {
                            // An Avatar is built even when the product has no photo, so callers
                            // get an Avatar with all fields null rather than a null photo. The
                            // medium size is not copied.
                            RealStoryUiModel.Story.Product(
                                id = it.id,
                                title = it.title,
                                price = it.price,
                                photo = RealStoryUiModel.Story.Avatar(
                                    id = it.photo?.id,
                                    extraSmall = it.photo?.extraSmall,
                                    small = it.photo?.small,
                                    large = it.photo?.large
                                )
                            )
                        } ?: emptyList()
                    )
                } as ArrayList<RealStoryUiModel.Story>? ?: arrayListOf()
            )
        }
    }

    /**
     * Maps a v2 single-story response whose user fields sit directly on data. Its stories are
     * passed to the private helpers, so they are UserStoriesItemModel.Story items, the same type
     * userStoryMapper handles. This is why this mapper and userStoryMapper fill the counts, entity
     * type and overlay entities that the v3 mappers leave out.
     */
    fun singleStoryMapper(
        storyResponseModel: GetSingleStoryResponseModel,
    ): RealStoryUiModel.UserItem {
        return storyResponseModel.data.run {
            RealStoryUiModel.UserItem(
                itemId = id ?: 0,
                title = name ?: "",
                hashId = hashId,
                avatarOrCoverUrl = avatar?.medium ?: avatar?.small
                ?: "",
                avatarOrCoverId = avatar?.id ?: 0L,
                vendor = RealStoryUiModel.Vendor(
                    id = vendor?.id ?: 0,
                    identifier = vendor?.identifier ?: "",
                    title = vendor?.title ?: ""
                ),
                isFollowed = isFollowed ?: false,
                stories = stories?.map {
                    // Like and view counts are strings and default to "0" rather than to an empty
                    // string. entityTypeId stores only the enum's id value, which is null when the
                    // type is missing.
                    RealStoryUiModel.Story(
                        storyId = it.id ?: 0,
                        userId = it.userId ?: 0,
                        createdAt = it.createdAt ?: "",
                        likeCount = it.likeCount ?: "0",
                        viewCount = it.viewCount ?: "0",
                        entityTypeId = it.entityTypeId?.id,
                        productEntity = getProductEntity(it),
                        linkEntity = getLinkEntity(it),
                        hashtagEntity = getHashtagEntity(it),
                        isLiked = it.isLiked ?: false,
                        photoUrl = it.photo?.url,
                        videoUrl = it.video?.url ?: it.videoUrls?.medium ?: "",
                        link = if (it.link != null) {
                            RealStoryUiModel.Story.StoryLink(
                                link = it.link?.link,
                                title = it.link?.title
                            )
                        } else null,
                        hashtags = it.hashtags?.map {
                            RealStoryUiModel.Story.Hashtag(
                                id = it.id,
                                hashtag = it.hashtag
                            )
                        } ?: emptyList(),
                        products = it.products?.map {
                            RealStoryUiModel.Story.Product(
                                id = it.id,
                                title = it.title,
                                price = it.price,
                                photo = RealStoryUiModel.Story.Avatar(
                                    id = it.photo?.id,
                                    extraSmall = it.photo?.extraSmall,
                                    small = it.photo?.small,
                                    large = it.photo?.large
                                )
                            )
                        } ?: emptyList(),
                        videoHlsUrl = it.videoUrls?.hls ?: "",
                        seenAt = it.seenAt
                    )
                } as ArrayList<RealStoryUiModel.Story>? ?: arrayListOf()
            )
        }
    }

    /**
     * Maps a v3 user-stories response whose user header and stories sit directly on the response
     * object, not under data. It declares a nullable result, yet this body builds a UserItem for
     * any input. A response with no user gives itemId 0, empty title and URL, and a Vendor of
     * defaults.
     */
    fun userStoryFixedWidgetMapper(
        storyResponseModel: GetUserStoriesV3ResponseModel,
    ): RealStoryUiModel.UserItem? {
        return storyResponseModel.run {
            RealStoryUiModel.UserItem(
                itemId = user?.id ?: 0,
                title = user?.name ?: "",
                hashId = user?.hashId,
                avatarOrCoverId = user?.avatar?.id ?: 0L,
                avatarOrCoverUrl = user?.avatar?.medium ?: user?.avatar?.small
                ?: "",
                vendor = RealStoryUiModel.Vendor(
                    id = user?.vendor?.id ?: 0,
                    identifier = user?.vendor?.identifier ?: "",
                    title = user?.vendor?.title ?: ""
                ),
                isFollowed = isFollowed ?: false,
                stories = stories?.map {
                    // Fills the same Story fields as singleStoryFixedMapper, with the same null
                    // fallbacks, and leaves the counts, overlay entities, HLS URL and seenAt to
                    // the constructor's defaults.
                    RealStoryUiModel.Story(
                        storyId = it.id ?: 0,
                        userId = it.userId ?: 0,
                        createdAt = it.createdAt ?: "",
                        isLiked = it.isLiked ?: false,
                        photoUrl = it.photo?.url,
                        videoUrl = it.video?.url ?: "",
                        link = if (it.link != null) {
                            RealStoryUiModel.Story.StoryLink(
                                link = it.link?.link,
                                title = it.link?.title
                            )
                        } else null,
                        hashtags = it.hashtags?.map {
                            RealStoryUiModel.Story.Hashtag(
                                id = it.id,
                                hashtag = it.hashtag
                            )
                        } ?: emptyList(),
                        products = it.products?.map {
                            RealStoryUiModel.Story.Product(
                                id = it.id,
                                title = it.title,
                                price = it.price,
                                photo = RealStoryUiModel.Story.Avatar(
                                    id = it.photo?.id,
                                    extraSmall = it.photo?.extraSmall,
                                    small = it.photo?.small,
                                    large = it.photo?.large
                                )
                            )
                        } ?: listOf()
                    )
                } as ArrayList<RealStoryUiModel.Story>? ?: arrayListOf()
            )
        }
    }

    /**
     * Maps a v1 user-stories response and returns null when its stories object is null. That
     * object holds the user header and the nested story list, which are read from the same object.
     */
    fun userStoryMapper(storyResponseModel: GetUserStoriesResponseModel): RealStoryUiModel.UserItem? {
        return storyResponseModel.run {
            // let and run are inline, so the return inside them leaves userStoryMapper itself with
            // the built UserItem. Because of this, the statement after this block runs only when
            // stories is null.
            stories?.let { stories ->
                return stories.run {
                    RealStoryUiModel.UserItem(
                        itemId = stories.id ?: 0,
                        title = stories.name ?: "",
                        hashId = stories.hashId,
                        avatarOrCoverUrl = stories.avatar?.medium ?: stories.avatar?.small
                        ?: "",
                        avatarOrCoverId = stories.avatar?.id ?: 0L,
                        vendor = RealStoryUiModel.Vendor(
                            id = stories.vendor?.id ?: 0,
                            identifier = stories.vendor?.identifier ?: "",
                            title = stories.vendor?.title ?: ""
                        ),
                        isFollowed = stories.isFollowed ?: false,
                        stories = stories.stories?.map {
                            // Per-story mapping matches singleStoryMapper: string counts default
                            // to "0", the three helpers fill the overlay entities, and the video
                            // URL falls back from video.url to videoUrls.medium to "".
                            RealStoryUiModel.Story(
                                storyId = it.id ?: 0,
                                userId = it.userId ?: 0,
                                createdAt = it.createdAt ?: "",
                                likeCount = it.likeCount ?: "0",
                                viewCount = it.viewCount ?: "0",
                                entityTypeId = it.entityTypeId?.id,
                                productEntity = getProductEntity(it),
                                linkEntity = getLinkEntity(it),
                                hashtagEntity = getHashtagEntity(it),
                                isLiked = it.isLiked ?: false,
                                photoUrl = it.photo?.url,
                                videoUrl = it.video?.url ?: it.videoUrls?.medium ?: "",
                                link = if (it.link != null) {
                                    RealStoryUiModel.Story.StoryLink(
                                        link = it.link?.link,
                                        title = it.link?.title
                                    )
                                } else null,
                                hashtags = it.hashtags?.map {
                                    RealStoryUiModel.Story.Hashtag(
                                        id = it.id,
                                        hashtag = it.hashtag
                                    )
                                } ?: emptyList(),
                                products = it.products?.map {
                                    RealStoryUiModel.Story.Product(
                                        id = it.id,
                                        title = it.title,
                                        price = it.price,
                                        photo = RealStoryUiModel.Story.Avatar(
                                            id = it.photo?.id,
                                            extraSmall = it.photo?.extraSmall,
                                            small = it.photo?.small,
                                            large = it.photo?.large
                                        )
                                    )
                                } ?: emptyList(),
                                videoHlsUrl = it.videoUrls?.hls ?: "",
                                seenAt = it.seenAt
                            )
                        } as ArrayList<RealStoryUiModel.Story>? ?: arrayListOf()
                    )
                }
            }
            // Reached only when the response has no stories object; a present object with an empty
            // story list still returns a UserItem.
            return null
        }
    }
}
