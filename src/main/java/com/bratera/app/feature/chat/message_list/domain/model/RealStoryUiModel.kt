/*
 * Holds a parcelable story-viewer model and converts it to and from the StoriesData types of the
 * navigation route. The model is a list of user items, each carrying its own stories, plus paging
 * metadata. mapToNavigationData walks each UserItem and its Story list and hands the product, link
 * and hashtag entities to three private helpers that copy every field into new StoriesData
 * objects. mapToRealStoryUiModel does the reverse with three private extension helpers. Both
 * directions build new objects and new story lists, and neither touches UserMetaData.
 */
package com.bratera.app.feature.chat.message_list.domain.model

import android.os.Parcelable
import com.bratera.app.navigation.route.StoriesData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealStoryUiModel(
    var userItemStories: ArrayList<UserItem> = arrayListOf(),
    var userMetaData: UserMetaData = UserMetaData()
): Parcelable {
    /**
     * One user or vendor entry with its stories. Only constructor properties are parceled, so the
     * derived isHighLight is not stored; it is recomputed from itemMetaData when read after
     * unparceling.
     */
    @Parcelize
    data class UserItem(
        var itemId: Long = 0L,
        var title: String = "",
        var hashId: String? = null,
        var avatarOrCoverUrl: String = "",
        var avatarOrCoverId: Long = 0L,
        var vendor: Vendor? = null,
        var isFollowed: Boolean = false,

        var itemUiMetaData: ItemUiMetaData = ItemUiMetaData(),
        var itemMetaData: ItemMetaData = ItemMetaData(),
        var stories: ArrayList<Story> = ArrayList(),
        var isUserBanned: Boolean = false
    ) : Parcelable {

        /**
         * True exactly when itemMetaData.rank is set: rank = 3 gives true and rank = null gives
         * false. It is separate from itemUiMetaData.itemIsHighlight, which the mappers copy. The
         * mappers never set itemMetaData, so a UserItem rebuilt by mapToRealStoryUiModel always
         * reports false here.
         */
        val isHighLight
            get() = itemMetaData.rank != null
    }

    /**
     * Mutable view state for one item. Both mappers copy currentStoryPosition, isSeen and
     * itemIsHighlight. showAddStory is never passed to StoriesData, so it resets to false after a
     * round trip.
     */
    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var showAddStory: Boolean = false,
        var itemIsHighlight : Boolean = false
    ): Parcelable

    /**
     * Holds the rank that drives UserItem.isHighLight; a null rank means the item is not counted
     * as a highlight there.
     */
    @Parcelize
    data class ItemMetaData(
        var rank: Int? = null
    ): Parcelable

    /**
     * List-level state that is parceled with the model but never read or written by the mapping
     * functions below. currentPositionClicked defaults to 0 and lastRankForPagination to null.
     */
    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Int? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ): Parcelable

    /**
     * One story. likeCount and viewCount are strings defaulting to "0", and createdAt and seenAt
     * are strings too, so neither mapper parses or formats them; they pass through unchanged.
     * productEntity, linkEntity and hashtagEntity may each be null independently, and the mappers
     * keep a null as null.
     */
    @Parcelize
    data class Story(
        var storyId: Long = 0L,
        var userId: Long = 0L,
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
    ): Parcelable {
        /**
         * Product attached to a story, with price as a Long and optional size metadata.
         */
        @Parcelize
        data class ProductEntity(
            var id: Long = 0L,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0L,
            var entitySizeMetaData: EntitySizeMetaData? = null
        ): Parcelable

        /**
         * Pairs an entity's view geometry with screen and container sizes. The mappers always
         * produce a non-null instance with non-null view and screen, even when the source value is
         * null. So a null here becomes, after one conversion, an object whose fields are all null.
         */
        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ): Parcelable

        /**
         * Link attached to a story; title and link default to empty strings rather than null.
         */
        @Parcelize
        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ): Parcelable

        /**
         * Hashtag attached to a story, given by id and hashtag text.
         */
        @Parcelize
        data class HashtagEntity(
            var id: Long = 0L,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ): Parcelable

        /**
         * Geometry of an entity. Every field is nullable, so a partly filled size survives
         * conversion with the missing fields left null. x and y are carried separately from xNew
         * and yNew and copied one to one.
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
        ): Parcelable

        /**
         * Screen and container dimensions, all nullable and copied field by field by the mappers.
         */
        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        ): Parcelable
    }

    /**
     * Vendor for a user item. When its title is non-empty, it replaces UserItem.title in both
     * mappers.
     */
    @Parcelize
    data class Vendor(
        var id: Long = 0L,
        var identifier: String? = null,
        var title: String? = null
    ): Parcelable
}

