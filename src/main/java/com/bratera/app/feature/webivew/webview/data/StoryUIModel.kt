package com.bratera.app.feature.webivew.webview.data

import android.os.Parcelable
import com.bratera.app.navigation.route.StoriesData
import kotlinx.android.parcel.Parcelize

/**
 * Converts navigation story items into UI items one for one, in the same order; an empty list
 * gives an empty list. Vendor is always non-null in the result: a missing source vendor becomes id
 * 0 with empty identifier and title. itemIsHighlight is not read in this direction.
 */
fun ArrayList<StoriesData>.mapToRealStoryUiModel(): ArrayList<StoryUiModel.UserItem> {
    // map builds a read-only List, so toCollection copies it into a fresh ArrayList to match the
    // declared return type.
    return this.map {
        // Story entities go through the getXxxEntity overloads taking StoriesData types. Kotlin
        // picks the overload from the argument's static type, so changing a field's type silently
        // switches which overload is called.
        StoryUiModel.UserItem(
            itemId = it.itemId,
            title = it.vendor?.title.run {
                // Inside run, this is the vendor title while it is still the outer item. The
                // vendor title wins unless it is null or empty. For example, a vendor title of ""
                // with an item title of "Shop" gives "Shop". The !! is reached only after that
                // check has ruled out null.
                if (this.isNullOrEmpty()) it.title
                else it.vendor?.title!!
            },
            hashId = it.hashId,
            avatarOrCoverUrl = it.avatarOrCoverUrl,
            avatarOrCoverId = it.avatarOrCoverId,
            vendor = StoryUiModel.Vendor(
                id = it.vendor?.id ?: 0,
                identifier = it.vendor?.identifier ?: "",
                title = it.vendor?.title ?: ""
            ),
            isFollowed = it.isFollowed,
            itemUiMetaData = StoryUiModel.ItemUiMetaData(
                currentStoryPosition = it.itemUiMetaData.currentStoryPosition,
                isSeen = it.itemUiMetaData.isSeen,
            ),
            stories = it.stories.map { story ->
                StoryUiModel.Story(
                    storyId = story.storyId,
                    userId = story.userId,
                    createdAt = story.createdAt,
                    isLiked = story.isLiked,
                    seenAt = story.seenAt,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    entityTypeId = story.entityTypeId,
                    productEntity = getProductEntity(story.productEntity),
                    linkEntity = getLinkEntity(story.linkEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isActive = story.isActive,
                    isFiltered = story.isFiltered,
                )
            },

        )
    }.toCollection(arrayListOf())
}


/**
 * Wraps the single item in a one-element list and reuses the list mapper, so the result always has
 * exactly one entry.
 */
fun StoryUiModel.UserItem.mapToNavigationData() =
    arrayListOf(this).mapToNavigationData()

/**
 * Reverse of mapToRealStoryUiModel, with the same title and vendor fallbacks, so a null vendor
 * becomes id 0 with empty strings. Unlike that direction, itemIsHighlight is copied here.
 */
fun ArrayList<StoryUiModel.UserItem>.mapToNavigationData(): ArrayList<StoriesData> {
    // As above, the mapped List is copied into a new ArrayList, keeping the input order.
    return this.map {
        StoriesData(
            itemId = it.itemId,
            title = it.vendor?.title.run {
                // Same fallback as the other direction: the vendor title when non-empty, otherwise
                // the item's own title.
                if (this.isNullOrEmpty()) it.title
                else it.vendor?.title!!
            },
            hashId = it.hashId,
            avatarOrCoverUrl = it.avatarOrCoverUrl,
            avatarOrCoverId = it.avatarOrCoverId,
            vendor = StoriesData.Vendor(
                id = it.vendor?.id ?: 0,
                identifier = it.vendor?.identifier ?: "",
                title = it.vendor?.title ?: ""
            ),
            isFollowed = it.isFollowed,
            itemUiMetaData = StoriesData.ItemUiMetaData(
                currentStoryPosition = it.itemUiMetaData.currentStoryPosition,
                isSeen = it.itemUiMetaData.isSeen,
                itemIsHighlight = it.itemUiMetaData.itemIsHighlight
            ),
            stories = it.stories.map { story ->
                StoriesData.Story(
                    storyId = story.storyId,
                    userId = story.userId,
                    createdAt = story.createdAt,
                    isLiked = story.isLiked,
                    seenAt = story.seenAt,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    entityTypeId = story.entityTypeId,
                    productEntity = getProductEntity(story.productEntity),
                    linkEntity = getLinkEntity(story.linkEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isActive = story.isActive,
                    isFiltered = story.isFiltered
                )
            },

            )
    }.toCollection(arrayListOf())
}


/**
 * Converts a UI hashtag entity to its navigation form. Null in gives null out. A non-null input
 * always yields a non-null entitySizeMetaData with non-null view and screen. A missing source size
 * therefore comes back as objects whose fields are all null, so converting back and forth does not
 * restore a null entitySizeMetaData.
 */
private fun getHashtagEntity(hashtagEntity: StoryUiModel.Story.HashtagEntity?): StoriesData.Story.HashtagEntity? {
    return if (hashtagEntity != null) {
        StoriesData.Story.HashtagEntity(
            id = hashtagEntity.id,
            hashtag = hashtagEntity.hashtag,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = hashtagEntity.entitySizeMetaData?.view?.height,
                    width = hashtagEntity.entitySizeMetaData?.view?.width,
                    rotation = hashtagEntity.entitySizeMetaData?.view?.rotation,
                    x = hashtagEntity.entitySizeMetaData?.view?.x,
                    y = hashtagEntity.entitySizeMetaData?.view?.y,
                    xNew = hashtagEntity.entitySizeMetaData?.view?.xNew,
                    yNew = hashtagEntity.entitySizeMetaData?.view?.yNew,
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = hashtagEntity.entitySizeMetaData?.screen?.height,
                    width = hashtagEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = hashtagEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = hashtagEntity.entitySizeMetaData?.screen?.containerWidth,
                ),
            ),
        )
    } else null
}

