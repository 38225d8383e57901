/*
 * Converts highlight and story API responses into the UI story models, and turns the UI create and
 * edit forms into request bodies. Each response story is mapped the same way: scalar fields get
 * fallback values (0, "", false, "0"), and nested link, hashtag and product lists are copied
 * across. Three private helpers build the hashtag, link and product overlay entities, each in two
 * overloads (one per response story type) with matching bodies. Overlay position data is built
 * only when the story carries size metadata, and all three entity kinds share its screen section.
 * The class has no fields, so its methods can be called in any order.
 */
package com.bratera.app.feature_story.highlight.data.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.request.PostEditHighlightRequestModel
import com.bratera.app.api_story.v1.model.request.PutCreateHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetMyHighlightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlightUiModel
import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Injected with no dependencies; each method depends only on its argument.
 */
class HighlightStoryMapper @Inject constructor() {

    /**
     * Turns the JSON object into its string form so Gson can bind it to the reified type T; a new
     * Gson instance is built on every call. Callers still apply a fallback to each parsed field.
     */
    private inline fun <reified T> parse(contentJson: JsonObject): T {
        // T::class.java works here only because T is reified in this inline function; the caller's
        // type argument picks the target class.
        return Gson().fromJson(contentJson.toString(), T::class.java)
    }

    /**
     * Returns a new list, in response order, holding only the highlights that have at least one
     * story; a null highlights list yields an empty list. rank is copied across and is not used
     * for ordering. Example: three highlights whose stories are null, empty and two items give a
     * result with one entry holding two stories.
     */
    fun mapGetHighlight(highlight: GetMyHighlightStoriesResponseModel): ArrayList<SelectHighlightUiModel> {
        val highlightStory = arrayListOf<SelectHighlightUiModel>()
        // Only highlights that contain stories are mapped
        val newModel = highlight.highlights?.filter {
            // Comparing with true makes a null stories list count as empty, so it is dropped along
            // with the empty ones.
            it.stories?.isNotEmpty() == true
        }
        // The filter guarantees that stories is non-null in each kept highlight, so the mapped
        // list cast to ArrayList below is never null. The entity-helper overload is picked from
        // the story's static type. videoThumbnail, isFiltered and isHighlighted are not passed
        // here, unlike in mapGetVendorStories, so they take whatever the Story constructor gives
        // them.
        newModel?.forEach { highlight ->
            highlightStory.add(
                SelectHighlightUiModel(
                    id = highlight.id ?: 0,
                    title = highlight.title,
                    cover = highlight.cover?.medium,
                    coverId = highlight.cover?.id,
                    stories = highlight.stories?.map { story ->
                        RealStoryUiModel.Story(
                            storyId = story.id ?: 0,
                            userId = story.userId ?: 0L,
                            createdAt = story.createdAt ?: "",
                            isLiked = story.isLiked ?: false,
                            seenAt = story.seenAt,
                            photoUrl = story.photo?.url,
                            videoUrl = story.video?.url,
                            videoHlsUrl = story.videoUrls?.hls,
                            entityTypeId = story.entityTypeId?.id,
                            productEntity = getProductEntity(story),
                            linkEntity = getLinkEntity(story),
                            hashtagEntity = getHashtagEntity(story),
                            link = if (story.link != null)
                                RealStoryUiModel.Story.StoryLink(
                                    link = story.link?.link,
                                    title = story.link?.title
                                ) else null,
                            hashtags = story.hashtags?.map { hashtag ->
                                RealStoryUiModel.Story.Hashtag(
                                    id = hashtag.id, hashtag = hashtag.hashtag
                                )
                            } ?: emptyList(),
                            products = story.products?.map { product ->
                                RealStoryUiModel.Story.Product(
                                    id = product.id,
                                    title = product.title,
                                    price = product.price,
                                    photo = RealStoryUiModel.Story.Avatar(
                                        id = product.photo?.id,
                                        extraSmall = product.photo?.extraSmall,
                                        small = product.photo?.small,
                                        large = product.photo?.large
                                    )
                                )
                            } ?: emptyList(),
                            likeCount = story.likeCount ?: "0",
                            viewCount = story.viewCount ?: "0",
                        )
                    } as ArrayList<RealStoryUiModel.Story>,
                    createdAt = highlight.createdAt ?: "",
                    rank = highlight.rank,
                )
            )
        }
        // The outer list is filled by add calls on an arrayListOf, so unlike the vendor path it
        // needs no cast.
        return highlightStory
    }

