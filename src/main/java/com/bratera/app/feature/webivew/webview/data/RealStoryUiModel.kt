package com.bratera.app.feature.webivew.webview.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealStoryUiModel(
    var userItemStories: MutableList<UserItem> = mutableListOf(),
    var userMetaData: UserMetaData = UserMetaData(),
) : Parcelable {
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
        var stories: List<Story> = emptyList(),
        var isUserBanned: Boolean = false
    ) : Parcelable {
        /**
         * Highlight status comes only from itemMetaData.rank being non-null, so a rank of 0 still
         * counts as highlighted. itemUiMetaData.itemIsHighlight is not consulted here, and the two
         * can disagree.
         */
        fun isHighLight(): Boolean {
            return itemMetaData.rank != null
        }
    }

    @Parcelize
    data class Vendor(
        var id: Long = 0,
        var identifier: String? = null,
        var title: String? = null,
    ) : Parcelable

    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var showAddStory: Boolean = false,
        var itemIsHighlight: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class ItemMetaData(
        var rank: Int? = null,
    ) : Parcelable

    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Int? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ) : Parcelable

    /**
     * likeCount and viewCount are strings defaulting to "0", so they must be parsed before any
     * arithmetic. products is the only val list here; replacing it means copying the Story.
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
        var isActive: Boolean = false,
    ) : Parcelable {

        /**
         * Every field is nullable, so a photo may lack any of its size variants.
         */
        @Parcelize
        data class Avatar(
            val id: Long? = null,
            val extraSmall: String? = null,
            val small: String? = null,
            val medium: String? = null,
            val large: String? = null,
        ) : Parcelable

        @Parcelize
        data class StoryLink(
            val link: String? = null,
            val title: String? = null,
        ) : Parcelable

        @Parcelize
        data class Product(
            val id: Long? = null,
            val title: String? = null,
            val price: Long? = null,
            val photo: Avatar? = null
        ) : Parcelable

        @Parcelize
        data class Hashtag(
            val id: Long? = null,
            val hashtag: String? = null,
        ) : Parcelable


        /**
         * Product, link and hashtag entities each carry an optional EntitySizeMetaData. A null
         * value means no view or screen sizes were recorded.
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
        data class HashtagEntity(
            var id: Long = 0,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        @Parcelize
        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ) : Parcelable

        @Parcelize
        data class ViewSize(
            /// first measurement
            var height: Float? = null,
            var width: Float? = null,
            var rotation: Float? = null,
            var x: Float? = null,
            var y: Float? = null,
            /// new measurement
            var xNew: Float? = null,
            var yNew: Float? = null,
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