/**
 * Converts a UI link entity to its navigation form. Null gives null, and the size metadata is
 * rebuilt as non-null objects with possibly null fields, as for hashtags.
 */
private fun getLinkEntity(linkEntity: StoryUiModel.Story.LinkEntity?): StoriesData.Story.LinkEntity? {
    return if (linkEntity != null) {
        StoriesData.Story.LinkEntity(
            title = linkEntity.title,
            link = linkEntity.link,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = linkEntity.entitySizeMetaData?.view?.height,
                    width = linkEntity.entitySizeMetaData?.view?.width,
                    rotation = linkEntity.entitySizeMetaData?.view?.rotation,
                    x = linkEntity.entitySizeMetaData?.view?.x,
                    y = linkEntity.entitySizeMetaData?.view?.y,
                    xNew = linkEntity.entitySizeMetaData?.view?.xNew,
                    yNew = linkEntity.entitySizeMetaData?.view?.yNew,
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = linkEntity.entitySizeMetaData?.screen?.height,
                    width = linkEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = linkEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = linkEntity.entitySizeMetaData?.screen?.containerWidth,
                ),
            ),
        )
    } else null
}

/**
 * Converts a UI product entity to its navigation form, copying id, title, image and price as they
 * are. Null gives null, and the size metadata nesting is always present in the result.
 */
private fun getProductEntity(productEntity: StoryUiModel.Story.ProductEntity?): StoriesData.Story.ProductEntity? {
    return if (productEntity != null) {
        StoriesData.Story.ProductEntity(
            id = productEntity.id,
            title = productEntity.title,
            productImage = productEntity.productImage,
            price = productEntity.price,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = productEntity.entitySizeMetaData?.view?.height,
                    width = productEntity.entitySizeMetaData?.view?.width,
                    rotation = productEntity.entitySizeMetaData?.view?.rotation,
                    x = productEntity.entitySizeMetaData?.view?.x,
                    y = productEntity.entitySizeMetaData?.view?.y,
                    xNew = productEntity.entitySizeMetaData?.view?.xNew,
                    yNew = productEntity.entitySizeMetaData?.view?.yNew,
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = productEntity.entitySizeMetaData?.screen?.height,
                    width = productEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = productEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = productEntity.entitySizeMetaData?.screen?.containerWidth,
                ),
            ),
        )
    } else null
}


/**
 * Converts a navigation hashtag entity to its UI form. Null gives null. The view and screen sizes
 * are always created and hold null for any value the source lacks.
 */
private fun getHashtagEntity(hashtagEntity: StoriesData.Story.HashtagEntity?): StoryUiModel.Story.HashtagEntity? {
    return if (hashtagEntity != null) {
        StoryUiModel.Story.HashtagEntity(
            id = hashtagEntity.id,
            hashtag = hashtagEntity.hashtag,
            entitySizeMetaData = StoryUiModel.Story.EntitySizeMetaData(
                view = StoryUiModel.Story.ViewSize(
                    height = hashtagEntity.entitySizeMetaData?.view?.height,
                    width = hashtagEntity.entitySizeMetaData?.view?.width,
                    rotation = hashtagEntity.entitySizeMetaData?.view?.rotation,
                    x = hashtagEntity.entitySizeMetaData?.view?.x,
                    y = hashtagEntity.entitySizeMetaData?.view?.y,
                    xNew = hashtagEntity.entitySizeMetaData?.view?.xNew,
                    yNew = hashtagEntity.entitySizeMetaData?.view?.yNew,
                ),
                screen = StoryUiModel.Story.ScreenSize(
                    height = hashtagEntity.entitySizeMetaData?.screen?.height,
                    width = hashtagEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = hashtagEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = hashtagEntity.entitySizeMetaData?.screen?.containerWidth,
                ),
            ),
        )
    } else null
}

