/*
 * Converts highlight create and edit entities into request models, and converts highlight and
 * story API responses into lists of RealStoryUiModel.Story for the UI. Each story is mapped field
 * by field, with null fields replaced by defaults such as 0, "", false or "0". The product, link
 * and hashtag parts are built by private helpers. Each helper comes in two overloads, one per
 * response story type, and the compiler picks the one that matches the story's declared type. The
 * class keeps no state between calls, so any method can be called in any order.
 */
package com.bratera.app.feature_story.highlight.data.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.request.PostEditHighlightRequestModel
import com.bratera.app.api_story.v1.model.request.PutCreateHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetMyHighlightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlight
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlight
import com.bratera.app.feature_story.highlight.domain.entity.Highlight
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Has no constructor dependencies and no fields, so any injected instance behaves the same as any
 * other.
 */
class CreateHighlightStoryMapper @Inject constructor() {

    /**
     * A coverFileId of 0 is treated as no cover and sent as null, so 0L becomes null and 42L stays
     * 42. Title and storyIds are passed through unchanged.
     */
    fun mapCreateHighlight(createHighlight: CreateHighlight): PutCreateHighlightRequestModel =
        createHighlight.run {
            PutCreateHighlightRequestModel(
                title = title,
                coverFileId = if (coverFileId != 0L) coverFileId else null,
                storyIds = storyIds
            )
        }

    /**
     * Uses the same cover rule as mapCreateHighlight, so an edit with coverFileId 0L sends null
     * rather than 0.
     */
    fun mapEditHighlight(editHighlight: EditHighlight): PostEditHighlightRequestModel =
        editHighlight.run {
            PostEditHighlightRequestModel(
                title = title,
                coverFileId = if (coverFileId != 0L) coverFileId else null,
                storyIds = storyIds
            )
        }

    /**
     * Builds one Highlight per response highlight that has at least one story. Highlights whose
     * stories are null or empty are dropped, so three highlights where one has an empty list give
     * two results. A null id becomes 0, and the id is narrowed with toInt.
     */
    fun mapGetHighlight(highlight: GetMyHighlightStoriesResponseModel): ArrayList<Highlight> =
        ArrayList<Highlight>().apply {
            // When highlights is null the let block is skipped, and the method returns an empty
            // ArrayList rather than null.
            highlight.highlights?.let { highlights ->
                highlights
                    .filter { !it.stories.isNullOrEmpty() }
                    .map { highlight ->
                        Highlight(
                            highlight.id?.toInt() ?: 0,
                            highlight.title,
                            highlight.cover?.medium,
                            highlight.cover?.id,
                            highlight.stories?.map { story ->
                                RealStoryUiModel.Story(
                                    storyId = story.id ?: 0,
                                    userId = story.userId ?: 0,
                                    createdAt = story.createdAt ?: "",
                                    entityTypeId = story.entityTypeId?.id,
                                    isLiked = story.isLiked ?: false,
                                    seenAt = story.seenAt,
                                    videoUrl = story.video?.url,
                                    photoUrl = story.photo?.url,
                                    productEntity = getProductEntity(story),
                                    linkEntity = getLinkEntity(story),
                                    hashtagEntity = getHashtagEntity(story),
                                    likeCount = story.likeCount ?: "0",
                                    viewCount = story.viewCount ?: "0",
                                    videoHlsUrl = story.videoUrls?.hls
                                )
                            } as ArrayList<RealStoryUiModel.Story>,
                            createdAt = highlight.createdAt ?: "",
                            rank = highlight.rank
                        )
                    }
                    .also { list -> addAll(list) }
            }
        }

    /**
     * Maps every story with no filtering, keeping the input order. Unlike the highlight mapping,
     * it also copies isFiltered and isHighlighted, and both default to false when null.
     */
    fun mapGetVendorStories(stories: List<GetMyStoriesResponseModel.Story>?): ArrayList<RealStoryUiModel.Story> {
        val resultList = ArrayList<RealStoryUiModel.Story>()
        // A null list skips the loop, so the caller gets an empty list.
        stories?.forEach { story ->
            RealStoryUiModel.Story(
                storyId = story.id ?: 0,
                userId = story.userId ?: 0,
                createdAt = story.createdAt ?: "",
                entityTypeId = story.entityTypeId?.id,
                isLiked = story.isLiked ?: false,
                seenAt = story.seenAt,
                videoUrl = story.video?.url,
                photoUrl = story.photo?.url,
                productEntity = getProductEntity(story),
                linkEntity = getLinkEntity(story),
                hashtagEntity = getHashtagEntity(story),
                likeCount = story.likeCount ?: "0",
                viewCount = story.viewCount ?: "0",
                isFiltered = story.isFiltered ?: false,
                isHighlighted = story.isHighlighted ?: false,
                videoHlsUrl = story.videoUrls?.hls
            ).also {
                resultList.add(it)
            }
        }
        return resultList
    }

