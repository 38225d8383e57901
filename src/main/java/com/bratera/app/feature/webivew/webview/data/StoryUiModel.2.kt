package com.bratera.app.feature.webivew.webview.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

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
