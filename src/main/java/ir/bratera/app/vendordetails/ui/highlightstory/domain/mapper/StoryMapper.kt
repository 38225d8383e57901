/*
 * Converts story API responses into the single RealStoryUiModel shape the story viewer consumes,
 * for four sources: highlight lists, a fixed-widget user response, a per-user response and the
 * vendor's own story pages. Each public mapper builds one or more UserItem values and maps each
 * raw story into RealStoryUiModel.Story, replacing missing numbers, flags and strings with 0,
 * false, "0" or "". Stories whose source type carries overlay data get three optional overlay
 * objects (product, hashtag, link) from private helpers. The helpers come in two overload sets,
 * one per raw story type, and Kotlin picks the set by the argument's static type. The class holds
 * no state, so calls can come in any order.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.domain.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v3.model.GetUserStoriesV3ResponseModel
import com.bratera.app.api_story.v3.model.UserFeedV3ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel

import javax.inject.Inject

/**
 * The nested map and let lambdas reuse names such as it inside lambdas that already have an
 * implicit it, so that warning is silenced for the whole class.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
class StoryMapper @Inject constructor() {

    /**
     * Builds the hashtag overlay for a highlight or user story from only the first hashtag in the
     * list, or returns null when the list is null or empty. Example: hashtags [#a(id 5), #b(id 9)]
     * gives an entity with id 5 and text "a"; #b only reaches the plain hashtags list built by the
     * callers.
     */
    private fun getHashtagEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        var entity: RealStoryUiModel.Story.HashtagEntity? = null
        // isNullOrEmpty covers both the null list and the empty list, so the !! index reads below
        // cannot fail.
        if (story.hashtags.isNullOrEmpty().not()) {
            entity = RealStoryUiModel.Story.HashtagEntity()
            entity.apply {
                // Null ids and texts inside the first hashtag fall back to 0 and "" rather than
                // leaving the entity half-filled.
                id = story.hashtags!![0].id ?: 0
                hashtag = story.hashtags!![0].hashtag ?: ""
                // Placement metadata is optional: when the story has none, the entity still exists
                // with its id and text but entitySizeMetaData stays null.
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    // Inside this run block, the nearest receiver is the story's metadata, so
                    // hashtag and screen resolve to the metadata's own placement objects, not to
                    // the hashtag string assigned just above in the enclosing apply. Renaming
                    // metadata properties could silently change which one is read.
                    story.entitySizeMetaData?.run {
                        RealStoryUiModel.Story.EntitySizeMetaData(
                            view = RealStoryUiModel.Story.ViewSize(
                                height = hashtag?.height,
                                width = hashtag?.width,
                                rotation = hashtag?.rotation,
                                x = hashtag?.x,
                                y = hashtag?.y,
                                xNew = hashtag?.xNew,
                                yNew = hashtag?.yNew,
                            ),
                            screen = RealStoryUiModel.Story.ScreenSize(
                                width = screen?.width,
                                height = screen?.height,
                                containerHeight = screen?.containerHeight,
                                containerWidth = screen?.containerWidth,
                            )
                        )
                    }
                } else null
            }
        }
        return entity
    }

    /**
     * Builds the link overlay only for stories whose entity type equals LINK; every other type,
     * including a null type, returns null.
     */
    private fun getLinkEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.LinkEntity? {
        var entity: RealStoryUiModel.Story.LinkEntity? = null
        // The type check is all that gates the link entity. A LINK story with no metadata still
        // yields an entity, with title and link set to "" and no placement.
        if (story.entityTypeId == UserStoriesItemModel.Story.EntityType.LINK) {
            entity = RealStoryUiModel.Story.LinkEntity()
            entity.apply {
                // Title and URL come from the metadata's linkView, not from story.link. story.link
                // is mapped separately into the plain StoryLink field by the callers.
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link = story.entitySizeMetaData?.linkView?.link ?: ""
                // The null check and the ?.let both guard the same value; the let body only runs
                // when the metadata is present, and it reads the linkView box plus the shared
                // screen size.
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    story.entitySizeMetaData?.let {
                        RealStoryUiModel.Story.EntitySizeMetaData(
                            view = RealStoryUiModel.Story.ViewSize(
                                height = it.linkView?.height,
                                width = it.linkView?.width,
                                rotation = it.linkView?.rotation,
                                x = it.linkView?.x,
                                y = it.linkView?.y,
                                xNew = it.linkView?.xNew,
                                yNew = it.linkView?.yNew,
                            ),
                            screen = RealStoryUiModel.Story.ScreenSize(
                                width = it.screen?.width,
                                height = it.screen?.height,
                                containerHeight = it.screen?.containerHeight,
                                containerWidth = it.screen?.containerWidth,
                            )
                        )
                    }
                } else null
            }
        }
        return entity
    }

    /**
     * Builds the product overlay only when the story carries a raw entity payload and its type is
     * PRODUCT. Other cases return null.
     */
    private fun getProductEntity(story: UserStoriesItemModel.Story): RealStoryUiModel.Story.ProductEntity? {
        var entity: RealStoryUiModel.Story.ProductEntity? = null
        // Both conditions are needed: a PRODUCT story without an entity payload returns null, and
        // an entity payload on a non-product story is ignored.
        if (story.entity != null && story.entityTypeId == UserStoriesItemModel.Story.EntityType.PRODUCT) {
            // The raw entity is turned into text and decoded by Gson into the product shape.
            // Malformed or mismatched JSON makes Gson throw, and nothing here catches it, so the
            // exception reaches whichever public mapper called this.
            val parsedProduct =
                Gson()
                    .fromJson(
                        story.entity!!.toString(),
                        UserStoriesItemModel.Story.ProductEntity::class.java
                    )

            entity = RealStoryUiModel.Story.ProductEntity()
            entity.apply {
                // Missing id and price become 0 and a missing title becomes "", so the overlay
                // never carries nulls in these fields.
                id = parsedProduct.id ?: 0
                title = parsedProduct.title ?: ""
                // The medium photo is preferred, then large, then "". Example: photo {medium=null,
                // large="L"} gives "L".
                productImage =
                    parsedProduct.photo?.medium ?: parsedProduct.photo?.large ?: ""
                price = parsedProduct.price ?: 0
                // Placement uses the metadata's product box together with the shared screen size.
                // Each field is read with ?. on its own, so a missing product box yields a
                // ViewSize whose fields are all null rather than no metadata.
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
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
                            width = story.entitySizeMetaData?.screen?.width,
                            height = story.entitySizeMetaData?.screen?.height,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                        )
                    )
                } else null
            }
        }
        return entity
    }


    /**
     * Generic Gson decode helper: it turns the JsonObject into a string and decodes it into T's
     * erased class, so any type arguments of T itself are not kept.
     */
    private inline fun <reified T> parse(contentJson: JsonObject): T {
        return Gson().fromJson<T>(contentJson.toString(), T::class.java)
    }

    /**
     * Maps a page of highlights into one RealStoryUiModel. Each highlight with at least one story
     * becomes a UserItem flagged as a highlight, and the response's lastRank is passed on for
     * paging.
     */
    fun highLightStoryMapper(storyResponseModel: GetHighLightStoriesResponseModel): RealStoryUiModel {
        // When highlights is null, the chain yields null and the elvis supplies an empty list, so
        // the result always has a non-null item list.
        val realResponseModel = RealStoryUiModel(
            userItemStories = storyResponseModel.highlights
                ?.filterNot { it.stories.isNullOrEmpty() }
                ?.map {
                    // The cover image prefers medium over small, then "". The highlight's rank
                    // goes into item metadata, and itemIsHighlight marks the item for the UI.
                    RealStoryUiModel.UserItem(
                        itemId = it.id ?: 0,
                        title = it.title ?: "",
                        hashId = it.hashId,
                        avatarOrCoverUrl = it.cover?.run { medium ?: small } ?: "",
                        avatarOrCoverId = it.cover?.id ?: 0,
                        itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                            itemIsHighlight = true,
                        ),
                        itemMetaData = RealStoryUiModel.ItemMetaData(rank = it.rank),
                        stories = it.stories?.map { story ->
                            RealStoryUiModel.Story(
                                storyId = story.id ?: 0,
                                userId = story.userId ?: 0,
                                createdAt = story.createdAt ?: "",
                                entityTypeId = story.entityTypeId?.id,
                                isLiked = story.isLiked ?: false,
                                photoUrl = story.photo?.url,
                                seenAt = story.seenAt,
                                likeCount = story.likeCount ?: "0",
                                viewCount = story.viewCount ?: "0",
                                videoUrl = story.video?.url
                                    ?: story.videoUrls?.medium
                                    ?: "",
                                videoHlsUrl = story.videoUrls?.hls ?: "",
                                products = story.products?.map { product ->
                                    RealStoryUiModel.Story.Product(
                                        id = product.id,
                                        title = product.title,
                                        price = product.price,
                                        photo = RealStoryUiModel.Story.Avatar(
                                            id = product.photo?.id,
                                            extraSmall = product.photo?.extraSmall,
                                            small = product.photo?.small,
                                            large = product.photo?.large,
                                        )
                                    )
                                } ?: emptyList(),
                                productEntity = getProductEntity(story),
                                hashtagEntity = getHashtagEntity(story),
                                linkEntity = getLinkEntity(story),
                                hashtags = story.hashtags?.map { hashTag ->
                                    RealStoryUiModel.Story.Hashtag(
                                        id = hashTag.id,
                                        hashtag = hashTag.hashtag,
                                    )
                                } ?: emptyList(),
                                link = story.link?.let { link ->
                                    RealStoryUiModel.Story.StoryLink(
                                        link = link.link,
                                        title = link.title,
                                    )
                                },
                                isHighlighted = true,
                            )
                        } as ArrayList<RealStoryUiModel.Story>,
                    )
                } as ArrayList<RealStoryUiModel.UserItem>? ?: arrayListOf<RealStoryUiModel.UserItem>(),
            userMetaData = RealStoryUiModel.UserMetaData(lastRankForPagination = storyResponseModel.lastRank)
        )
        return realResponseModel
    }

    /**
     * Maps the fixed-widget response into a single user item. The item is always built, even
     * though the return type allows null.
     */
    fun userStoryFixedWidgetMapper(storyResponseModel: GetUserStoriesV3ResponseModel): RealStoryUiModel.UserItem? {
        // When user is null, each user field falls back to 0, "" or null. The Vendor object is
        // still built, with id 0 and empty strings, so it is never null here.
        val item : RealStoryUiModel.UserItem? = RealStoryUiModel.UserItem(
            itemId = storyResponseModel.user?.id ?: 0,
            title = storyResponseModel.user?.name ?: "",
            hashId = storyResponseModel.user?.hashId,
            avatarOrCoverUrl = storyResponseModel.user?.avatar?.medium ?: storyResponseModel.user?.avatar?.small
            ?: "",
            avatarOrCoverId = storyResponseModel.user?.avatar?.id ?: 0,
            vendor = RealStoryUiModel.Vendor(
                id = storyResponseModel.user?.vendor?.id ?: 0,
                identifier = storyResponseModel.user?.vendor?.identifier ?: "",
                title = storyResponseModel.user?.vendor?.title ?: "",
            ),
            isFollowed = storyResponseModel.isFollowed ?: false,
            stories = storyResponseModel.stories?.map {
                // This story mapping is narrower than the others: video comes only from video.url
                // with no videoUrls fallback. No entity type, seen time, counts or overlay
                // entities are set, so those take the Story constructor defaults.
                RealStoryUiModel.Story(
                    storyId = it.id ?: 0,
                    userId = it.userId ?: 0,
                    createdAt = it.createdAt ?: "",
                    isLiked = it.isLiked ?: false,
                    photoUrl = it.photo?.url,
                    videoUrl = it.video?.url ?: "",
                    products = it.products?.map { product ->
                        RealStoryUiModel.Story.Product(
                            id = product.id,
                            title = product.title,
                            price = product.price,
                            photo = RealStoryUiModel.Story.Avatar(
                                id = product.photo?.id,
                                extraSmall = product.photo?.extraSmall,
                                small = product.photo?.small,
                                large = product.photo?.large,
                            )
                        )
                    } ?: emptyList(),
                    hashtags = it.hashtags?.map { hashTag ->
                        RealStoryUiModel.Story.Hashtag(
                            id = hashTag.id,
                            hashtag = hashTag.hashtag,
                        )
                    } ?: emptyList(),
                    link = it.link?.let { link ->
                        RealStoryUiModel.Story.StoryLink(
                            link = link.link,
                            title = link.title,
                        )
                    },
                )
            } as ArrayList<RealStoryUiModel.Story>? ?: arrayListOf<RealStoryUiModel.Story>(),
        )
        return item

    }

    /**
     * Maps a per-user stories response into one UserItem, or returns null when the response's
     * stories field (a single user record holding that user's story list) is absent.
     */
    fun userStoryMapper(storyResponseModel: GetUserStoriesResponseModel): RealStoryUiModel.UserItem? {
        // The let makes the whole item depend on the user record. A present record with a null
        // story list still yields an item, with an empty list from the elvis below.
        val item : RealStoryUiModel.UserItem? = storyResponseModel.stories?.let { userStories ->
            RealStoryUiModel.UserItem(
                itemId = userStories.id ?: 0,
                title = userStories.name ?: "",
                hashId = userStories.hashId,
                avatarOrCoverUrl = userStories.avatar?.medium
                    ?: userStories.avatar?.small
                    ?: "",
                avatarOrCoverId = userStories.avatar?.id ?: 0,
                vendor = RealStoryUiModel.Vendor(
                    id = userStories.vendor?.id ?: 0,
                    identifier = userStories.vendor?.identifier ?: "",
                    title = userStories.vendor?.title ?: "",
                ),
                isFollowed = userStories.isFollowed ?: false,
                stories = userStories.stories?.map {
                    // Video prefers video.url, then videoUrls.medium, then "", and HLS is taken
                    // separately. Each product's photo is always wrapped in an Avatar, whose
                    // fields are all null when the product has no photo.
                    RealStoryUiModel.Story(
                        storyId = it.id ?: 0,
                        userId = it.userId ?: 0,
                        entityTypeId = it.entityTypeId?.id,
                        createdAt = it.createdAt ?: "",
                        isLiked = it.isLiked ?: false,
                        photoUrl = it.photo?.url,
                        seenAt = it.seenAt,
                        likeCount = it.likeCount ?: "0",
                        viewCount = it.viewCount ?: "0",
                        videoUrl = it.video?.url
                            ?: it.videoUrls?.medium
                            ?: "",
                        videoHlsUrl = it.videoUrls?.hls ?: "",
                        products = it.products?.map { product ->
                            RealStoryUiModel.Story.Product(
                                id = product.id,
                                title = product.title,
                                price = product.price,
                                photo = RealStoryUiModel.Story.Avatar(
                                    id = product.photo?.id,
                                    extraSmall = product.photo?.extraSmall,
                                    small = product.photo?.small,
                                    large = product.photo?.large,
                                )
                            )
                        } ?: emptyList(),
                        productEntity = getProductEntity(it),
                        hashtagEntity = getHashtagEntity(it),
                        linkEntity = getLinkEntity(it),
                        hashtags = it.hashtags?.map { hashTag ->
                            RealStoryUiModel.Story.Hashtag(
                                id = hashTag.id,
                                hashtag = hashTag.hashtag,
                            )
                        } ?: emptyList(),
                        link = it.link?.let { link ->
                            RealStoryUiModel.Story.StoryLink(
                                link = link.link,
                                title = link.title,
                            )
                        },
                    )
                } as ArrayList<RealStoryUiModel.Story>? ?: arrayListOf<RealStoryUiModel.Story>(),
            )
        }
        return item
    }

    /**
     * Builds the vendor's own story item from paged story groups, always returning an item that
     * shows the add-story control. isBlocked is copied into isUserBanned in both branches.
     */
    fun vendorStoryMapper(
        stories: List<GetMyStoriesResponseModel.Stories?>?,
        isBlocked: Boolean,
    ): RealStoryUiModel.UserItem {
        // The full item is built only when the list is non-empty and its first group is non-null.
        // A null first group takes the placeholder branch even if later groups hold stories.
        val item: RealStoryUiModel.UserItem =
            if ((stories.isNullOrEmpty() || stories[0] == null).not()) {
                // The header avatar and vendor are taken from the first story of the first group
                // only, so they come out empty or null when that group has no stories.
                val firstItem = stories!![0]
                // All groups' stories are flattened into one list in page order. A null group, or
                // a group with a null story list, adds nothing through orEmpty.
                var storyMySlides = mutableListOf<GetMyStoriesResponseModel.Story>()
                stories.forEach { item ->
                    storyMySlides.addAll(item?.stories.orEmpty())
                }
                // The title is a fixed string shared with the placeholder branch. isFollowed is
                // always true, and showAddStory asks the UI for the add control.
                RealStoryUiModel.UserItem(
                    title = "استوری جدید",
                    avatarOrCoverUrl = firstItem?.stories?.firstOrNull()?.user?.avatar?.medium
                        ?: firstItem?.stories?.firstOrNull()?.user?.avatar?.small
                        ?: "",
                    avatarOrCoverId = firstItem?.stories?.firstOrNull()?.user?.avatar?.id ?: 0,
                    vendor = firstItem?.stories?.firstOrNull()?.user?.vendor?.let {
                        // Vendor is built only when the first story's user has a vendor, and stays
                        // null otherwise. This differs from the user mappers, which always build a
                        // Vendor.
                        RealStoryUiModel.Vendor(
                            id = it.id ?: 0,
                            identifier = it.identifier ?: "",
                            title = it.title ?: "",
                        )
                    },
                    isFollowed = true,
                    itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                        showAddStory = true,
                    ),
                    stories = storyMySlides.reversed().map {
                        // The flattened list is reversed before mapping. Example: groups
                        // [[a,b],[c]] give slides a,b,c and the item shows c,b,a. Unlike the other
                        // mappers, this copies the video thumbnail and the highlighted, filtered
                        // and active flags, each defaulting to false.
                        RealStoryUiModel.Story(
                            storyId = it.id ?: 0,
                            userId = it.userId ?: 0,
                            entityTypeId = it.entityTypeId?.id,
                            createdAt = it.createdAt ?: "",
                            isLiked = it.isLiked ?: false,
                            photoUrl = it.photo?.url,
                            videoUrl = it.video?.url
                                ?: it.videoUrls?.medium
                                ?: "",
                            videoThumbnail = it.video?.thumbnail,
                            videoHlsUrl = it.videoUrls?.hls ?: "",
                            products = it.products?.map { product ->
                                RealStoryUiModel.Story.Product(
                                    id = product.id,
                                    title = product.title,
                                    price = product.price,
                                    photo = RealStoryUiModel.Story.Avatar(
                                        id = product.photo?.id,
                                        extraSmall = product.photo?.extraSmall,
                                        small = product.photo?.small,
                                        large = product.photo?.large,
                                    )
                                )
                            } ?: emptyList(),
                            seenAt = it.seenAt,
                            likeCount = it.likeCount ?: "0",
                            viewCount = it.viewCount ?: "0",
                            productEntity = getProductEntity(it),
                            hashtagEntity = getHashtagEntity(it),
                            linkEntity = getLinkEntity(it),
                            isHighlighted = it.isHighlighted ?: false,
                            isFiltered = it.isFiltered ?: false,
                            isActive = it.isActive ?: false,
                            hashtags = it.hashtags?.map { hashTag ->
                                RealStoryUiModel.Story.Hashtag(
                                    id = hashTag.id,
                                    hashtag = hashTag.hashtag,
                                )
                            } ?: emptyList(),
                            link = it.link?.let { link ->
                                RealStoryUiModel.Story.StoryLink(
                                    link = link.link,
                                    title = link.title,
                                )
                            },
                        )
                    } as ArrayList<RealStoryUiModel.Story>,
                    isUserBanned = isBlocked,
                )
            } else {
                // The placeholder item when there is nothing to show: no stories, avatar or vendor
                // are passed, so those take the UserItem constructor defaults. The add-story
                // control and the banned flag still apply.
                RealStoryUiModel.UserItem(
                    title = "استوری جدید",
                    isFollowed = true,
                    itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                        showAddStory = true,
                    ),
                    isUserBanned = isBlocked,
                )
            }
        return item
    }

    /**
     * Same first-hashtag rule as the highlight overload, but for the vendor's own story type. It
     * returns null on a null or empty hashtag list.
     */
    private fun getHashtagEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.HashtagEntity? {
        var entity: RealStoryUiModel.Story.HashtagEntity? = null
        // Only the first hashtag becomes the overlay; the full list is mapped separately in
        // vendorStoryMapper.
        if (story.hashtags.isNullOrEmpty().not()) {
            entity = RealStoryUiModel.Story.HashtagEntity()
            entity.apply {
                id = story.hashtags!![0].id ?: 0
                hashtag = story.hashtags!![0].hashtag ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    // As in the other overload, hashtag and screen inside run refer to the
                    // metadata's placement objects, because the metadata is the nearest receiver.
                    story.entitySizeMetaData?.run {
                        RealStoryUiModel.Story.EntitySizeMetaData(
                            view = RealStoryUiModel.Story.ViewSize(
                                height = hashtag?.height,
                                width = hashtag?.width,
                                rotation = hashtag?.rotation,
                                x = hashtag?.x,
                                y = hashtag?.y,
                                xNew = hashtag?.xNew,
                                yNew = hashtag?.yNew,
                            ),
                            screen = RealStoryUiModel.Story.ScreenSize(
                                width = screen?.width,
                                height = screen?.height,
                                containerHeight = screen?.containerHeight,
                                containerWidth = screen?.containerWidth,
                            )
                        )
                    }
                } else null
            }
        }
        return entity
    }

    /**
     * Link overlay for the vendor's own stories, gated by that type's own LINK constant. It
     * returns null for any other entity type.
     */
    private fun getLinkEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.LinkEntity? {
        var entity: RealStoryUiModel.Story.LinkEntity? = null
        // This compares against GetMyStoriesResponseModel's EntityType, not
        // UserStoriesItemModel's. The two overload sets must each keep their own enum.
        if (story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.LINK) {
            entity = RealStoryUiModel.Story.LinkEntity()
            entity.apply {
                // Empty strings stand in for a missing linkView or metadata, so a LINK story
                // always yields an entity with non-null title and link.
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link = story.entitySizeMetaData?.linkView?.link ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    story.entitySizeMetaData?.let {
                        RealStoryUiModel.Story.EntitySizeMetaData(
                            view = RealStoryUiModel.Story.ViewSize(
                                height = it.linkView?.height,
                                width = it.linkView?.width,
                                rotation = it.linkView?.rotation,
                                x = it.linkView?.x,
                                y = it.linkView?.y,
                                xNew = it.linkView?.xNew,
                                yNew = it.linkView?.yNew,
                            ),
                            screen = RealStoryUiModel.Story.ScreenSize(
                                width = it.screen?.width,
                                height = it.screen?.height,
                                containerHeight = it.screen?.containerHeight,
                                containerWidth = it.screen?.containerWidth,
                            )
                        )
                    }
                } else null
            }
        }
        return entity
    }

    /**
     * Product overlay for the vendor's own stories. It requires a non-null raw entity and the
     * PRODUCT type, and otherwise returns null.
     */
    private fun getProductEntity(story: GetMyStoriesResponseModel.Story): RealStoryUiModel.Story.ProductEntity? {
        var entity: RealStoryUiModel.Story.ProductEntity? = null
        if (story.entity != null && story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.PRODUCT) {
            // The entity text is decoded into this model's own ProductEntity class. A Gson parse
            // failure propagates out of vendorStoryMapper uncaught.
            val parsedProduct =
                Gson()
                    .fromJson(
                        story.entity!!.toString(),
                        GetMyStoriesResponseModel.Story.ProductEntity::class.java
                    )

            entity = RealStoryUiModel.Story.ProductEntity()
            entity.apply {
                id = parsedProduct.id ?: 0
                title = parsedProduct.title ?: ""
                // Image choice is medium, then large, then "", the same as for highlight stories.
                // Missing id and price become 0 and a missing title becomes "".
                productImage =
                    parsedProduct.photo?.medium ?: parsedProduct.photo?.large ?: ""
                price = parsedProduct.price ?: 0
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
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
                            width = story.entitySizeMetaData?.screen?.width,
                            height = story.entitySizeMetaData?.screen?.height,
                            containerHeight = story.entitySizeMetaData?.screen?.containerHeight,
                            containerWidth = story.entitySizeMetaData?.screen?.containerWidth,
                        )
                    )
                } else null
            }
        }
        return entity
    }

}