    /**
     * Builds the hashtag overlay from only the first hashtag in the list. Its size metadata
     * combines the hashtag view geometry (height, width, rotation, x, y) with the screen height
     * and width.
     */
    private fun getHashtagEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        var entity: RealStoryUiModel.Story.HashtagEntity? = null
        // Returns early for a null or empty list, which makes sure index 0 exists for the reads
        // below.
        if (story.hashtags.isNullOrEmpty()) return null
        entity = RealStoryUiModel.Story.HashtagEntity()
        entity.id = story.hashtags!![0].id ?: 0
        entity.hashtag = story.hashtags!![0].hashtag ?: ""
        // When size metadata is absent, the entity keeps whatever metadata its no-argument
        // constructor set. A present metadata object whose hashtag or screen part is null still
        // yields an EntitySizeMetaData, with null fields inside.
        if (story.entitySizeMetaData != null) {
            entity.entitySizeMetaData =
                RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        story.entitySizeMetaData?.hashtag?.height,
                        story.entitySizeMetaData?.hashtag?.width,
                        story.entitySizeMetaData?.hashtag?.rotation,
                        story.entitySizeMetaData?.hashtag?.x,
                        story.entitySizeMetaData?.hashtag?.y
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        story.entitySizeMetaData?.screen?.height,
                        story.entitySizeMetaData?.screen?.width
                    )
                )
        }
        return entity
    }

    /**
     * Produces a link overlay only when entityTypeId is LINK; any other type, including null,
     * returns null.
     */
    private fun getLinkEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.LinkEntity? {
        var entity: RealStoryUiModel.Story.LinkEntity? = null
        if (story.entityTypeId != UserStoriesItemModel.Story.EntityType.LINK) return null
        entity = RealStoryUiModel.Story.LinkEntity()
        // Title and link both come from the linkView part of the size metadata, so a LINK story
        // without metadata gets empty strings for both.
        entity.title = story.entitySizeMetaData?.linkView?.title ?: ""
        entity.link = story.entitySizeMetaData?.linkView?.link ?: ""
        if (story.entitySizeMetaData != null) {
            entity.entitySizeMetaData =
                RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        story.entitySizeMetaData?.linkView?.height,
                        story.entitySizeMetaData?.linkView?.width,
                        story.entitySizeMetaData?.linkView?.rotation,
                        story.entitySizeMetaData?.linkView?.x,
                        story.entitySizeMetaData?.linkView?.y
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        story.entitySizeMetaData?.screen?.height,
                        story.entitySizeMetaData?.screen?.width
                    )
                )
        }
        return entity
    }

    /**
     * Produces a product overlay only when the story has a raw entity and its type is PRODUCT.
     * Otherwise it returns null, even if one of the two conditions holds.
     */
    private fun getProductEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.ProductEntity? {
        var entity: RealStoryUiModel.Story.ProductEntity? = null
        if (story.entity == null || story.entityTypeId != UserStoriesItemModel.Story.EntityType.PRODUCT) return null
        val gson = Gson()
        // The raw entity is turned into its string form and parsed again by Gson into the typed
        // ProductEntity. A missing id, title or price then falls back to 0 or "".
        val json = story.entity!!.toString()
        val productEntity =
            gson.fromJson(
                json,
                UserStoriesItemModel.Story.ProductEntity::class.java
            )
        entity = RealStoryUiModel.Story.ProductEntity()
        entity.id = productEntity.id ?: 0
        entity.title = productEntity.title ?: ""
        // Prefers the medium photo and then the large one. With medium null and large present, the
        // large URL is used, and with both missing it is "".
        entity.productImage = productEntity.photo?.medium ?: productEntity.photo?.large ?: ""
        entity.price = productEntity.price ?: 0
        // Geometry comes from the product part of the metadata, paired with the screen size, as in
        // the link and hashtag helpers.
        if (story.entitySizeMetaData != null) {
            entity.entitySizeMetaData =
                RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        story.entitySizeMetaData?.product?.height,
                        story.entitySizeMetaData?.product?.width,
                        story.entitySizeMetaData?.product?.rotation,
                        story.entitySizeMetaData?.product?.x,
                        story.entitySizeMetaData?.product?.y
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        story.entitySizeMetaData?.screen?.height,
                        story.entitySizeMetaData?.screen?.width
                    )
                )
        }
        return entity
    }

    /**
     * Parses [contentJson] into an instance of [J].
     */
    private inline fun <reified J> parse(contentJson: JsonObject): J {
        val gson = Gson()
        return gson.fromJson(contentJson.toString(), J::class.java)
    }

    /**
     * Same steps as the UserStoriesItemModel overload, but reads GetMyStoriesResponseModel.Story
     * and parses into its own ProductEntity type. Changes to one overload do not carry over to the
     * other.
     */
    private fun getProductEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.ProductEntity? {
        var entity: RealStoryUiModel.Story.ProductEntity? = null
        if (story.entity == null || story.entityTypeId != GetMyStoriesResponseModel.Story.EntityType.PRODUCT) return null
        val gson = Gson()
        // The earlier null check in the same condition is what allows the non-null assertion here.
        val json = story.entity!!.toString()
        val productEntity =
            gson.fromJson(
                json,
                GetMyStoriesResponseModel.Story.ProductEntity::class.java
            )
        entity = RealStoryUiModel.Story.ProductEntity()
        entity.id = productEntity.id ?: 0
        entity.title = productEntity.title ?: ""
        // Uses the same image fallback order: medium, then large, then "".
        entity.productImage = productEntity.photo?.medium ?: productEntity.photo?.large ?: ""
        entity.price = productEntity.price ?: 0
        if (story.entitySizeMetaData != null) {
            entity.entitySizeMetaData =
                RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        story.entitySizeMetaData?.product?.height,
                        story.entitySizeMetaData?.product?.width,
                        story.entitySizeMetaData?.product?.rotation,
                        story.entitySizeMetaData?.product?.x,
                        story.entitySizeMetaData?.product?.y
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        story.entitySizeMetaData?.screen?.height,
                        story.entitySizeMetaData?.screen?.width
                    )
                )
        }
        return entity
    }

    /**
     * Same first-hashtag rule as the UserStoriesItemModel overload; later hashtags in the list are
     * ignored.
     */
    private fun getHashtagEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        var entity: RealStoryUiModel.Story.HashtagEntity? = null
        // An empty or null list returns null, so index 0 below is only read when at least one
        // hashtag exists.
        if (story.hashtags.isNullOrEmpty()) return null
        entity = RealStoryUiModel.Story.HashtagEntity()
        entity.id = story.hashtags!![0].id ?: 0
        entity.hashtag = story.hashtags!![0].hashtag ?: ""
        if (story.entitySizeMetaData != null) {
            entity.entitySizeMetaData =
                RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        story.entitySizeMetaData?.hashtag?.height,
                        story.entitySizeMetaData?.hashtag?.width,
                        story.entitySizeMetaData?.hashtag?.rotation,
                        story.entitySizeMetaData?.hashtag?.x,
                        story.entitySizeMetaData?.hashtag?.y
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        story.entitySizeMetaData?.screen?.height,
                        story.entitySizeMetaData?.screen?.width
                    )
                )
        }
        return entity
    }

    /**
     * Returns a link overlay only for LINK stories, reading title and link from linkView. When
     * metadata is missing, both become "" and the size metadata is left as the constructor set it.
     */
    private fun getLinkEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.LinkEntity? {
        var entity: RealStoryUiModel.Story.LinkEntity? = null
        if (story.entityTypeId != GetMyStoriesResponseModel.Story.EntityType.LINK) return null
        entity = RealStoryUiModel.Story.LinkEntity()
        entity.title = story.entitySizeMetaData?.linkView?.title ?: ""
        entity.link = story.entitySizeMetaData?.linkView?.link ?: ""
        if (story.entitySizeMetaData != null) {
            entity.entitySizeMetaData =
                RealStoryUiModel.Story.EntitySizeMetaData(
                    RealStoryUiModel.Story.ViewSize(
                        story.entitySizeMetaData?.linkView?.height,
                        story.entitySizeMetaData?.linkView?.width,
                        story.entitySizeMetaData?.linkView?.rotation,
                        story.entitySizeMetaData?.linkView?.x,
                        story.entitySizeMetaData?.linkView?.y
                    ),
                    RealStoryUiModel.Story.ScreenSize(
                        story.entitySizeMetaData?.screen?.height,
                        story.entitySizeMetaData?.screen?.width
                    )
                )
        }
        return entity
    }
}
