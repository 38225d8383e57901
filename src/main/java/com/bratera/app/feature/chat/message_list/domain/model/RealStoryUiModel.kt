package com.bratera.app.feature.chat.message_list.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so every nested type and any field added
 * to a constructor must itself be Parcelable or a type the plugin supports.
 */
@Parcelize
data class RealStoryUiModel(
    var userItemStories: ArrayList<UserItem> = arrayListOf(),
    var userMetaData: UserMetaData = UserMetaData()
): Parcelable {
    /**
     * As a data class with var fields, equals and hashCode follow the current contents, so
     * changing an item kept in a set or used as a map key breaks later lookups.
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
         * Recomputed from rank on every read and not stored, so it is never written into the
         * parcel. It is separate from itemUiMetaData.itemIsHighlight, and nothing here keeps the
         * two in step.
         */
        val isHighLight
            get() = itemMetaData.rank != null
    }

    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var showAddStory: Boolean = false,
        var itemIsHighlight : Boolean = false
    ): Parcelable

    @Parcelize
    data class ItemMetaData(
        var rank: Int? = null
    ): Parcelable

    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Int? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ): Parcelable

    /**
     * likeCount and viewCount are held as strings defaulting to "0", not as numbers.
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
        @Parcelize
        data class ProductEntity(
            var id: Long = 0L,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0L,
            var entitySizeMetaData: EntitySizeMetaData? = null
        ): Parcelable

        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ): Parcelable

        @Parcelize
        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ): Parcelable

        @Parcelize
        data class HashtagEntity(
            var id: Long = 0L,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ): Parcelable

        /**
         * Every value is nullable, so a missing measurement stays null rather than reading as
         * zero.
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

        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        ): Parcelable
    }

    @Parcelize
    data class Vendor(
        var id: Long = 0L,
        var identifier: String? = null,
        var title: String? = null
    ): Parcelable
}
