/*
 * Turns story API responses into the StoryUiModel that the discovery screens render.
 * homeStoryMapper and userFeedMapper each map a list of users, with their stories, into one
 * StoryUiModel that holds one UserItem per user in input order. vendorStoryMapper builds the
 * single UserItem for the current vendor's own stories. The home and vendor paths pass each story
 * to private getProductEntity, getLinkEntity and getHashtagEntity overloads, picked by the story's
 * response type, which build overlay entities with their view and screen placement sizes. The
 * mapper keeps no state and builds a new Gson for each parse, so its methods can be called in any
 * order. Missing values mostly become 0, an empty string, false or "0", while fields such as
 * hashId, photoUrl and seenAt stay null.
 */
package com.bratera.app.feature.discovery.domain.repository.mapper

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v3.model.UserFeedV3ResponseModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Has an empty injectable constructor and no fields, so one instance can serve any number of
 * callers.
 */
class StoryMapper @Inject constructor() {

    /**
     * Maps home-feed users one to one into UserItems and keeps their input order; an empty list
     * gives a StoryUiModel with no items. Each user's stories list must be non-null, since the !!
     * throws otherwise. Stories here carry the overlay entities from the private helpers but no
     * link, hashtags or products lists, unlike userFeedMapper.
     */
    fun homeStoryMapper(storyResponseModel: List<UserStoriesItemModel>): StoryUiModel {
        // The avatar URL falls back from medium to small to an empty string, and the vendor title
        // fills both title and vendor.title. For videoUrl, video.url wins when present; without it
        // videoUrls.medium is used, and with neither the value is empty. The HLS URL is read
        // separately from videoUrls.hls.
        return StoryUiModel(
            userItemStories = storyResponseModel.mapTo(arrayListOf()) { user ->
                StoryUiModel.UserItem(
                    itemId = user.id ?: 0,
                    title = user.vendor?.title ?: "",
                    hashId = user.hashId,
                    avatarOrCoverUrl = user.avatar?.let { it.medium ?: it.small } ?: "",
                    avatarOrCoverId = user.avatar?.id ?: 0,
                    vendor = StoryUiModel.Vendor(
                        id = user.vendor?.id ?: 0,
                        identifier = user.vendor?.identifier ?: "",
                        title = user.vendor?.title ?: ""
                    ),
                    isFollowed = user.isFollowed ?: false,
                    stories = user.stories!!.mapTo(arrayListOf()) { story ->
                        StoryUiModel.Story(
                            storyId = story.id ?: 0,
                            userId = story.userId ?: 0,
                            createdAt = story.createdAt ?: "",
                            entityTypeId = story.entityTypeId?.id,
                            productEntity = getProductEntity(story),
                            linkEntity = getLinkEntity(story),
                            hashtagEntity = getHashtagEntity(story),
                            isLiked = story.isLiked ?: false,
                            photoUrl = story.photo?.url,
                            videoUrl = story.video?.url ?: story.videoUrls?.medium ?: "",
                            videoHlsUrl = story.videoUrls?.hls ?: "",
                            seenAt = story.seenAt,
                            likeCount = story.likeCount ?: "0",
                            viewCount = story.viewCount ?: "0"
                        )
                    }
                )
            }
        )
    }

