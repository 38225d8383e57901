package ir.bratera.app.realstory.domain.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealStoryUiModel(var userItemStories: ArrayList<UserItem> = arrayListOf(), var userMetaData :UserMetaData = UserMetaData()) :Parcelable {
    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Int? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ):Parcelable
    /**
     * As a data class with var fields and a mutable stories list, its equals and hashCode change
     * whenever these fields or that list change.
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
         * Highlight status is derived only from itemMetaData.rank being non-null, so a ranked item
         * counts as a highlight even if itemUiMetaData.itemIsHighlight is false.
         */
        fun isHighLight():Boolean{
            return itemMetaData.rank!=null;
        }
    }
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
    @Parcelize
    data class Vendor(
        var id: Int = 0,
        var identifier: String? = null,
        var title: String? = null
    ) : Parcelable
    /**
     * likeCount and viewCount are Strings defaulting to "0", so callers must parse them before
     * doing arithmetic. Nothing here limits a story to one of the three entity types.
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
        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ) : Parcelable
        /**
         * Every value may be null, so readers must handle a missing size or position.
         */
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
