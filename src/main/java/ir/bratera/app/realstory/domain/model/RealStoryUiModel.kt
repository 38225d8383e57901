/*
 * Holds parcelable story data (a list of user items, each with its stories and attached entities)
 * and converts it to and from the StoriesData type. The two top-level mappers copy field by field.
 * For every story they call three private helpers, one each for product, link and hashtag
 * entities. The helpers are overloaded on receiver type, so the same names serve both directions.
 * The conversion is not a full round trip: item rank, the banned flag, the add-story flag and the
 * list metadata are never passed, so a mapped-back item holds their defaults.
 */
package ir.bratera.app.realstory.domain.model

import android.os.Parcelable
import com.bratera.app.navigation.screen.StoriesData
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealStoryUiModel(var userItemStories: ArrayList<UserItem> = arrayListOf(), var userMetaData :UserMetaData = UserMetaData()) :Parcelable {
    /**
     * Metadata for the list as a whole, kept apart from per-item data. None of the mappers in this
     * file read or write it. lastRankForPagination stays null until something sets it.
     */
    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Int? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ):Parcelable
    /**
     * One entry of the list, owning its stories. The mappers do not carry itemMetaData or
     * isUserBanned, so an item built by mapToRealStoryUiModel always has rank null and
     * isUserBanned false.
     */
    @Parcelize
    data class UserItem(
        var itemId: Int = 0,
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
    ) : Parcelable {
        /**
         * True whenever rank is set, including a rank of 0, since only null is tested. This is
         * separate from itemUiMetaData.itemIsHighlight, and nothing here keeps the two in step.
         * Items from mapToRealStoryUiModel always return false because rank is left null.
         */
        fun isHighLight():Boolean{
            return itemMetaData.rank!=null;
        }
    }
    /**
     * Per-item UI state. The mappers copy currentStoryPosition, isSeen and itemIsHighlight but not
     * showAddStory, so after mapToRealStoryUiModel showAddStory is false.
     */
    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var showAddStory: Boolean = false,
        var itemIsHighlight: Boolean = false

    ) : Parcelable
    @Parcelize
    data class ItemMetaData(
        var rank: Int? = null
    ) : Parcelable
    /**
     * Every field has a default. The mappers never leave a vendor null: a missing vendor or
     * missing parts become id 0 and empty identifier and title.
     */
    @Parcelize
    data class Vendor(
        var id: Int = 0,
        var identifier: String? = null,
        var title: String? = null
    ) : Parcelable
    /**
     * A single story. likeCount and viewCount are strings defaulting to "0" and are copied as they
     * are, never parsed. The three entity fields are nullable and each is converted by its own
     * private helper below.
     */
    @Parcelize
    data class Story(
        var storyId: Int = 0,
        var userId: Int = 0,
        var createdAt: String = "",
        var entityTypeId: String? = null,
        var productEntity: ProductEntity? = null,
        var linkEntity: LinkEntity? = null,
        var hashtagEntity: HashtagEntity? = null,
        var isLiked: Boolean = false,
        var photoUrl: String? = null,
        var videoUrl: String? = null,
        var videoHlsUrl: String? = null,
        var seenAt: String? = null,
        var likeCount: String = "0",
        var viewCount: String = "0",
        var isHighlighted: Boolean = false,
        var isFiltered: Boolean = false,
        var isActive: Boolean = false
    ) : Parcelable {
        /**
         * The three entity types share EntitySizeMetaData for sizing, and each helper below
         * rebuilds that nested object field by field.
         */
        @Parcelize
        data class ProductEntity(
            var id: Int = 0,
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
            var id: Int = 0,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable
        /**
         * view holds a size, a rotation and an x/y position. screen holds only a height and width.
         * Every value is nullable and is copied without defaults.
         */
        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ) : Parcelable
        @Parcelize
        data class ViewSize(
            var height: Float? = null,
            var width: Float? = null,
            var rotation: Float? = null,
            var x: Float? = null,
            var y: Float? = null
        ) : Parcelable
        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null
        ) : Parcelable
    }
}

/**
 * Wraps the item in a one-element list and reuses the list mapper, so the result always holds
 * exactly one StoriesData.
 */
fun RealStoryUiModel.UserItem.mapToNavigationData(): ArrayList<StoriesData> {
    return arrayListOf(this).mapToNavigationData()
}

/**
 * Maps each item in order, so an empty list yields an empty list. The title becomes the vendor
 * title when that is non-empty, otherwise the item title. For example, vendor title "shop" with
 * title "user" gives "shop", while vendor title "" or a null vendor gives "user". The output
 * vendor is always built, with 0 and "" in place of nulls.
 */
