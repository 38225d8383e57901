/*
 * Converts the story API responses for the home feed, a single story, one user's stories, the
 * viewer's own stories and highlights into RealStoryUiModel values for the UI. Each public mapper
 * builds UserItem objects and maps their stories field by field. Missing values get defaults: 0
 * for ids, empty strings for text, false for flags and "0" for like and view counts. Product, link
 * and hashtag overlays come from the private get helpers, which are overloaded for
 * UserStoriesItemModel.Story and GetMyStoriesResponseModel.Story. The class has no fields, so each
 * call depends only on its argument.
 */
package ir.bratera.app.realstory.domain.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.app.realstory.domain.model.RealStoryUiModel
import javax.inject.Inject

/**
 * Injected with an empty constructor. Every mapper returns newly built objects and never keeps a
 * reference to them.
 */
class StoryMapper @Inject constructor() {

    /**
     * Serializes the JSON object to a string and lets a new Gson instance deserialize it into T.
     * The reified type parameter is what makes T::class.java available at runtime. The product
     * helpers use this because the shape of a story's entity payload depends on its entityTypeId.
     */
    private inline fun <reified T> parse(contentJson: JsonObject) : T {
        return Gson().fromJson(contentJson.toString() , T::class.java)
    }


    /**
     * Maps each followed user in the home response to a UserItem. The display name is taken from
     * the vendor title, whereas the single-story and user-story mappers read a name field. The
     * avatar URL prefers the medium size, then small, then an empty string.
     */
    fun homeStoryMapper(storyResponseModel: GetStoriesResponseModel): RealStoryUiModel {
        // When following is null, mappedData stays null here and the return below supplies the
        // empty list.
        val mappedData = storyResponseModel.following?.map {
            RealStoryUiModel.UserItem(
                id = it.id ?: 0,
                name = it.vendor?.title ?: "",
                hashId = it.hashId,
                avatarUrl = it.avatar?.medium ?: it.avatar?.small ?: "",
                avatarId = it.avatar?.id?.toLong() ?: 0,
                vendor = RealStoryUiModel.Vendor(
                    id = it.vendor?.id ?: 0,
                    identifier = it.vendor?.identifier ?: "",
                    title = it.vendor?.title ?: "",
                ),
                isFollowed = it.isFollowed ?: false,
                stories = it.stories?.map {
                    // videoUrl prefers video.url and falls back to videoUrls.medium. For example,
                    // a story with no video object but a medium URL of "m.mp4" gets videoUrl
                    // "m.mp4". hlsUrl is filled separately from videoUrls.hls, so both can be set
                    // at once.
                    RealStoryUiModel.Story(
                        id = it.id?:0,
                        userId = it.userId?:0,
                        createdAt = it.createdAt?:"",
                        isLiked = it.isLiked?:false,
                        seenAt = it.seenAt,
                        photoUrl = it.photo?.url,
                        videoUrl = it.video?.url?:it.videoUrls?.medium?:"",
                        hlsUrl = it.videoUrls?.hls?:"",
                        entityTypeId = it.entityTypeId?.id,
                        productEntity = getProductEntity(it),
                        linkEntity = getLinkEntity(it),
                        hashTagEntity = getHashtagEntity(it),
                        likeCount = it.likeCount?:"0",
                        viewCount = it.viewCount?:"0"
                    )
                } as ArrayList<RealStoryUiModel.Story>
            )
        }
        // The result carries users only, with no rank metadata, unlike highLightStoryMapper. A
        // response without following gives no users.
        return RealStoryUiModel(
            users = mappedData as ArrayList<RealStoryUiModel.UserItem>? ?: arrayListOf()
        )
    }

