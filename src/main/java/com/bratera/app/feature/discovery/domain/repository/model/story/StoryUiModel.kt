/*
 * Converts story feeds in both directions between the Parcelable UI model StoryUiModel, declared
 * below, and the navigation payload StoriesData. Two list mappers go opposite ways, and a
 * single-item helper wraps one UserItem in a list before mapping. Each mapper copies users, their
 * stories, hashtags, products and overlay entities field by field into new objects. The overlay
 * entities go through six private overloads, and Kotlin picks the direction from the argument
 * type. The mappers share no state, and a present entity always comes out with non-null size
 * metadata, even when its source had none.
 */
package com.bratera.app.feature.discovery.domain.repository.model.story

import android.os.Parcelable
import com.bratera.app.navigation.route.StoriesData
import kotlinx.android.parcel.Parcelize

/**
 * Turns a UI hashtag overlay into its navigation form, and returns null only when the argument is
 * null. When entitySizeMetaData is null, the result still holds a non-null EntitySizeMetaData
 * whose ViewSize and ScreenSize have every field null, so a round trip does not restore the null.
 */
private fun getHashtagEntity(hashtagEntity: StoryUiModel.Story.HashtagEntity?) =
    hashtagEntity?.run {
        StoriesData.Story.HashtagEntity(
            id = id,
            hashtag = hashtag,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = entitySizeMetaData?.view?.height,
                    width = entitySizeMetaData?.view?.width,
                    rotation = entitySizeMetaData?.view?.rotation,
                    x = entitySizeMetaData?.view?.x,
                    y = entitySizeMetaData?.view?.y,
                    xNew = entitySizeMetaData?.view?.xNew,
                    yNew = entitySizeMetaData?.view?.yNew,
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = entitySizeMetaData?.screen?.height,
                    width = entitySizeMetaData?.screen?.width,
                    containerHeight = entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }

/**
 * Builds a navigation LinkEntity from the UI one, copying title and link. It follows the same null
 * rules as the hashtag overload: a null input returns null, and missing size metadata becomes
 * empty, non-null view and screen objects.
 */
private fun getLinkEntity(linkEntity: StoryUiModel.Story.LinkEntity?) =
    linkEntity?.run {
        StoriesData.Story.LinkEntity(
            title = title,
            link = link,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = entitySizeMetaData?.view?.height,
                    width = entitySizeMetaData?.view?.width,
                    rotation = entitySizeMetaData?.view?.rotation,
                    x = entitySizeMetaData?.view?.x,
                    y = entitySizeMetaData?.view?.y,
                    xNew = entitySizeMetaData?.view?.xNew,
                    yNew = entitySizeMetaData?.view?.yNew,
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = entitySizeMetaData?.screen?.height,
                    width = entitySizeMetaData?.screen?.width,
                    containerHeight = entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }

/**
 * Builds a navigation ProductEntity from the UI one, copying id, title, image and price. Size
 * metadata is always rebuilt as non-null view and screen objects whose fields may be null, while a
 * null entity maps to null.
 */
private fun getProductEntity(productEntity: StoryUiModel.Story.ProductEntity?) =
    productEntity?.run {
        StoriesData.Story.ProductEntity(
            id = id,
            title = title,
            productImage = productImage,
            price = price,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = entitySizeMetaData?.view?.height,
                    width = entitySizeMetaData?.view?.width,
                    rotation = entitySizeMetaData?.view?.rotation,
                    x = entitySizeMetaData?.view?.x,
                    y = entitySizeMetaData?.view?.y,
                    xNew = entitySizeMetaData?.view?.xNew,
                    yNew = entitySizeMetaData?.view?.yNew,
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = entitySizeMetaData?.screen?.height,
                    width = entitySizeMetaData?.screen?.width,
                    containerHeight = entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }

/**
 * Wraps one UserItem in a new list and reuses the list mapper, so the result is always an
 * ArrayList holding exactly one StoriesData.
 */
fun StoryUiModel.UserItem.mapToNavigationData() = arrayListOf(this).mapToNavigationData()
/**
 * Maps navigation payloads back into UI UserItems, keeping input order and one output per input;
 * an empty list gives an empty list. Only the fields named below are set. itemMetaData,
 * isUserBanned and ItemUiMetaData.isVendorItem keep their constructor defaults: a null rank and
 * false.
 */
fun ArrayList<StoriesData>.mapToRealStoryUiModel() = arrayListOf<StoryUiModel.UserItem>().apply {
    addAll(
        this@mapToRealStoryUiModel.map {
            StoryUiModel.UserItem(
                itemId = it.itemId,
                title = if (it.vendor?.title.isNullOrEmpty()) it.title else it.vendor?.title!!,
                hashId = it.hashId,
                avatarOrCoverUrl = it.avatarOrCoverUrl,
                avatarOrCoverId = it.avatarOrCoverId,
                vendor = StoryUiModel.Vendor(
                    id = it.vendor?.id ?: 0L,
                    identifier = it.vendor?.identifier ?: "",
                    title = it.vendor?.title ?: "",
                ),
                isFollowed = it.isFollowed,
                itemUiMetaData = StoryUiModel.ItemUiMetaData(
                    currentStoryPosition = it.itemUiMetaData.currentStoryPosition,
                    isSeen = it.itemUiMetaData.isSeen,
                    itemIsHighlight = it.itemUiMetaData.itemIsHighlight
                ),
                stories = it.stories.map {
                    // The call to getProductEntity, getLinkEntity and getHashtagEntity below
                    // resolves to the overloads taking StoriesData types, because each value here
                    // is a StoriesData.Story.
                    StoryUiModel.Story(
                        storyId = it.storyId,
                        userId = it.userId,
                        createdAt = it.createdAt,
                        isLiked = it.isLiked,
                        seenAt = it.seenAt,
                        photoUrl = it.photoUrl,
                        videoUrl = it.videoUrl,
                        videoHlsUrl = it.videoHlsUrl,
                        videoThumbnail = it.videoThumbnail,
                        entityTypeId = it.entityTypeId,
                        productEntity = getProductEntity(it.productEntity),
                        linkEntity = getLinkEntity(it.linkEntity),
                        hashtagEntity = getHashtagEntity(it.hashtagEntity),
                        link = if (it.link == null) null else StoryUiModel.Story.StoryLink(
                            link = it.link?.link,
                            title = it.link?.title
                        ),
                        hashtags = it.hashtags.map {
                            // The hashtag's id and hashtag are passed by position, so any change
                            // to the parameter order of Hashtag must be matched here.
                            StoryUiModel.Story.Hashtag(it.id, it.hashtag)
                        },
                        products = it.products.map {

                            StoryUiModel.Story.Product(
                                id = it.id,
                                title = it.title,
                                price = it.price,
                                photo = StoryUiModel.Story.Avatar(
                                    id = it.photo?.id,
                                    extraSmall = it.photo?.extraSmall,
                                    small = it.photo?.small,
                                    large = it.photo?.large
                                )
                            )
                        },
                        likeCount = it.likeCount,
                        viewCount = it.viewCount,
                        isHighlighted = it.isHighlighted,
                        isActive = it.isActive,
                        isFiltered = it.isFiltered
                    )
                }.toCollection(arrayListOf())
            )
        }
    )
}

/**
 * Maps UI UserItems into navigation payloads, with the same field rules as mapToRealStoryUiModel
 * in the other direction. Fields the navigation constructor call does not name, such as
 * itemMetaData and isUserBanned, are not carried across. Both the single-item helper and direct
 * list callers go through here.
 */
fun ArrayList<StoryUiModel.UserItem>.mapToNavigationData():ArrayList<StoriesData>{
    return arrayListOf<StoriesData>().apply {
        addAll(
            this@mapToNavigationData.map {
                StoriesData(
                    itemId = it.itemId,
                    title = if (it.vendor?.title.isNullOrEmpty()) it.title else it.vendor?.title!!,
                    hashId = it.hashId,
                    avatarOrCoverUrl = it.avatarOrCoverUrl,
                    avatarOrCoverId = it.avatarOrCoverId,
                    vendor = StoriesData.Vendor(
                        id = it.vendor?.id ?: 0L,
                        identifier = it.vendor?.identifier ?: "",
                        title = it.vendor?.title ?: "",
                    ),
                    isFollowed = it.isFollowed,
                    itemUiMetaData = StoriesData.ItemUiMetaData(
                        currentStoryPosition = it.itemUiMetaData.currentStoryPosition,
                        isSeen = it.itemUiMetaData.isSeen,
                        itemIsHighlight = it.itemUiMetaData.itemIsHighlight
                    ),
                    stories = it.stories.map {
                        // Entity conversions here resolve to the overloads taking StoryUiModel
                        // types, because each value here is a StoryUiModel.Story.
                        StoriesData.Story(
                            storyId = it.storyId,
                            userId = it.userId,
                            createdAt = it.createdAt,
                            isLiked = it.isLiked,
                            seenAt = it.seenAt,
                            photoUrl = it.photoUrl,
                            videoUrl = it.videoUrl,
                            videoHlsUrl = it.videoHlsUrl,
                            videoThumbnail = it.videoThumbnail,
                            entityTypeId = it.entityTypeId,
                            productEntity = getProductEntity(it.productEntity),
                            linkEntity = getLinkEntity(it.linkEntity),
                            hashtagEntity = getHashtagEntity(it.hashtagEntity),
                            link = if (it.link == null) null else StoriesData.Story.StoryLink(
                                link = it.link?.link,
                                title = it.link?.title
                            ),
                            hashtags = it.hashtags.map {
                                StoriesData.Story.Hashtag(it.id, it.hashtag)
                            },
                            products = it.products.map {

                                StoriesData.Story.Product(
                                    id = it.id,
                                    title = it.title,
                                    price = it.price,
                                    photo = StoriesData.Story.Avatar(
                                        id = it.photo?.id,
                                        extraSmall = it.photo?.extraSmall,
                                        small = it.photo?.small,
                                        large = it.photo?.large
                                    )
                                )
                            },
                            likeCount = it.likeCount,
                            viewCount = it.viewCount,
                            isHighlighted = it.isHighlighted,
                            isActive = it.isActive,
                            isFiltered = it.isFiltered
                        )
                    }.toCollection(arrayListOf())
                )
            }
        )
    }
}

/**
 * The mirror of the UI-to-navigation hashtag overload: it builds a StoryUiModel HashtagEntity from
 * the navigation one. A null input returns null, and size metadata is always present with possibly
 * null fields.
 */
private fun getHashtagEntity(hashtagEntity: StoriesData.Story.HashtagEntity?) =
    hashtagEntity?.run {
        StoryUiModel.Story.HashtagEntity(
            id = id,
            hashtag = hashtag,
            entitySizeMetaData = StoryUiModel.Story.EntitySizeMetaData(
                view = StoryUiModel.Story.ViewSize(
                    height = entitySizeMetaData?.view?.height,
                    width = entitySizeMetaData?.view?.width,
                    rotation = entitySizeMetaData?.view?.rotation,
                    x = entitySizeMetaData?.view?.x,
                    y = entitySizeMetaData?.view?.y,
                    xNew = entitySizeMetaData?.view?.xNew,
                    yNew = entitySizeMetaData?.view?.yNew,
                ),
                screen = StoryUiModel.Story.ScreenSize(
                    height = entitySizeMetaData?.screen?.height,
                    width = entitySizeMetaData?.screen?.width,
                    containerHeight = entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }

/**
 * Rebuilds a UI LinkEntity from the navigation form, copying title and link. Null metadata again
 * becomes empty, non-null view and screen objects.
 */
private fun getLinkEntity(linkEntity: StoriesData.Story.LinkEntity?) =
    linkEntity?.run {
        StoryUiModel.Story.LinkEntity(
            title = title,
            link = link,
            entitySizeMetaData = StoryUiModel.Story.EntitySizeMetaData(
                view = StoryUiModel.Story.ViewSize(
                    height = entitySizeMetaData?.view?.height,
                    width = entitySizeMetaData?.view?.width,
                    rotation = entitySizeMetaData?.view?.rotation,
                    x = entitySizeMetaData?.view?.x,
                    y = entitySizeMetaData?.view?.y,
                    xNew = entitySizeMetaData?.view?.xNew,
                    yNew = entitySizeMetaData?.view?.yNew,
                ),
                screen = StoryUiModel.Story.ScreenSize(
                    height = entitySizeMetaData?.screen?.height,
                    width = entitySizeMetaData?.screen?.width,
                    containerHeight = entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }

/**
 * Rebuilds a UI ProductEntity from the navigation form, copying id, title, image and price. It
 * returns null only for a null argument.
 */
private fun getProductEntity(productEntity: StoriesData.Story.ProductEntity?) =
    productEntity?.run {
        StoryUiModel.Story.ProductEntity(
            id = id,
            title = title,
            productImage = productImage,
            price = price,
            entitySizeMetaData = StoryUiModel.Story.EntitySizeMetaData(
                view = StoryUiModel.Story.ViewSize(
                    height = entitySizeMetaData?.view?.height,
                    width = entitySizeMetaData?.view?.width,
                    rotation = entitySizeMetaData?.view?.rotation,
                    x = entitySizeMetaData?.view?.x,
                    y = entitySizeMetaData?.view?.y,
                    xNew = entitySizeMetaData?.view?.xNew,
                    yNew = entitySizeMetaData?.view?.yNew,
                ),
                screen = StoryUiModel.Story.ScreenSize(
                    height = entitySizeMetaData?.screen?.height,
                    width = entitySizeMetaData?.screen?.width,
                    containerHeight = entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }

/**
 * The Parcelable UI state for a story feed: the list of user items being shown and the paging and
 * click state stored in userMetaData. Nested classes carry the per-user and per-story data, and
 * every property has a default, so a no-argument instance is an empty feed.
 */
@Parcelize
data class StoryUiModel(
    var userItemStories: ArrayList<UserItem> = arrayListOf(),
    var userMetaData: UserMetaData = UserMetaData()
) : Parcelable {

    /**
     * One user's or vendor's group of stories. The mappers above read and write every property
     * except itemMetaData and isUserBanned.
     */
    @Parcelize
    data class UserItem(
        var itemId: Long = 0,
        var title: String = "",
        var hashId: String? = null,
        var avatarOrCoverUrl: String = "",
        var avatarOrCoverId: Long = 0,
        var vendor: Vendor? = null,
        var isFollowed: Boolean = false,
        var itemUiMetaData: ItemUiMetaData = ItemUiMetaData(),
        var itemMetaData: ItemMetaData = ItemMetaData(),
        var stories: ArrayList<Story> = arrayListOf(),
        var isUserBanned: Boolean = false
    ) : Parcelable

    /**
     * Identifier and title are nullable, but the mappers in this file only ever set them to a
     * value or "".
     */
    @Parcelize
    data class Vendor(
        var id: Long = 0,
        var identifier: String? = null,
        var title: String? = null
    ) : Parcelable

    /**
     * Per-item view state. currentStoryPosition and isSeen are copied through navigation, while
     * isVendorItem is not set by either mapper.
     */
    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var isVendorItem: Boolean = false,
        var itemIsHighlight: Boolean = false
    ) : Parcelable

    /**
     * Feed-level state: lastRankForPagination is null until a rank is known, and
     * currentPositionClicked defaults to the first item.
     */
    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Long? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ) : Parcelable

    /**
     * Holds an optional rank for the item; neither mapper copies it.
     */
    @Parcelize
    data class ItemMetaData(
        var rank: Long? = null
    ) : Parcelable

    /**
     * A single story. Media URLs are all optional, so a story may carry a photo, a video, both or
     * neither. Like and view counts are strings defaulting to "0", not numbers. Unlike its
     * siblings, products is val and cannot be reassigned.
     */
    @Parcelize
    data class Story(
        var storyId: Long = 0,
        var userId: Long = 0,
        var createdAt: String = "",
        var entityTypeId: String? = null,
        var productEntity: ProductEntity? = null,
        var linkEntity: LinkEntity? = null,
        var hashtagEntity: HashtagEntity? = null,
        var link: StoryLink? = null,
        var hashtags: List<Hashtag> = emptyList(),
        val products: List<Product> = emptyList(),
        var isLiked: Boolean = false,
        var photoUrl: String? = null,
        var videoUrl: String? = null,
        var videoHlsUrl: String? = null,
        var videoThumbnail: String? = null,
        var seenAt: String? = null,
        var likeCount: String = "0",
        var viewCount: String = "0",
        var isHighlighted: Boolean = false,
        var isFiltered: Boolean = false,
        var isActive: Boolean = false
    ) : Parcelable {

        @Parcelize
        data class StoryLink(
            val link: String? = null,
            val title: String? = null
        ) : Parcelable

        @Parcelize
        data class Hashtag(
            val id: Long? = null,
            val hashtag: String? = null
        ) : Parcelable

        /**
         * Image variants at three sizes, each optional; the mappers build one per product even
         * when the source photo is missing.
         */
        @Parcelize
        data class Avatar(
            val id: Long? = null,
            val extraSmall: String? = null,
            val small: String? = null,
            val large: String? = null
        ) : Parcelable

        @Parcelize
        data class Product(
            val id: Long? = null,
            val title: String? = null,
            val price: Long? = null,
            val photo: Avatar? = null
        ) : Parcelable

        /**
         * An overlay placed on a story, unlike the Product list. Its strings and numbers default
         * to "" and 0, and only its size metadata is nullable.
         */
        @Parcelize
        data class ProductEntity(
            var id: Long = 0,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0,
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        @Parcelize
        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        @Parcelize
        data class HashtagEntity(
            var id: Long = 0,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        /**
         * Groups the overlay's own geometry (view) with the screen and container it was measured
         * against. Either part may be null on a directly built instance, though the mappers always
         * fill both.
         */
        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ) : Parcelable

        /**
         * Overlay geometry in Float values, each nullable; xNew and yNew are kept separately from
         * x and y and copied unchanged by the mappers.
         */
        @Parcelize
        data class ViewSize(
            var height: Float? = null,
            var width: Float? = null,
            var rotation: Float? = null,
            var x: Float? = null,
            var y: Float? = null,
            var xNew: Float? = null,
            var yNew: Float? = null
        ) : Parcelable

        /**
         * Dimensions of the screen and its container, each nullable and copied field by field by
         * the entity overloads.
         */
        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        ) : Parcelable
    }
}