fun ArrayList<RealStoryUiModel.UserItem>.mapToNavigationData(): ArrayList<StoriesData> {
    // map returns a List, and the cast gives the ArrayList the return type declares. The inner
    // stories list is cast the same way.
    return map { singleUserItem ->
        StoriesData(
            itemId = singleUserItem.itemId,
            title = if (!singleUserItem.vendor?.title.isNullOrEmpty()) singleUserItem.vendor?.title!! else singleUserItem.title,
            hashId = singleUserItem.hashId,
            avatarOrCoverUrl = singleUserItem.avatarOrCoverUrl,
            avatarOrCoverId = singleUserItem.avatarOrCoverId,
            vendor = StoriesData.Vendor(
                id = singleUserItem.vendor?.id ?: 0,
                identifier = singleUserItem.vendor?.identifier ?: "",
                title = singleUserItem.vendor?.title ?: ""
            ),
            isFollowed = singleUserItem.isFollowed,
            itemUiMetaData = StoriesData.ItemUiMetaData(
                currentStoryPosition = singleUserItem.itemUiMetaData.currentStoryPosition,
                isSeen = singleUserItem.itemUiMetaData.isSeen,
                itemIsHighlight = singleUserItem.itemUiMetaData.itemIsHighlight
            ),
            stories = singleUserItem.stories.map { story ->
                StoriesData.Story(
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
                    seenAt = story.seenAt,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isActive = story.isActive,
                    isFiltered = story.isFiltered
                )
            } as ArrayList<StoriesData.Story>
        )
    } as ArrayList<StoriesData>
}

/**
 * Reverses the mapper above with the same title and vendor rules. The outgoing title may already
 * have been replaced, so an item that left with vendor title "shop" and title "user" comes back
 * with title "shop". Only fields listed here are set; the rest take constructor defaults.
 */
fun ArrayList<StoriesData>.mapToRealStoryUiModel(): ArrayList<RealStoryUiModel.UserItem> {
    return map { userItemFromShowStoryScreen ->
        RealStoryUiModel.UserItem(
            itemId = userItemFromShowStoryScreen.itemId,
            title = if (!userItemFromShowStoryScreen.vendor?.title.isNullOrEmpty()) {
                // The !! reads the same title that the isNullOrEmpty check just found non-empty.
                userItemFromShowStoryScreen.vendor?.title!!
            } else userItemFromShowStoryScreen.title,
            hashId = userItemFromShowStoryScreen.hashId,
            avatarOrCoverUrl = userItemFromShowStoryScreen.avatarOrCoverUrl,
            avatarOrCoverId = userItemFromShowStoryScreen.avatarOrCoverId,
            vendor = RealStoryUiModel.Vendor(
                id = userItemFromShowStoryScreen.vendor?.id ?: 0,
                identifier = userItemFromShowStoryScreen.vendor?.identifier ?: "",
                title = userItemFromShowStoryScreen.vendor?.title ?: ""
            ),
            isFollowed = userItemFromShowStoryScreen.isFollowed,
            itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                currentStoryPosition = userItemFromShowStoryScreen.itemUiMetaData.currentStoryPosition,
                isSeen = userItemFromShowStoryScreen.itemUiMetaData.isSeen,
                itemIsHighlight = userItemFromShowStoryScreen.itemUiMetaData.itemIsHighlight
            ),
            stories = userItemFromShowStoryScreen.stories.map { story ->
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
                    seenAt = story.seenAt,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isActive = story.isActive,
                    isFiltered = story.isFiltered
                )
            } as ArrayList<RealStoryUiModel.Story>,
        )
    } as ArrayList<RealStoryUiModel.UserItem>
}

/**
 * Null input gives null output. For non-null input it always builds EntitySizeMetaData with both a
 * view and a screen object. A source with no size metadata therefore becomes objects whose fields
 * are all null, not a null EntitySizeMetaData.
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
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                )
            )
        )
    }
}

/**
 * Same null and size rules as the hashtag helper. Title and link are copied unchanged.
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
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                )
            )
        )
    }
}

/**
 * Same null and size rules as the hashtag helper. Price is copied as a Long with no conversion.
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
                    y = it.entitySizeMetaData?.view?.y
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                )
            )
        )
    }
}

/**
 * Overloads for the opposite direction, picked by receiver type when mapToNavigationData calls
 * them. Null gives null, and a missing size again becomes filled objects with null fields.
 */
private fun RealStoryUiModel.Story.HashtagEntity?.getHashtagEntity(): StoriesData.Story.HashtagEntity? {
    return this?.let {
        StoriesData.Story.HashtagEntity(
            id = it.id,
            hashtag = it.hashtag,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                )
            )
        )
    }
}

/**
 * Mirrors the link helper above, building StoriesData types from RealStoryUiModel ones.
 */
private fun RealStoryUiModel.Story.LinkEntity?.getLinkEntity(): StoriesData.Story.LinkEntity? {
    return this?.let {
        StoriesData.Story.LinkEntity(
            title = it.title,
            link = it.link,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = it.entitySizeMetaData?.view?.height,
                    width = it.entitySizeMetaData?.view?.width,
                    rotation = it.entitySizeMetaData?.view?.rotation,
                    x = it.entitySizeMetaData?.view?.x,
                    y = it.entitySizeMetaData?.view?.y
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                )
            )
        )
    }
}

/**
 * Mirrors the product helper above. id, title, productImage and price pass through unchanged.
 */
private fun RealStoryUiModel.Story.ProductEntity?.getProductEntity(): StoriesData.Story.ProductEntity? {
    return this?.let {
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
                    y = it.entitySizeMetaData?.view?.y
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = it.entitySizeMetaData?.screen?.height,
                    width = it.entitySizeMetaData?.screen?.width,
                )
            )
        )
    }
}