    /**
     * Maps the single user held in data of the single-story response. Unlike the home mapper, the
     * name comes from data.name. data is read without a safe call, while each of its own fields
     * falls back to a default.
     */
    fun singleStoryMapper(storyResponseModel: GetSingleStoryResponseModel): RealStoryUiModel.UserItem {
        return RealStoryUiModel.UserItem(
            id = storyResponseModel.data.id ?: 0,
            name = storyResponseModel.data.name ?: "",
            hashId = storyResponseModel.data.hashId,
            avatarUrl = storyResponseModel.data.avatar?.medium
                ?: storyResponseModel.data.avatar?.small ?: "",
            avatarId = storyResponseModel.data.avatar?.id?.toLong() ?: 0,
            vendor = RealStoryUiModel.Vendor(
                id = storyResponseModel.data.vendor?.id ?: 0,
                identifier = storyResponseModel.data.vendor?.identifier ?: "",
                title = storyResponseModel.data.vendor?.title ?: "",
            ),
            isFollowed = storyResponseModel.data.isFollowed ?: false,
            stories = storyResponseModel.data.stories?.map {
                // Uses the same per-story mapping as the home feed. The overlays are resolved per
                // story, so one story can carry a product, a link and a hashtag together.
                RealStoryUiModel.Story(
                    id = it.id ?: 0,
                    userId = it.userId ?: 0,
                    createdAt = it.createdAt ?: "",
                    isLiked = it.isLiked ?: false,
                    seenAt = it.seenAt,
                    photoUrl = it.photo?.url,
                    videoUrl = it.video?.url ?: it.videoUrls?.medium ?: "",
                    likeCount = it.likeCount ?: "0",
                    viewCount = it.viewCount ?: "0",
                    hashTagEntity = getHashtagEntity(it),
                    linkEntity = getLinkEntity(it),
                    productEntity = getProductEntity(it),
                    entityTypeId = it.entityTypeId?.id,
                    hlsUrl = it.videoUrls?.hls ?: ""
                )
            } as ArrayList<RealStoryUiModel.Story>
        )
    }

    /**
     * Returns null when the response has no stories object, so callers must handle a missing user.
     * Otherwise that object describes one user, and its nested stories list becomes the user's
     * stories.
     */
    fun userStoryMapper(storyResponseModel: GetUserStoriesResponseModel): RealStoryUiModel.UserItem? {
        val mappedData = storyResponseModel.stories?.let {
            RealStoryUiModel.UserItem(
                id = it.id ?: 0,
                name = it.name ?: "",
                hashId = it.hashId,
                avatarUrl = it.avatar?.medium ?: it.avatar?.small ?: "",
                avatarId = it.avatar?.id?.toLong() ?: 0,
                vendor = RealStoryUiModel.Vendor(
                    id = it.vendor?.id ?: 0,
                    identifier = it.vendor?.identifier ?: "",
                    title = it.vendor?.title ?: "",
                ),
                isFollowed = it.isFollowed ?: false,
                stories = it.stories?.map {
                    RealStoryUiModel.Story(
                        id = it.id?:0,
                        userId = it.userId?:0,
                        createdAt = it.createdAt?:"",
                        isLiked = it.isLiked?:false,
                        seenAt = it.seenAt,
                        photoUrl = it.photo?.url,
                        videoUrl = it.video?.url ?: it.videoUrls?.medium ?: "",
                        likeCount = it.likeCount ?: "0",
                        viewCount = it.viewCount ?: "0",
                        hashTagEntity = getHashtagEntity(it),
                        linkEntity = getLinkEntity(it),
                        productEntity = getProductEntity(it),
                        entityTypeId = it.entityTypeId?.id,
                        hlsUrl = it.videoUrls?.hls ?: ""
                    )
                } as ArrayList<RealStoryUiModel.Story>
            )
        }
        // mappedData is null exactly when storyResponseModel.stories is null.
        return mappedData
    }

