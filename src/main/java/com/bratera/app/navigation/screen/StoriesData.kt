/*
 * Models a stories item as a tree of Parcelable data classes: the item's title, cover, optional
 * vendor, follow flag and UI state, plus its list of stories, each of which may carry product,
 * link or hashtag entities with size and placement data. @Parcelize generates the Parcel writing
 * and reading, so the whole tree can go through an Android Bundle; this works because every nested
 * type is also Parcelable. Every property is a var with a default, so each type can be built with
 * no arguments and changed in place.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoriesData(
    var itemId: Int = 0,
    var title: String = "",
    var hashId: String? = null,
    var avatarOrCoverUrl: String = "",
    var avatarOrCoverId: Long = 0,
    var vendor: Vendor? = null,
    var isFollowed: Boolean = false,
    var itemUiMetaData: ItemUiMetaData = ItemUiMetaData(),
    var stories: ArrayList<Story> = arrayListOf(),
) : Parcelable {
    /**
     * Counts and timestamps are kept as strings, with likeCount and viewCount defaulting to "0",
     * so arithmetic needs parsing first. The photo and video fields are each nullable on their
     * own.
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
        var videoThumbnail: String? = null,
        var seenAt: String? = null,
        var likeCount: String = "0",
        var viewCount: String = "0",
        var isHighlighted: Boolean = false,
        var isFiltered: Boolean = false,
        var isActive: Boolean = false,
    ) : Parcelable {
        /**
         * The price is a Long.
         */
        @Parcelize
        data class ProductEntity(
            var id: Int = 0,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0,
            var entitySizeMetaData: EntitySizeMetaData? = null,
        ) : Parcelable

        @Parcelize
        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null,
        ) : Parcelable

        @Parcelize
        data class HashtagEntity(
            var id: Int = 0,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null,
        ) : Parcelable

        /**
         * Both parts are nullable, so readers must handle a missing view or screen size.
         */
        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null,
        ) : Parcelable

        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
        ) : Parcelable


        /**
         * Every field is nullable, including the x and y position and the rotation.
         */
        @Parcelize
        data class ViewSize(
            var height: Float? = null,
            var width: Float? = null,
            var rotation: Float? = null,
            var x: Float? = null,
            var y: Float? = null,
        ) : Parcelable
    }

    @Parcelize
    data class Vendor(
        var id: Int = 0,
        var identifier: String? = null,
        var title: String? = null,
    ) : Parcelable

    /**
     * Nothing here keeps currentStoryPosition inside the stories list. With an empty list, the
     * default 0 is not a valid index, so callers must check bounds before using it.
     */
    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var itemIsHighlight: Boolean = false,
    ) : Parcelable
}