    /**
     * Maps a flat story list one-to-one, keeping order. Unlike the highlight path, it also copies
     * the video thumbnail and the filtered and highlighted flags, using false when they are
     * absent.
     */
    fun mapGetVendorStories(stories: List<GetMyStoriesResponseModel.Story>?): ArrayList<RealStoryUiModel.Story> {
        // A null input returns a new empty list at once, so the cast on the mapped result only
        // ever sees a non-null list.
        val storyList = stories ?: return arrayListOf()
        // Counts stay strings and fall back to "0", and ids fall back to 0. The link object is
        // built only when the response has one, while linkEntity is chosen separately by entity
        // type, so a story can carry either, both or neither.
        return storyList.map { story ->
            RealStoryUiModel.Story(
                storyId = story.id ?: 0,
                userId = story.userId ?: 0L,
                createdAt = story.createdAt ?: "",
                isLiked = story.isLiked ?: false,
                seenAt = story.seenAt,
                photoUrl = story.photo?.url,
                videoUrl = story.video?.url,
                videoHlsUrl = story.videoUrls?.hls,
                videoThumbnail = story.video?.thumbnail,
                entityTypeId = story.entityTypeId?.id,
                productEntity = getProductEntity(story = story),
                linkEntity = getLinkEntity(story = story),
                hashtagEntity = getHashtagEntity(story = story),
                link = if (story.link != null)
                    RealStoryUiModel.Story.StoryLink(
                        link = story.link?.link, title = story.link?.title
                    ) else null,
                hashtags = story.hashtags?.map { hashtag ->
                    RealStoryUiModel.Story.Hashtag(
                        id = hashtag.id, hashtag = hashtag.hashtag
                    )
                } ?: emptyList(),
                products = story.products?.map { product ->
                    RealStoryUiModel.Story.Product(
                        id = product.id, title = product.title, price = product.price,
                        photo = RealStoryUiModel.Story.Avatar(
                            id = product.photo?.id,
                            extraSmall = product.photo?.extraSmall,
                            small = product.photo?.small,
                            large = product.photo?.large
                        )
                    )
                } ?: emptyList(),
                likeCount = story.likeCount ?: "0",
                viewCount = story.viewCount ?: "0",
                isFiltered = story.isFiltered ?: false,
                isHighlighted = story.isHighlighted ?: false
            )
        } as ArrayList<RealStoryUiModel.Story>
    }

    /**
     * Title and story ids pass through unchanged. Example: a coverFileId of 0 becomes null in the
     * request, and 15 stays 15.
     */
    fun mapCreateHighlight(createHighlight: CreateHighlightUiModel): PutCreateHighlightRequestModel {
        return PutCreateHighlightRequestModel(
            title = createHighlight.title,
            // A cover file id of 0 is sent as no cover
            coverFileId = if (createHighlight.coverFileId != 0L) createHighlight.coverFileId else null,
            storyIds = createHighlight.storyIds
        )
    }

    /**
     * Same mapping as mapCreateHighlight but into the edit request type; the two should stay in
     * step if the cover rule changes.
     */
    fun mapEditHighlight(editHighlight: EditHighlightUiModel): PostEditHighlightRequestModel {
        return PostEditHighlightRequestModel(
            title = editHighlight.title,
            // A cover file id of 0 is sent as no cover
            coverFileId = if (editHighlight.coverFileId != 0L) editHighlight.coverFileId else null,
            storyIds = editHighlight.storyIds
        )
    }

