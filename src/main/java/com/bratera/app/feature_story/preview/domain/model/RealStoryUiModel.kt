/*
 * Holds the display-ready state for a story viewer as a tree: RealStoryUiModel wraps a list of
 * UserItem, and each UserItem carries identity fields, an optional Vendor, an ItemUiMetaData and
 * its own list of Story. Each Story nests its product, link and hashtag data in two shapes: plain
 * lists, and entity objects with size metadata. Every class here is both @Parcelize Parcelable and
 * Serializable, so the whole tree can be put into a Bundle either way. Nearly every property has a
 * default, so any level can be created empty and filled or changed in place by callers.
 */
package com.bratera.app.feature_story.preview.domain.model

import android.os.Parcelable
import com.bratera.app.feature_story.utils.StoryComesFrom
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealStoryUiModel(
    var userItemStories: ArrayList<UserItem> = arrayListOf()
) : Parcelable, Serializable {

    /**
     * Equality and hashCode cover every constructor property, including the nested stories list,
     * so changing any var changes them too.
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
        var stories: ArrayList<Story> = arrayListOf(),
    ) : Parcelable, Serializable

    /**
     * All fields are nullable, so a vendor can be present with only its id filled.
     */
    @Parcelize
    data class Vendor(
        var id: Long = 0L,
        var identifier: String? = null,
        var title: String? = null
    ) : Parcelable, Serializable

    /**
     * Holds viewer state per item rather than per story; currentStoryPosition is an index into the
     * enclosing UserItem's stories, and 0 selects the first one.
     */
    @Parcelize
    data class ItemUiMetaData(
        var textMessage: String = "",
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var updateView: Boolean = false,
        var showOnlyStory: Boolean = false,
        var currentVideoPosition: Long = 0,
        var comesFrom: StoryComesFrom = StoryComesFrom.HOME,
        var isHighlightEnabled: Boolean = true,
        var itemIsHighlight: Boolean = false,
        var isUserBanned: Boolean = false,
        var showRadioButton: Boolean = false,
    ) : Parcelable, Serializable

    /**
     * Counts are kept as strings that start at "0", not as numbers. Link, hashtags and products
     * are read-only vals, while the entity fields next to them stay mutable.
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
        val link: StoryLink? = null,
        val hashtags: List<Hashtag> = emptyList(),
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
        var isSelected: Boolean = false
    ) : Parcelable, Serializable {

        /**
         * Every field is nullable, so a product with only an id is valid.
         */
        @Parcelize
        data class Product(
            val id: Long? = null,
            val title: String? = null,
            val price: Long? = null,
            val photo: Avatar? = null
        ) : Parcelable, Serializable

        /**
         * Both fields are nullable.
         */
        @Parcelize
        data class Hashtag(
            val id: Long? = null,
            val hashtag: String? = null
        ) : Parcelable, Serializable

        /**
         * Both fields are nullable.
         */
        @Parcelize
        data class StoryLink(
            val link: String? = null,
            val title: String? = null
        ) : Parcelable, Serializable

        /**
         * Holds one image in up to four sizes, each nullable, so any size may be absent.
         */
        @Parcelize
        data class Avatar(
            val id: Long? = null,
            val extraSmall: String? = null,
            val small: String? = null,
            val medium: String? = null,
            val large: String? = null
        ) : Parcelable, Serializable

        /**
         * Unlike Hashtag, this form has non-null fields with defaults and can carry size metadata.
         */
        @Parcelize
        data class HashtagEntity(
            var id: Long = 0,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable, Serializable

        /**
         * Non-null counterpart of StoryLink that can also carry size metadata.
         */
        @Parcelize
        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable, Serializable

        /**
         * Unlike Product, the image is a single URL string rather than an Avatar.
         */
        @Parcelize
        data class ProductEntity(
            var id: Long = 0,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0,
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable, Serializable


        /**
         * Pairs the entity's own geometry with the screen size it belongs to; either half may be
         * null.
         */
        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ) : Parcelable, Serializable

        /**
         * Every coordinate is nullable, so an unset value stays null instead of reading as 0.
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
        ) : Parcelable, Serializable

        /**
         * Stores container size separately from full screen size, and each may be null.
         */
        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        ) : Parcelable, Serializable

    }

}