/**
 * Converts a navigation link entity to its UI form. It follows the same null rules as the other
 * entity mappers.
 */
private fun getLinkEntity(linkEntity: StoriesData.Story.LinkEntity?): StoryUiModel.Story.LinkEntity? {
    return if (linkEntity != null) {
        StoryUiModel.Story.LinkEntity(
            title = linkEntity.title,
            link = linkEntity.link,
            entitySizeMetaData = StoryUiModel.Story.EntitySizeMetaData(
                view = StoryUiModel.Story.ViewSize(
                    height = linkEntity.entitySizeMetaData?.view?.height,
                    width = linkEntity.entitySizeMetaData?.view?.width,
                    rotation = linkEntity.entitySizeMetaData?.view?.rotation,
                    x = linkEntity.entitySizeMetaData?.view?.x,
                    y = linkEntity.entitySizeMetaData?.view?.y,
                    xNew = linkEntity.entitySizeMetaData?.view?.xNew,
                    yNew = linkEntity.entitySizeMetaData?.view?.yNew,
                ),
                screen = StoryUiModel.Story.ScreenSize(
                    height = linkEntity.entitySizeMetaData?.screen?.height,
                    width = linkEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = linkEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = linkEntity.entitySizeMetaData?.screen?.containerWidth,
                ),
            ),
        )
    } else null
}

/**
 * Converts a navigation product entity to its UI form. Null gives null, and a non-null result
 * always carries non-null size metadata.
 */
private fun getProductEntity(productEntity: StoriesData.Story.ProductEntity?): StoryUiModel.Story.ProductEntity? {
    return if (productEntity != null) {
        StoryUiModel.Story.ProductEntity(
            id = productEntity.id,
            title = productEntity.title,
            productImage = productEntity.productImage,
            price = productEntity.price,
            entitySizeMetaData = StoryUiModel.Story.EntitySizeMetaData(
                view = StoryUiModel.Story.ViewSize(
                    height = productEntity.entitySizeMetaData?.view?.height,
                    width = productEntity.entitySizeMetaData?.view?.width,
                    rotation = productEntity.entitySizeMetaData?.view?.rotation,
                    x = productEntity.entitySizeMetaData?.view?.x,
                    y = productEntity.entitySizeMetaData?.view?.y,
                    xNew = productEntity.entitySizeMetaData?.view?.xNew,
                    yNew = productEntity.entitySizeMetaData?.view?.yNew,
                ),
                screen = StoryUiModel.Story.ScreenSize(
                    height = productEntity.entitySizeMetaData?.screen?.height,
                    width = productEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = productEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = productEntity.entitySizeMetaData?.screen?.containerWidth,
                ),
            ),
        )
    } else null
}

/**
 * Parcelize writes and reads only primary-constructor properties, so any field that must survive a
 * parcel has to stay in this constructor, and every nested type stored here must itself be
 * Parcelable.
 */
@Parcelize
data class StoryUiModel(
    var userItemStories: ArrayList<UserItem> = arrayListOf(),
    var userMetaData: UserMetaData = UserMetaData()
) : Parcelable {

    /**
     * All fields are vars and copy() is shallow, so a copied item still shares its stories list
     * and nested objects with the original.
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

    @Parcelize
    data class Vendor(
        var id: Long = 0,
        var identifier: String? = null,
        var title: String? = null
    ) : Parcelable

    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var isVendorItem: Boolean = false,
        var itemIsHighlight: Boolean = false
    ) : Parcelable

    /**
     * lastRankForPagination defaults to null rather than 0, so an unset rank stays distinguishable
     * from a zero rank.
     */
    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Long? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ) : Parcelable

    @Parcelize
    data class ItemMetaData(
        var rank: Long? = null
    ) : Parcelable

    /**
     * likeCount and viewCount are strings defaulting to "0", so they must be parsed before any
     * arithmetic. The three entity fields are nullable independently; nothing here limits a story
     * to one of them.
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

        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ) : Parcelable

        /**
         * Every size field is nullable, keeping an absent value distinct from 0.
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

        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        ) : Parcelable
    }
}