    /**
     * Maps feed-v3 entries, where identity, avatar and vendor sit under a nested user object while
     * isFollowed and stories sit on the entry itself. Each entry's stories list must be non-null
     * for the !! to pass. Stories carry link, hashtag and product lists instead of the overlay
     * entities. They take videoUrl from video.url alone, and no HLS URL, like count or view count
     * is set here.
     */
    fun userFeedMapper(storyResponseModel: List<UserFeedV3ResponseModel>): StoryUiModel {
        // itemId reads user.user.id, so an entry with no nested user gets itemId 0, an empty title
        // and avatar, and a Vendor of 0 and empty strings, yet keeps its own isFollowed and
        // stories.
        return StoryUiModel(
            userItemStories = storyResponseModel.mapTo(arrayListOf()) { user ->
                StoryUiModel.UserItem(
                    itemId = user.user?.id ?: 0,
                    title = user.user?.vendor?.title ?: "",
                    hashId = user.user?.hashId,
                    avatarOrCoverUrl = user.user?.avatar?.let { it.medium ?: it.small } ?: "",
                    avatarOrCoverId = user.user?.avatar?.id ?: 0,
                    vendor = StoryUiModel.Vendor(
                        id = user.user?.vendor?.id ?: 0,
                        identifier = user.user?.vendor?.identifier ?: "",
                        title = user.user?.vendor?.title ?: ""
                    ),
                    isFollowed = user.isFollowed ?: false,
                    stories = user.stories!!.mapTo(arrayListOf()) { story ->
                        StoryUiModel.Story(
                            storyId = story.id ?: 0,
                            userId = story.userId ?: 0,
                            createdAt = story.createdAt ?: "",
                            isLiked = story.isLiked ?: false,
                            photoUrl = story.photo?.url,
                            videoUrl = story.video?.url ?: "",
                            link = story.link?.let { link ->
                                StoryUiModel.Story.StoryLink(
                                    link = link.link,
                                    title = link.title
                                )
                            },
                            hashtags = story.hashtags?.map {
                                // Every hashtag is kept in order, and a null hashtags or products
                                // list becomes an empty list, so these fields are never null. Each
                                // product always gets an Avatar object; when the product has no
                                // photo, all four of its fields are null.
                                StoryUiModel.Story.Hashtag(
                                    id = it.id,
                                    hashtag = it.hashtag
                                )
                            } ?: listOf(),
                            products = story.products?.map { product ->
                                StoryUiModel.Story.Product(
                                    id = product.id,
                                    title = product.title,
                                    price = product.price,
                                    photo = StoryUiModel.Story.Avatar(
                                        id = product.photo?.id,
                                        extraSmall = product.photo?.extraSmall,
                                        small = product.photo?.small,
                                        large = product.photo?.large
                                    )
                                )
                            } ?: listOf()
                        )
                    }
                )
            }
        )
    }

    /**
     * Builds the current vendor's own story ring. It always returns a single item labelled "استوری
     * جدید" with isFollowed true and isVendorItem set. isBlocked passes straight through to
     * isUserBanned on both branches.
     */
    fun vendorStoryMapper(
        stories: List<GetMyStoriesResponseModel.Stories>?,
        isBlocked: Boolean
    ): StoryUiModel.UserItem {
        // The full branch runs only when stories is non-null, non-empty and has a non-null first
        // group; null, [] and [null] all fall to the placeholder branch. After this check, stories
        // is used below as non-null.
        return if (stories?.firstOrNull()!=null){
            val storyList = mutableListOf<GetMyStoriesResponseModel.Story>()
            // Flattens every date group into one list in response order; a group whose stories
            // list is null adds nothing. The list is reversed before mapping, so groups
            // [[a, b], [c]] come out as [c, b, a].
            stories.forEach {dateStory->
                storyList.addAll(dateStory.stories.orEmpty())
            }
            // Avatar and vendor come from the first story of the first date group in response
            // order, not from the flattened list. With groups [[a, b], [c]] they are read from a,
            // which ends up last in the reversed ring. If that group's stories list is null, the
            // avatar URL is empty, the avatar id is 0 and the vendor is null.
            val userStories = stories[0]
            // These stories carry both the overlay entities and the link, hashtag and product
            // lists. They are the only ones in this mapper that set videoThumbnail and the
            // isFiltered, isActive and isHighlighted flags, each of which defaults to false.
            StoryUiModel.UserItem(
                title = "استوری جدید",
                avatarOrCoverUrl = userStories?.stories?.get(0)?.user?.avatar?.medium ?: userStories?.stories?.get(0)?.user?.avatar?.small ?: "",
                avatarOrCoverId = userStories?.stories?.get(0)?.user?.avatar?.id ?: 0,
                vendor = userStories?.stories?.get(0)?.user?.vendor?.let {
                    // Unlike the other two mappers, this path leaves vendor null when the first
                    // story's user has no vendor, instead of building an all-default Vendor.
                    StoryUiModel.Vendor(
                        id = it.id ?: 0,
                        identifier = it.identifier ?: "",
                        title = it.title ?: ""
                    )
                },
                isFollowed = true,
                itemUiMetaData = StoryUiModel.ItemUiMetaData(
                    isVendorItem = true
                ),
                stories = storyList.reversed().mapTo(arrayListOf()) { story ->
                    StoryUiModel.Story(
                        storyId = story.id ?: 0,
                        userId = story.userId ?: 0,
                        createdAt = story.createdAt ?: "",
                        entityTypeId = story.entityTypeId?.id,
                        productEntity = getProductEntity(story),
                        linkEntity = getLinkEntity(story),
                        hashtagEntity = getHashtagEntity(story),
                        link = story.link?.let { link ->
                            StoryUiModel.Story.StoryLink(
                                link = link.link,
                                title = link.title
                            )
                        },
                        hashtags = story.hashtags?.map {
                            StoryUiModel.Story.Hashtag(
                                id = it.id,
                                hashtag = it.hashtag
                            )
                        } ?: listOf(),
                        products = story.products?.map { product ->
                            StoryUiModel.Story.Product(
                                id = product.id,
                                title = product.title,
                                price = product.price,
                                photo = StoryUiModel.Story.Avatar(
                                    id = product.photo?.id,
                                    extraSmall = product.photo?.extraSmall,
                                    small = product.photo?.small,
                                    large = product.photo?.large
                                )
                            )
                        } ?: listOf(),
                        photoUrl = story.photo?.url,
                        isLiked = story.isLiked ?: false,
                        videoUrl = story.video?.url ?: story.videoUrls?.medium ?: "",
                        videoHlsUrl = story.videoUrls?.hls ?: "",
                        videoThumbnail = story.video?.thumbnail,
                        seenAt = story.seenAt,
                        likeCount = story.likeCount ?: "0",
                        viewCount = story.viewCount ?: "0",
                        isFiltered = story.isFiltered ?: false,
                        isActive = story.isActive ?: false,
                        isHighlighted = story.isHighlighted ?: false
                    )
                },
                isUserBanned = isBlocked
            )
        }else{
             // With no usable first group, only title, isFollowed, the vendor flag and
             // isUserBanned are set; stories, avatar and vendor take the UserItem constructor's
             // defaults.
             StoryUiModel.UserItem(
                title = "استوری جدید",
                isFollowed = true,
                itemUiMetaData = StoryUiModel.ItemUiMetaData(
                    isVendorItem = true
                ),
                isUserBanned = isBlocked
            )
        }
    }