    /**
     * Builds the viewer's own story entry: a single UserItem with a fixed name, isFollowed set to
     * true and meta marked isMyStory. It merges the stories of every group in the list. A null or
     * empty list skips the block and returns the bare entry at the end, which has no stories,
     * avatar or vendor.
     */
    fun vendorStoryMapper(stories: List<GetMyStoriesResponseModel.Stories>?): RealStoryUiModel.UserItem {
        stories?.let { storiesList ->
            storiesList.firstOrNull()?.let {

                // Stories from all groups are appended in list order and then reversed when mapped
                // below, so the newest appended story comes first. For example, groups [A1, A2]
                // and [B1] give B1, A2, A1.
                val combined = mutableListOf<GetMyStoriesResponseModel.Story>()

                stories.forEach { item ->
                    combined.addAll(item.stories!!)
                }

                // The avatar and vendor come only from the user of the first story in the first
                // group; later groups do not affect them. The avatar URL prefers the medium size,
                // then small, then an empty string.
                return RealStoryUiModel.UserItem(
                    name = "استوری جدید",
                    avatarUrl = it.stories?.get(0)?.user?.avatar?.medium?:it.stories?.get(0)?.user?.avatar?.small?:"",
                    avatarId = it.stories?.get(0)?.user?.avatar?.id?.toLong() ?: 0,
                    vendor = it.stories?.get(0)?.user?.vendor?.let {
                        RealStoryUiModel.Vendor(
                            id = it.id ?: 0,
                            identifier = it.identifier ?: "",
                            title = it.title ?: "",
                        )
                    },
                    isFollowed = true,
                    meta = RealStoryUiModel.ItemUiMetaData(isMyStory = true),
                    stories = combined.reversed().map {
                        // Only this mapper copies isFiltered, isActive and isHighlighted from the
                        // source story, each defaulting to false. The other mappers leave those
                        // fields at the model's own values, except the highlight mapper, which
                        // sets isHighlighted.
                        RealStoryUiModel.Story(
                            id = it.id?:0,
                            userId = it.userId?:0,
                            createdAt = it.createdAt?:"",
                            isLiked = it.isLiked?:false,
                            seenAt = it.seenAt,
                            photoUrl = it.photo?.url,
                            videoUrl = it.video?.url ?: it.videoUrls?.medium ?: "",
                            likeCount = it.likeCount ?: "0",
                            viewCount = it.viewCount ?: "0",
                            hashTagEntity = getHashtagEntity(it),
                            linkEntity = getLinkEntity(it),
                            productEntity = getProductEntity(it),
                            entityTypeId = it.entityTypeId?.id,
                            hlsUrl = it.videoUrls?.hls ?: "",
                            isFiltered = it.isFiltered?:false,
                            isActive = it.isActive?:false,
                            isHighlighted = it.isHighlighted?:false
                        )
                    } as ArrayList<RealStoryUiModel.Story>
                )
            }
        }
        // Fallback entry when there is no first group, so the UI can still show an own-story slot
        // with nothing to play.
        return RealStoryUiModel.UserItem(
                name = "استوری جدید",
                isFollowed = true,
                meta = RealStoryUiModel.ItemUiMetaData(isMyStory = true)
            )
    }

    /**
     * Maps each highlight group to a UserItem. The group title becomes the name, the cover image
     * becomes the avatar, meta is marked isHighlight and the group's rank goes into metaData.
     * Every story inside is forced to isHighlighted = true, whatever the source says. The
     * response's lastRank is passed on as the rank in the model's meta.
     */
    fun highLightStoryMapper(storyResponseModel: GetHighLightStoriesResponseModel): RealStoryUiModel {
        // Groups whose stories list is null or empty are dropped before mapping, so no highlight
        // without stories reaches the UI. For example, three highlights where one has an empty
        // list produce two users.
        val mappedData = storyResponseModel.highlights?.filter { it.stories?.isNotEmpty() == true }?.map { item ->
            RealStoryUiModel.UserItem(
                id = item.id ?: 0,
                name = item.title ?: "",
                hashId = item.hashId,
                avatarUrl = item.cover?.medium ?: item.cover?.small ?: "",
                avatarId = item.cover?.id?.toLong() ?: 0,
                meta = RealStoryUiModel.ItemUiMetaData(isHighlight = true),
                metaData = RealStoryUiModel.ItemMetaData(item.rank),
                stories = item.stories?.map { story ->
                    RealStoryUiModel.Story(
                        id = story.id?:0,
                        userId = story.userId?:0,
                        createdAt = story.createdAt?:"",
                        isLiked = story.isLiked?:false,
                        seenAt = story.seenAt,
                        photoUrl = story.photo?.url,
                        videoUrl = story.video?.url ?: story.videoUrls?.medium ?: "",
                        likeCount = story.likeCount ?: "0",
                        viewCount = story.viewCount ?: "0",
                        hashTagEntity = getHashtagEntity(story),
                        linkEntity = getLinkEntity(story),
                        productEntity = getProductEntity(story),
                        entityTypeId = story.entityTypeId?.id,
                        hlsUrl = story.videoUrls?.hls ?: "",
                        isHighlighted = true
                    )
                } as ArrayList<RealStoryUiModel.Story>
            )
        }
        // The users list comes first and the rank from lastRank second. Unlike homeStoryMapper,
        // there is no fallback to an empty list when highlights is null.
        return RealStoryUiModel(
            users = mappedData as ArrayList<RealStoryUiModel.UserItem>,
            meta = RealStoryUiModel.UserMetaData(rank = storyResponseModel.lastRank)
        )
    }