/**
 * Copies a hashtag entity into the StoriesData shape and returns null only when the input is null.
 * The nested EntitySizeMetaData, ViewSize and ScreenSize are always built, with each field read
 * through safe calls. So a missing entitySizeMetaData yields a size object whose seven view fields
 * and four screen fields are all null.
 */
private fun getHashtagEntity(hashtagEntity: RealStoryUiModel.Story.HashtagEntity?): StoriesData.Story.HashtagEntity? {
    return hashtagEntity?.let {
        StoriesData.Story.HashtagEntity(
            id = it.id,
            hashtag = it.hashtag,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y,
                    xNew = it.entitySizeMetaData?.view?.xNew,
                    yNew = it.entitySizeMetaData?.view?.yNew
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                    containerHeight = it.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = it.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }
}

/**
 * Same copying rule as getHashtagEntity, for a link: title and link are copied and the size
 * metadata is always built, with null fields passed on as null.
 */
private fun getLinkEntity(linkEntity: RealStoryUiModel.Story.LinkEntity?): StoriesData.Story.LinkEntity? {
    return linkEntity?.let {
        StoriesData.Story.LinkEntity(
            title = it.title,
            link = it.link,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y,
                    xNew = it.entitySizeMetaData?.view?.xNew,
                    yNew = it.entitySizeMetaData?.view?.yNew
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                    containerHeight = it.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = it.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }
}

/**
 * Same rule for a product: id, title, productImage and price are copied and the size metadata is
 * always built. The screen arguments are named, so listing containerWidth before containerHeight
 * does not swap them.
 */
private fun getProductEntity(productEntity: RealStoryUiModel.Story.ProductEntity?): StoriesData.Story.ProductEntity? {
    return productEntity?.let {
        StoriesData.Story.ProductEntity(
            id = it.id,
            title = it.title,
            productImage = it.productImage,
            price = it.price,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y,
                    xNew = it.entitySizeMetaData?.view?.xNew,
                    yNew = it.entitySizeMetaData?.view?.yNew
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                    containerWidth = it.entitySizeMetaData?.screen?.containerWidth,
                    containerHeight = it.entitySizeMetaData?.screen?.containerHeight
                )
            )
        )
    }
}

/**
 * Converts each user item, in list order, into a StoriesData. The vendor is always non-null in the
 * result: a null vendor becomes one with id 0 and empty identifier and title. Title takes the
 * vendor's title when it is non-null and non-empty, otherwise the item's own title. For example,
 * vendor title "Shop" with item title "Ann" gives "Shop", and a null or empty vendor title gives
 * "Ann". Each stories list is rebuilt into a new ArrayList, with each story's entities going
 * through the private helpers above.
 */