    /**
     * Builds a hashtag overlay for a home-feed story only when it has at least one hashtag, and
     * returns null otherwise. Only the first hashtag is used, so a story tagged with two hashtags
     * gets an entity for the first alone. A null id reads as 0 and a null text as an empty string.
     */
    private fun getHashtagEntity(story: UserStoriesItemModel.Story): StoryUiModel.Story.HashtagEntity? {
        var hashtagEntity: StoryUiModel.Story.HashtagEntity? = null
        if (story.hashtags.isNullOrEmpty().not()) {
            hashtagEntity = StoryUiModel.Story.HashtagEntity().apply {
                id = story.hashtags?.get(0)?.id ?: 0
                hashtag = story.hashtags?.get(0)?.hashtag ?: ""
                // Placement is kept only when the story carries size metadata. The view box then
                // comes from its hashtag section and the screen box from its screen section, with
                // any missing sub-value passed as null. Both boxes are therefore built even when
                // the hashtag section is absent.
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    StoryUiModel.Story.EntitySizeMetaData(
                        view = StoryUiModel.Story.ViewSize(
                            story.entitySizeMetaData?.hashtag?.height,
                            story.entitySizeMetaData?.hashtag?.width,
                            story.entitySizeMetaData?.hashtag?.rotation,
                            story.entitySizeMetaData?.hashtag?.x,
                            story.entitySizeMetaData?.hashtag?.y,
                            story.entitySizeMetaData?.hashtag?.xNew,
                            story.entitySizeMetaData?.hashtag?.yNew
                        ),
                        screen = StoryUiModel.Story.ScreenSize(
                            story.entitySizeMetaData?.screen?.height,
                            story.entitySizeMetaData?.screen?.width,
                            story.entitySizeMetaData?.screen?.containerHeight,
                            story.entitySizeMetaData?.screen?.containerWidth
                        )
                    )
                } else {
                    null
                }
            }
        }
        return hashtagEntity
    }

    /**
     * Returns a link overlay only for stories typed LINK, whatever else they carry. The title and
     * URL are read from the link view inside the size metadata, not from a separate link field, so
     * a LINK story without size metadata yields an entity with an empty title and link and null
     * placement.
     */
    private fun getLinkEntity(story: UserStoriesItemModel.Story): StoryUiModel.Story.LinkEntity? {
        var linkEntity: StoryUiModel.Story.LinkEntity? = null
        if (story.entityTypeId == UserStoriesItemModel.Story.EntityType.LINK) {
            linkEntity = StoryUiModel.Story.LinkEntity().apply {
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link = story.entitySizeMetaData?.linkView?.link ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    StoryUiModel.Story.EntitySizeMetaData(
                        view = StoryUiModel.Story.ViewSize(
                            story.entitySizeMetaData?.linkView?.height,
                            story.entitySizeMetaData?.linkView?.width,
                            story.entitySizeMetaData?.linkView?.rotation,
                            story.entitySizeMetaData?.linkView?.x,
                            story.entitySizeMetaData?.linkView?.y,
                            story.entitySizeMetaData?.linkView?.xNew,
                            story.entitySizeMetaData?.linkView?.yNew
                        ),
                        screen = StoryUiModel.Story.ScreenSize(
                            story.entitySizeMetaData?.screen?.height,
                            story.entitySizeMetaData?.screen?.width,
                            story.entitySizeMetaData?.screen?.containerHeight,
                            story.entitySizeMetaData?.screen?.containerWidth
                        )
                    )
                } else {
                    null
                }
            }
        }

        return linkEntity
    }

    /**
     * Returns a product overlay only when the story has a non-null entity and its type is PRODUCT,
     * and null otherwise. The entity is turned back into JSON text through toString and parsed by
     * Gson into the response's ProductEntity shape, so only the fields that this class maps are
     * picked up.
     */
    private fun getProductEntity(story: UserStoriesItemModel.Story): StoryUiModel.Story.ProductEntity? {
        var productEntity: StoryUiModel.Story.ProductEntity? = null
        if (story.entity != null && story.entityTypeId == UserStoriesItemModel.Story.EntityType.PRODUCT) {
            val entityProduct: UserStoriesItemModel.Story.ProductEntity = Gson().fromJson(
                story.entity.toString(),
                UserStoriesItemModel.Story.ProductEntity::class.java
            )
            productEntity = StoryUiModel.Story.ProductEntity().apply {
                id = entityProduct.id ?: 0
                title = entityProduct.title ?: ""
                // The product image prefers the medium photo, then the large one, then an empty
                // string; the small size is not used here, unlike in the avatar fallback.
                productImage =
                    (entityProduct.photo?.medium ?: entityProduct.photo?.large) ?: ""
                // A missing id or price reads as 0, and a missing title reads as an empty string.
                price = entityProduct.price ?: 0
                // The view box is read from the product section of the size metadata, under the
                // same null rule as the other overlays.
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    StoryUiModel.Story.EntitySizeMetaData(
                        view = StoryUiModel.Story.ViewSize(
                            story.entitySizeMetaData?.product?.height,
                            story.entitySizeMetaData?.product?.width,
                            story.entitySizeMetaData?.product?.rotation,
                            story.entitySizeMetaData?.product?.x,
                            story.entitySizeMetaData?.product?.y,
                            story.entitySizeMetaData?.product?.xNew,
                            story.entitySizeMetaData?.product?.yNew
                        ),
                        screen = StoryUiModel.Story.ScreenSize(
                            story.entitySizeMetaData?.screen?.height,
                            story.entitySizeMetaData?.screen?.width,
                            story.entitySizeMetaData?.screen?.containerHeight,
                            story.entitySizeMetaData?.screen?.containerWidth
                        )
                    )
                } else {
                    null
                }
            }
        }
        return productEntity
    }

    private inline fun <reified T> parse(contentJson: JsonObject): T {
        return Gson().fromJson(contentJson.toString(), T::class.java)
    }

    /**
     * Does the same mapping as the home-feed product overload, for the vendor's own story type.
     * The overload is chosen by the static type of the story argument, and the type check uses
     * this response's own PRODUCT constant.
     */
    private fun getProductEntity(story: GetMyStoriesResponseModel.Story): StoryUiModel.Story.ProductEntity? {
        var productEntity: StoryUiModel.Story.ProductEntity? = null
        if (story.entity != null && story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.PRODUCT) {
            val entityProduct: GetMyStoriesResponseModel.Story.ProductEntity = Gson().fromJson(
                story.entity.toString(),
                GetMyStoriesResponseModel.Story.ProductEntity::class.java
            )
            productEntity = StoryUiModel.Story.ProductEntity().apply {
                id = entityProduct.id ?: 0
                title = entityProduct.title ?: ""
                productImage =
                    (entityProduct.photo?.medium ?: entityProduct.photo?.large) ?: ""
                price = entityProduct.price ?: 0
                entitySizeMetaData = if (story.entitySizeMetaData != null) {
                    StoryUiModel.Story.EntitySizeMetaData(
                        view = StoryUiModel.Story.ViewSize(
                            story.entitySizeMetaData?.product?.height,
                            story.entitySizeMetaData?.product?.width,
                            story.entitySizeMetaData?.product?.rotation,
                            story.entitySizeMetaData?.product?.x,
                            story.entitySizeMetaData?.product?.y,
                            story.entitySizeMetaData?.product?.xNew,
                            story.entitySizeMetaData?.product?.yNew
                        ),
                        screen = StoryUiModel.Story.ScreenSize(
                            story.entitySizeMetaData?.screen?.height,
                            story.entitySizeMetaData?.screen?.width,
                            story.entitySizeMetaData?.screen?.containerHeight,
                            story.entitySizeMetaData?.screen?.containerWidth
                        )
                    )
                } else {
                    null
                }
            }
        }
        return productEntity
    }

    /**
     * Mirrors the home-feed hashtag overload for the vendor's own stories: it returns null unless
     * the hashtags list is non-empty, and it takes only the first hashtag.
     */
    private fun getHashtagEntity(story: GetMyStoriesResponseModel.Story): StoryUiModel.Story.HashtagEntity? {
        var hashtagEntity: StoryUiModel.Story.HashtagEntity? = null
        if (story.hashtags.isNullOrEmpty().not()) {
            hashtagEntity = StoryUiModel.Story.HashtagEntity().apply {
                id = story.hashtags?.get(0)?.id ?: 0
                hashtag = story.hashtags?.get(0)?.hashtag ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData!=null){
                    StoryUiModel.Story.EntitySizeMetaData(
                        view = StoryUiModel.Story.ViewSize(
                            story.entitySizeMetaData?.hashtag?.height,
                            story.entitySizeMetaData?.hashtag?.width,
                            story.entitySizeMetaData?.hashtag?.rotation,
                            story.entitySizeMetaData?.hashtag?.x,
                            story.entitySizeMetaData?.hashtag?.y,
                            story.entitySizeMetaData?.hashtag?.xNew,
                            story.entitySizeMetaData?.hashtag?.yNew
                        ),
                        screen = StoryUiModel.Story.ScreenSize(
                            story.entitySizeMetaData?.screen?.height,
                            story.entitySizeMetaData?.screen?.width,
                            story.entitySizeMetaData?.screen?.containerHeight,
                            story.entitySizeMetaData?.screen?.containerWidth
                        )
                    )
                } else {
                    null
                }
            }
        }
        return hashtagEntity
    }

    /**
     * Mirrors the home-feed link overload for the vendor's own stories. It matches on this
     * response's LINK constant and reads the title and URL from the link view in the size
     * metadata.
     */
    private fun getLinkEntity(story: GetMyStoriesResponseModel.Story): StoryUiModel.Story.LinkEntity? {
        var linkEntity: StoryUiModel.Story.LinkEntity? = null
        if (story.entityTypeId == GetMyStoriesResponseModel.Story.EntityType.LINK) {
            linkEntity = StoryUiModel.Story.LinkEntity().apply {
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link = story.entitySizeMetaData?.linkView?.link ?: ""
                entitySizeMetaData = if (story.entitySizeMetaData!=null){
                    StoryUiModel.Story.EntitySizeMetaData(
                        view = StoryUiModel.Story.ViewSize(
                            story.entitySizeMetaData?.linkView?.height,
                            story.entitySizeMetaData?.linkView?.width,
                            story.entitySizeMetaData?.linkView?.rotation,
                            story.entitySizeMetaData?.linkView?.x,
                            story.entitySizeMetaData?.linkView?.y,
                            story.entitySizeMetaData?.linkView?.xNew,
                            story.entitySizeMetaData?.linkView?.yNew
                        ),
                        screen = StoryUiModel.Story.ScreenSize(
                            story.entitySizeMetaData?.screen?.height,
                            story.entitySizeMetaData?.screen?.width,
                            story.entitySizeMetaData?.screen?.containerHeight,
                            story.entitySizeMetaData?.screen?.containerWidth
                        )
                    )
                } else {
                    null
                }
            }
        }
        return linkEntity
    }
}