    /**
     * Returns a product overlay only when the story has an entity payload and its entityTypeId
     * equals PRODUCT; every other story gets null. The payload is parsed into ProductEntity
     * through parse. The image prefers the medium photo, then large, then an empty string, and a
     * missing price becomes 0.
     */
    private fun getProductEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.ProductEntity? {
        return if (story.entity != null && (story.entityTypeId == UserStoriesItemModel.Story.EntityType.PRODUCT)) {
            val productEntity =
                parse<UserStoriesItemModel.Story.ProductEntity>(contentJson = story.entity!!)
            RealStoryUiModel.Story.ProductEntity(
                id = productEntity.id ?: 0,
                title = productEntity.title ?: "",
                productImage = productEntity.photo?.medium ?: productEntity.photo?.large ?: "",
                price = productEntity.price ?: 0,
                entitySizeMetaData = if (story.entitySizeMetaData != null) RealStoryUiModel.Story.EntitySizeMetaData(
                    sizeMeta = RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.product?.height,
                        width = story.entitySizeMetaData?.product?.width,
                        rotation = story.entitySizeMetaData?.product?.rotation,
                        x = story.entitySizeMetaData?.product?.x,
                        y = story.entitySizeMetaData?.product?.y
                    ),
                    screenSize = RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width
                    )
                ) else null
            )
        } else null
    }

    /**
     * Same rules as the UserStoriesItemModel overload, applied to the own-stories story type. That
     * type has its own nested ProductEntity and EntityType, so it needs a separate overload.
     */
    private fun getProductEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.ProductEntity? {
        return if (story.entity != null && (story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.PRODUCT)) {
            val productEntity =
                parse<GetMyStoriesResponseModel.Story.ProductEntity>(contentJson = story.entity!!)
            RealStoryUiModel.Story.ProductEntity(
                id = productEntity.id ?: 0,
                title = productEntity.title ?: "",
                productImage = productEntity.photo?.medium ?: productEntity.photo?.large ?: "",
                price = productEntity.price ?: 0,
                entitySizeMetaData = if (story.entitySizeMetaData != null) RealStoryUiModel.Story.EntitySizeMetaData(
                    sizeMeta = RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.product?.height,
                        width = story.entitySizeMetaData?.product?.width,
                        rotation = story.entitySizeMetaData?.product?.rotation,
                        x = story.entitySizeMetaData?.product?.x,
                        y = story.entitySizeMetaData?.product?.y
                    ),
                    screenSize = RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width
                    )
                ) else null
            )
        } else null
    }

    /**
     * Uses only the first hashtag in the list and ignores the rest. A null or empty list gives
     * null. This check does not look at entityTypeId, so a hashtag overlay can exist next to a
     * product or link overlay. Its size box comes from entitySizeMetaData.hashtag and the screen
     * size from entitySizeMetaData.screen.
     */
    private fun getHashtagEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        // isNullOrEmpty guarantees that index 0 exists in the branch below.
        return if (story.hashtags.isNullOrEmpty().not()) {
            RealStoryUiModel.Story.HashtagEntity(
                id = story.hashtags!![0].id ?: 0,
                hashtag = story.hashtags!![0].hashtag ?: "",
                entitySizeMetaData = if (story.entitySizeMetaData != null) RealStoryUiModel.Story.EntitySizeMetaData(
                    sizeMeta = RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.hashtag?.height,
                        width = story.entitySizeMetaData?.hashtag?.width,
                        rotation = story.entitySizeMetaData?.hashtag?.rotation,
                        x = story.entitySizeMetaData?.hashtag?.x,
                        y = story.entitySizeMetaData?.hashtag?.y
                    ),
                    screenSize = RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width
                    )
                ) else null,
            )
        } else null

    }

    /**
     * Builds a link overlay whenever entityTypeId equals LINK, without checking for an entity
     * payload. The title and URL are read from entitySizeMetaData.linkView. If that metadata is
     * missing, the overlay still exists, with an empty title, an empty link and null size data.
     */
    private fun getLinkEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.LinkEntity? {
        return if (story.entityTypeId == UserStoriesItemModel.Story.EntityType.LINK) {
            RealStoryUiModel.Story.LinkEntity(
                title = story.entitySizeMetaData?.linkView?.title ?: "",
                link = story.entitySizeMetaData?.linkView?.link ?: "",
                entitySizeMetaData = if (story.entitySizeMetaData != null) RealStoryUiModel.Story.EntitySizeMetaData(
                    sizeMeta = RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.linkView?.height,
                        width = story.entitySizeMetaData?.linkView?.width,
                        rotation = story.entitySizeMetaData?.linkView?.rotation,
                        x = story.entitySizeMetaData?.linkView?.x,
                        y = story.entitySizeMetaData?.linkView?.y
                    ),
                    screenSize = RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width
                    )
                ) else null
            )
        } else null
    }

    /**
     * Applies the first-hashtag rule of the UserStoriesItemModel overload to
     * GetMyStoriesResponseModel.Story, so own stories show the same overlay.
     */
    private fun getHashtagEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        return if (story.hashtags.isNullOrEmpty().not()) {
            RealStoryUiModel.Story.HashtagEntity(
                id = story.hashtags!![0].id ?: 0,
                hashtag = story.hashtags!![0].hashtag ?: "",
                entitySizeMetaData = if (story.entitySizeMetaData != null) RealStoryUiModel.Story.EntitySizeMetaData(
                    sizeMeta = RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.hashtag?.height,
                        width = story.entitySizeMetaData?.hashtag?.width,
                        rotation = story.entitySizeMetaData?.hashtag?.rotation,
                        x = story.entitySizeMetaData?.hashtag?.x,
                        y = story.entitySizeMetaData?.hashtag?.y
                    ),
                    screenSize = RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width
                    )
                ) else null
            )
        } else null
    }

    /**
     * Applies the link rule of the UserStoriesItemModel overload to the own-stories story type.
     * The title, URL and box all come from entitySizeMetaData.linkView.
     */
    private fun getLinkEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.LinkEntity? {
        return if (story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.LINK) {
            RealStoryUiModel.Story.LinkEntity(
                title = story.entitySizeMetaData?.linkView?.title ?: "",
                link = story.entitySizeMetaData?.linkView?.link ?: "",
                entitySizeMetaData = if (story.entitySizeMetaData != null) RealStoryUiModel.Story.EntitySizeMetaData(
                    sizeMeta = RealStoryUiModel.Story.ViewSize(
                        height = story.entitySizeMetaData?.linkView?.height,
                        width = story.entitySizeMetaData?.linkView?.width,
                        rotation = story.entitySizeMetaData?.linkView?.rotation,
                        x = story.entitySizeMetaData?.linkView?.x,
                        y = story.entitySizeMetaData?.linkView?.y
                    ),
                    screenSize = RealStoryUiModel.Story.ScreenSize(
                        height = story.entitySizeMetaData?.screen?.height,
                        width = story.entitySizeMetaData?.screen?.width
                    )
                ) else null
            )
        } else null
    }

}