fun ArrayList<RealStoryUiModel.UserItem>.mapToNavigationData(): ArrayList<StoriesData> {
    return map { recipientStory ->
        StoriesData(
            itemId = recipientStory.itemId,
            title = if (!recipientStory.vendor?.title.isNullOrEmpty()) recipientStory.vendor?.title!! else recipientStory.title,
            hashId = recipientStory.hashId,
            avatarOrCoverUrl = recipientStory.avatarOrCoverUrl,
            avatarOrCoverId = recipientStory.avatarOrCoverId,
            vendor = StoriesData.Vendor(
                recipientStory.vendor?.id ?: 0,
                recipientStory.vendor?.identifier ?: "",
                recipientStory.vendor?.title ?: ""
            ),
            isFollowed = recipientStory.isFollowed,
            itemUiMetaData = StoriesData.ItemUiMetaData(
                currentStoryPosition = recipientStory.itemUiMetaData.currentStoryPosition,
                isSeen = recipientStory.itemUiMetaData.isSeen,
                itemIsHighlight = recipientStory.itemUiMetaData.itemIsHighlight
            ),
            stories = recipientStory.stories.mapTo(ArrayList()) { story ->
                StoriesData.Story(
                    storyId = story.storyId,
                    userId = story.userId,
                    createdAt = story.createdAt,
                    entityTypeId = story.entityTypeId,
                    productEntity = getProductEntity(story.productEntity),
                    linkEntity = getLinkEntity(story.linkEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    isLiked = story.isLiked,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    seenAt = story.seenAt,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isFiltered = story.isFiltered,
                    isActive = story.isActive
                )
            }
        )
    } as ArrayList<StoriesData>
}

/**
 * Convenience for one item: wraps it in a one-element list and reuses the list mapper, so the
 * result holds exactly one StoriesData.
 */
fun RealStoryUiModel.UserItem.mapToNavigationData(): ArrayList<StoriesData> {
    return arrayListOf(this).mapToNavigationData()
}

/**
 * Turns StoriesData back into user items, using the same vendor-title rule and the same non-null
 * default vendor as mapToNavigationData. The title rule means the item's own title is not
 * recoverable after a round trip: "Ann" with vendor title "Shop" becomes "Shop" going out and
 * stays "Shop" coming back. isUserBanned and itemMetaData are not passed, so they keep their
 * defaults of false and a null rank.
 */
fun ArrayList<StoriesData>.mapToRealStoryUiModel(): ArrayList<RealStoryUiModel.UserItem> {
    // Only currentStoryPosition, isSeen and itemIsHighlight are copied into ItemUiMetaData.
    // showAddStory keeps its default.
    return map { recipientStory ->
        RealStoryUiModel.UserItem(
            itemId = recipientStory.itemId,
            title = if (recipientStory.vendor?.title.isNullOrEmpty().not()) recipientStory.vendor?.title!! else recipientStory.title,
            hashId = recipientStory.hashId,
            avatarOrCoverUrl = recipientStory.avatarOrCoverUrl,
            avatarOrCoverId = recipientStory.avatarOrCoverId,
            vendor = RealStoryUiModel.Vendor(
                recipientStory.vendor?.id ?: 0,
                recipientStory.vendor?.identifier ?: "",
                recipientStory.vendor?.title ?: ""
            ),
            isFollowed = recipientStory.isFollowed,
            itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                currentStoryPosition = recipientStory.itemUiMetaData.currentStoryPosition,
                isSeen = recipientStory.itemUiMetaData.isSeen,
                itemIsHighlight = recipientStory.itemUiMetaData.itemIsHighlight
            ),
            stories = recipientStory.stories.mapTo(ArrayList()) { story ->
                RealStoryUiModel.Story(
                    storyId = story.storyId,
                    userId = story.userId,
                    createdAt = story.createdAt,
                    entityTypeId = story.entityTypeId,
                    productEntity = story.productEntity.getProductEntity(),
                    linkEntity = story.linkEntity.getLinkEntity(),
                    hashtagEntity = story.hashtagEntity.getHashtagEntity(),
                    isLiked = story.isLiked,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    seenAt = story.seenAt,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isFiltered = story.isFiltered,
                    isActive = story.isActive
                )
            }
        )
    } as ArrayList<RealStoryUiModel.UserItem>
}

/**
 * Reverse of getHashtagEntity, written as a nullable-receiver extension so it can be called
 * directly on story.hashtagEntity. A null receiver gives null; otherwise the size metadata is
 * always built, with each missing field left null.
 */
private fun StoriesData.Story.HashtagEntity?.getHashtagEntity(): RealStoryUiModel.Story.HashtagEntity? {
    return this?.let {
        RealStoryUiModel.Story.HashtagEntity(
            id = it.id,
            hashtag = it.hashtag,
            entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
                view = RealStoryUiModel.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y,
                    xNew = it.entitySizeMetaData?.view?.xNew,
                    yNew = it.entitySizeMetaData?.view?.yNew
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                    containerHeight = it.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = it.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }
}

/**
 * Reverse of getLinkEntity with the same null handling: null stays null, and non-null input always
 * gets size metadata with each missing field left null.
 */
private fun StoriesData.Story.LinkEntity?.getLinkEntity(): RealStoryUiModel.Story.LinkEntity? {
    return this?.let {
        RealStoryUiModel.Story.LinkEntity(
            title = it.title,
            link = it.link,
            entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
                view = RealStoryUiModel.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y,
                    xNew = it.entitySizeMetaData?.view?.xNew,
                    yNew = it.entitySizeMetaData?.view?.yNew
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                    containerHeight = it.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = it.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }
}

/**
 * Reverse of getProductEntity: copies id, title, productImage and price and always builds the
 * nested size objects. So a StoriesData product with no size metadata comes back with both view
 * and screen present and every field null.
 */
private fun StoriesData.Story.ProductEntity?.getProductEntity(): RealStoryUiModel.Story.ProductEntity? {
    return this?.let {
        RealStoryUiModel.Story.ProductEntity(
            id = it.id,
            title = it.title,
            productImage = it.productImage,
            price = it.price,
            entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
                view = RealStoryUiModel.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y,
                    xNew = it.entitySizeMetaData?.view?.xNew,
                    yNew = it.entitySizeMetaData?.view?.yNew
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                    containerHeight = it.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = it.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    }
}
