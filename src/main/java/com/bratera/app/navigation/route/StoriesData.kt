/*
 * Describes a group of stories shown under one item as plain data classes, with nested types for
 * each story, its product, link and hashtag attachments, their placement sizes, and the vendor.
 * Every constructor parameter has a default, so each class can be built with no arguments. Most
 * properties are var, so anyone holding a reference can change them.
 */
package com.bratera.app.navigation.route

/**
 * The default copy() is shallow. A copy shares the same stories ArrayList and ItemUiMetaData
 * instance, so changing either one through the copy also changes the original.
 */
data class StoriesData(
    var itemId: Long = 0,
    var title: String = "",
    var hashId: String? = null,
    var avatarOrCoverUrl: String = "",
    var avatarOrCoverId: Long = 0,
    var vendor: Vendor? = null,
    var isFollowed: Boolean = false,
    var itemUiMetaData: ItemUiMetaData = ItemUiMetaData(),
    var stories: ArrayList<Story> = arrayListOf()
) {
    /**
     * Nothing here keeps currentStoryPosition inside the bounds of stories. An empty list with the
     * default 0 is possible.
     */
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var itemIsHighlight: Boolean = false
    )
    /**
     * likeCount and viewCount are Strings defaulting to "0", so they must be parsed before any
     * arithmetic. products is the only val, so replacing it takes copy().
     */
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
    ) {

        data class Avatar(
            val id: Long? = null,
            val extraSmall: String? = null,
            val small: String? = null,
            val medium: String? = null,
            val large: String? = null
        )

        /**
         * Both view and screen may be null independently, so callers must handle either one being
         * missing.
         */
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        )

        data class Hashtag(
            val id: Long? = null,
            val hashtag: String? = null
        )

        data class HashtagEntity(
            var id: Long = 0,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        )

        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        )

        data class Product(
            val id: Long? = null,
            val title: String? = null,
            val price: Long? = null,
            val photo: Avatar? = null
        )

        data class ProductEntity(
            var id: Long = 0,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0,
            var entitySizeMetaData: EntitySizeMetaData? = null
        )

        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        )

        data class StoryLink(
            val link: String? = null,
            val title: String? = null
        )

        /**
         * Every field is nullable, so a missing coordinate stays distinct from an explicit 0f.
         */
        data class ViewSize(
            var height: Float? = null,
            var width: Float? = null,
            var rotation: Float? = null,
            var x: Float? = null,
            var y: Float? = null,
            var xNew: Float? = null,
            var yNew: Float? = null
        )
    }
    /**
     * id defaults to 0, which an unset vendor shares with any real vendor whose id is 0.
     */
    data class Vendor(
        var id: Long = 0,
        var identifier: String? = null,
        var title: String? = null
    )
}