    /**
     * Builds the hashtag overlay from the first hashtag only; any further hashtags still reach the
     * UI through the hashtags list but get no overlay entity. Returns null for a null or empty
     * list. Example: hashtags [a, b] give an entity with a's id and text, and a missing id or text
     * becomes 0L or "".
     */
    private fun getHashtagEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        return if (story.hashtags?.isNotEmpty() == true) {
            RealStoryUiModel.Story.HashtagEntity().apply {
                // The isNotEmpty check above is what keeps the !! and the index 0 from failing.
                id = story.hashtags!![0].id ?: 0L
                hashtag = story.hashtags!![0].hashtag ?: ""
                // Metadata is built only if the story has it. When present, view takes the hashtag
                // section and screen takes the shared screen section, and an absent sub-section
                // leaves those fields null rather than dropping the whole object.
                entitySizeMetaData = if (story.entitySizeMetaData != null)
                    RealStoryUiModel.Story.EntitySizeMetaData(
                        view = RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.hashtag?.height,
                            width = story.entitySizeMetaData?.hashtag?.width,
                            rotation = story.entitySizeMetaData?.hashtag?.rotation,
                            x = story.entitySizeMetaData?.hashtag?.x,
                            y = story.entitySizeMetaData?.hashtag?.y,
                            xNew = story.entitySizeMetaData?.hashtag?.xNew,
                            yNew = story.entitySizeMetaData?.hashtag?.yNew
                        ),
                        screen = RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth
                        )
                    ) else null
            }
        } else null
    }

    /**
     * The entity is chosen by entity type alone: any story typed LINK gets one, even with no
     * metadata, in which case title and link are "" and entitySizeMetaData is null. Its text comes
     * from the metadata's linkView, not from story.link.
     */
    private fun getLinkEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.LinkEntity? {
        // The comparison is against this response model's own EntityType, so the value must match
        // that enum and not the one in UserStoriesItemModel.
        return if (story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.LINK) {
            RealStoryUiModel.Story.LinkEntity().apply {
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link = story.entitySizeMetaData?.linkView?.link ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData != null)
                    RealStoryUiModel.Story.EntitySizeMetaData(
                        view = RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.linkView?.height,
                            width = story.entitySizeMetaData?.linkView?.width,
                            rotation = story.entitySizeMetaData?.linkView?.rotation,
                            x = story.entitySizeMetaData?.linkView?.x,
                            y = story.entitySizeMetaData?.linkView?.y,
                            xNew = story.entitySizeMetaData?.linkView?.xNew,
                            yNew = story.entitySizeMetaData?.linkView?.yNew,
                        ),
                        screen = RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth
                        )
                    ) else null
            }
        } else null
    }

    /**
     * Needs both the raw entity JSON and the PRODUCT type; if either is missing the result is
     * null. The JSON is parsed again on every call.
     */
    private fun getProductEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.ProductEntity? {
        return if (story.entity != null && story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.PRODUCT) {
            // The !! relies on the null check in the condition above.
            val entity = parse<GetMyStoriesResponseModel.Story.ProductEntity>(contentJson = story.entity!!)
            RealStoryUiModel.Story.ProductEntity().apply {
                id = entity.id ?: 0L
                title = entity.title.orEmpty()
                // Takes the medium image first, then large, then "". Example: medium null and
                // large "x" give "x".
                productImage = entity.photo?.medium ?: entity.photo?.large ?: ""
                // As with id (0L) and title (""), a missing price falls back to 0, so the UI never
                // receives null for these four fields.
                price = entity.price ?: 0
                entitySizeMetaData = if (story.entitySizeMetaData != null)
                    RealStoryUiModel.Story.EntitySizeMetaData(
                        view = RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.product?.height,
                            width = story.entitySizeMetaData?.product?.width,
                            rotation = story.entitySizeMetaData?.product?.rotation,
                            x = story.entitySizeMetaData?.product?.x,
                            y = story.entitySizeMetaData?.product?.y,
                            xNew = story.entitySizeMetaData?.product?.xNew,
                            yNew = story.entitySizeMetaData?.product?.yNew,
                        ),
                        screen = RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth
                        )
                    ) else null
            }
        } else null
    }

    /**
     * Same rules as the hashtag overload for GetMyStoriesResponseModel.Story, applied to
     * UserStoriesItemModel.Story; a change to one should be mirrored in the other.
     */
    private fun getHashtagEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        return if (story.hashtags?.isNotEmpty() == true) {
            RealStoryUiModel.Story.HashtagEntity().apply {
                id = story.hashtags!![0].id ?: 0L
                hashtag = story.hashtags!![0].hashtag ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData != null)
                    RealStoryUiModel.Story.EntitySizeMetaData(
                        view = RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.hashtag?.height,
                            width = story.entitySizeMetaData?.hashtag?.width,
                            rotation = story.entitySizeMetaData?.hashtag?.rotation,
                            x = story.entitySizeMetaData?.hashtag?.x,
                            y = story.entitySizeMetaData?.hashtag?.y,
                            xNew = story.entitySizeMetaData?.hashtag?.xNew,
                            yNew = story.entitySizeMetaData?.hashtag?.yNew
                        ),
                        screen = RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth
                        )
                    ) else null
            }
        } else null
    }

    /**
     * Mirror of the LINK overload above for UserStoriesItemModel.Story, with the same "" fallbacks
     * and the same metadata rule.
     */
    private fun getLinkEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.LinkEntity? {
        return if (story.entityTypeId == UserStoriesItemModel.Story.EntityType.LINK) {
            RealStoryUiModel.Story.LinkEntity().apply {
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link = story.entitySizeMetaData?.linkView?.link ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData != null)
                    RealStoryUiModel.Story.EntitySizeMetaData(
                        view = RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.linkView?.height,
                            width = story.entitySizeMetaData?.linkView?.width,
                            rotation = story.entitySizeMetaData?.linkView?.rotation,
                            x = story.entitySizeMetaData?.linkView?.x,
                            y = story.entitySizeMetaData?.linkView?.y,
                            xNew = story.entitySizeMetaData?.linkView?.xNew,
                            yNew = story.entitySizeMetaData?.linkView?.yNew,
                        ),
                        screen = RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth
                        )
                    ) else null
            }
        } else null
    }

    /**
     * Mirror of the product overload above. The entity JSON is parsed into
     * UserStoriesItemModel.Story.ProductEntity with the same fallbacks: id 0L, title "", image
     * medium then large then "", and price 0.
     */
    private fun getProductEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.ProductEntity? {
        // Both conditions are needed here too: a PRODUCT story without entity JSON gets no product
        // entity, and entity JSON on a non-product story is ignored.
        return if (story.entity != null && story.entityTypeId == UserStoriesItemModel.Story.EntityType.PRODUCT) {
            val entity = parse<UserStoriesItemModel.Story.ProductEntity>(contentJson = story.entity!!)
            RealStoryUiModel.Story.ProductEntity().apply {
                id = entity.id ?: 0L
                title = entity.title.orEmpty()
                productImage = entity.photo?.medium ?: entity.photo?.large ?: ""
                price = entity.price ?: 0
                entitySizeMetaData = if (story.entitySizeMetaData != null)
                    RealStoryUiModel.Story.EntitySizeMetaData(
                        view = RealStoryUiModel.Story.ViewSize(
                            height = story.entitySizeMetaData?.product?.height,
                            width = story.entitySizeMetaData?.product?.width,
                            rotation = story.entitySizeMetaData?.product?.rotation,
                            x = story.entitySizeMetaData?.product?.x,
                            y = story.entitySizeMetaData?.product?.y,
                            xNew = story.entitySizeMetaData?.product?.xNew,
                            yNew = story.entitySizeMetaData?.product?.yNew,
                        ),
                        screen = RealStoryUiModel.Story.ScreenSize(
                            height = story.entitySizeMetaData?.screen?.height,
                            width = story.entitySizeMetaData?.screen?.width,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth
                        )
                    ) else null
            }
        } else null
    }
}
