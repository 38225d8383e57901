/*
 * Defines a parcelable story model and converts it to and from the StoriesData navigation type.
 * RealStoryUiModel holds a mutable list of UserItem entries, each owning Story objects that may
 * carry a product, link or hashtag entity with view and screen sizes. @Parcelize generates the
 * Parcelable code for every nested type, so the whole tree can be written into a Parcel or Bundle.
 * mapToRealStoryUiModel turns a StoriesData list into UserItems, and the two mapToNavigationData
 * functions go back the other way. Both directions build their entities through file-private
 * getXxxEntity overloads, which Kotlin picks by parameter type. The two directions are not exact
 * inverses: fields that are not passed keep their defaults, and null size metadata comes back as
 * an object.
 */
package com.bratera.app.feature.webivew.webview.data

import android.os.Parcelable
import com.bratera.app.navigation.route.StoriesData
import kotlinx.android.parcel.Parcelize

/**
 * Root of the model, pairing the per-user list with UserMetaData; every property is var and the
 * list is a MutableList, so holders can change it in place, and the data class equals and hashCode
 * compare both properties.
 */
@Parcelize
data class RealStoryUiModel(
    var userItemStories: MutableList<UserItem> = mutableListOf(),
    var userMetaData: UserMetaData = UserMetaData(),
) : Parcelable {
    /**
     * One user's entry together with its stories; mapToRealStoryUiModel fills every property here
     * except itemMetaData and isUserBanned, which keep their defaults (rank null, false).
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
        var stories: List<Story> = emptyList(),
        var isUserBanned: Boolean = false
    ) : Parcelable {
        /**
         * Highlight status depends only on whether rank is set, not on
         * itemUiMetaData.itemIsHighlight or any story flag; a rank of 0 still counts as
         * highlighted.
         */
        fun isHighLight(): Boolean {
            // Items built by mapToRealStoryUiModel get a fresh ItemMetaData with a null rank, so
            // this returns false for them until rank is assigned.
            return itemMetaData.rank != null
        }
    }

    /**
     * The fields are nullable here, yet both mappers always create a Vendor, putting 0 and empty
     * strings where the source vendor or its fields are null.
     */
    @Parcelize
    data class Vendor(
        var id: Long = 0,
        var identifier: String? = null,
        var title: String? = null,
    ) : Parcelable

    /**
     * Per-user viewing state; currentStoryPosition, isSeen and itemIsHighlight are copied in both
     * mapping directions, while showAddStory is not passed and so comes out as false after
     * mapToRealStoryUiModel.
     */
    @Parcelize
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var showAddStory: Boolean = false,
        var itemIsHighlight: Boolean = false,
    ) : Parcelable

    /**
     * A non-null rank here is what makes isHighLight return true.
     */
    @Parcelize
    data class ItemMetaData(
        var rank: Int? = null,
    ) : Parcelable

    /**
     * State for the whole list rather than for one user; none of the mappers in this file read or
     * write it, so it keeps whatever the holder sets.
     */
    @Parcelize
    data class UserMetaData(
        var lastRankForPagination: Int? = null,
        var currentPositionClicked: Int = 0,
        var isLoadMore: Boolean = false
    ) : Parcelable

    /**
     * Every property is copied one to one in both mapping directions; likeCount and viewCount are
     * strings with a "0" default and are passed through unchanged, and products is the only val
     * among them.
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
         * Image variants for a product photo; it is built only inside Product mapping, where a
         * missing source photo still produces an Avatar whose fields are all null.
         */
        @Parcelize
        data class Avatar(
            val id: Long? = null,
            val extraSmall: String? = null,
            val small: String? = null,
            val medium: String? = null,
            val large: String? = null,
        ) : Parcelable

        /**
         * Plain link on a story, separate from LinkEntity, which also carries size metadata; both
         * mappers map a null link to null and otherwise copy link and title.
         */
        @Parcelize
        data class StoryLink(
            val link: String? = null,
            val title: String? = null,
        ) : Parcelable

        /**
         * A product listed on a story; the fields are nullable and copied as they are, while photo
         * is always rebuilt as an Avatar.
         */
        @Parcelize
        data class Product(
            val id: Long? = null,
            val title: String? = null,
            val price: Long? = null,
            val photo: Avatar? = null
        ) : Parcelable

        /**
         * Plain hashtag entry, mapped element by element in both directions, keeping list order;
         * an empty list maps to an empty list.
         */
        @Parcelize
        data class Hashtag(
            val id: Long? = null,
            val hashtag: String? = null,
        ) : Parcelable


        /**
         * Product placed on the story with its sizes; unlike Product its fields are non-null with
         * 0 and empty-string defaults, and only entitySizeMetaData may be null.
         */
        @Parcelize
        data class ProductEntity(
            var id: Long = 0,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0,
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        /**
         * Hashtag placed on the story with its sizes; id and hashtag default to 0 and an empty
         * string.
         */
        @Parcelize
        data class HashtagEntity(
            var id: Long = 0,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        /**
         * Link placed on the story with its sizes; title and link default to empty strings.
         */
        @Parcelize
        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        ) : Parcelable

        /**
         * Pairs the measurements of the placed view with those of the screen; the entity mappers
         * always build this object and both its parts, so a null here comes back from a conversion
         * as an object whose fields are all null.
         */
        @Parcelize
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        ) : Parcelable

        /**
         * All values are nullable floats and the mappers copy each one unchanged, with no scaling
         * or unit conversion.
         */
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

        /**
         * Screen and container dimensions, copied field by field like ViewSize.
         */
        @Parcelize
        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        ) : Parcelable

    }
}

// The size metadata is always built; values missing in the source stay null.
private fun getHashtagEntity(hashtagEntity: RealStoryUiModel.Story.HashtagEntity?): StoriesData.Story.HashtagEntity? {
    // A null entity maps to null, because the safe call stops before any size metadata is built.
    return hashtagEntity?.let {
        // entitySizeMetaData, view and screen use let without a safe call, so each lambda also
        // runs when its receiver is null; that is why every field read inside uses ?.
        StoriesData.Story.HashtagEntity(
            id = it.id,
            hashtag = it.hashtag,
            entitySizeMetaData = it.entitySizeMetaData.let { sizeMeta ->
                StoriesData.Story.EntitySizeMetaData(
                    view = sizeMeta?.view.let { view ->
                        StoriesData.Story.ViewSize(
                            height = view?.height,
                            width = view?.width,
                            rotation = view?.rotation,
                            x = view?.x,
                            y = view?.y,
                            xNew = view?.xNew,
                            yNew = view?.yNew
                        )
                    },
                    screen = sizeMeta?.screen.let { screen ->
                        StoriesData.Story.ScreenSize(
                            height = screen?.height,
                            width = screen?.width,
                            containerHeight = screen?.containerHeight,
                            containerWidth = screen?.containerWidth
                        )
                    }
                )
            }
        )
    }
}

/**
 * Same steps as the hashtag mapper above: null in gives null, otherwise title and link are copied
 * and the size metadata is always created.
 */
private fun getLinkEntity(linkEntity: RealStoryUiModel.Story.LinkEntity?): StoriesData.Story.LinkEntity? {
    return linkEntity?.let {
        StoriesData.Story.LinkEntity(
            title = it.title,
            link = it.link,
            entitySizeMetaData = it.entitySizeMetaData.let { sizeMeta ->
                StoriesData.Story.EntitySizeMetaData(
                    view = sizeMeta?.view.let { view ->
                        StoriesData.Story.ViewSize(
                            height = view?.height,
                            width = view?.width,
                            rotation = view?.rotation,
                            x = view?.x,
                            y = view?.y,
                            xNew = view?.xNew,
                            yNew = view?.yNew
                        )
                    },
                    screen = sizeMeta?.screen.let { screen ->
                        StoriesData.Story.ScreenSize(
                            height = screen?.height,
                            width = screen?.width,
                            containerHeight = screen?.containerHeight,
                            containerWidth = screen?.containerWidth
                        )
                    }
                )
            }
        )
    }
}

/**
 * Null in gives null; otherwise id, title, productImage and price are copied and the size metadata
 * is built the same way as for the other entities.
 */
private fun getProductEntity(productEntity: RealStoryUiModel.Story.ProductEntity?): StoriesData.Story.ProductEntity? {
    return productEntity?.let {
        StoriesData.Story.ProductEntity(
            id = it.id,
            title = it.title,
            productImage = it.productImage,
            price = it.price,
            entitySizeMetaData = it.entitySizeMetaData.let { sizeMeta ->
                StoriesData.Story.EntitySizeMetaData(
                    view = sizeMeta?.view.let { view ->
                        StoriesData.Story.ViewSize(
                            height = view?.height,
                            width = view?.width,
                            rotation = view?.rotation,
                            x = view?.x,
                            y = view?.y,
                            xNew = view?.xNew,
                            yNew = view?.yNew
                        )
                    },
                    screen = sizeMeta?.screen.let { screen ->
                        StoriesData.Story.ScreenSize(
                            height = screen?.height,
                            width = screen?.width,
                            containerHeight = screen?.containerHeight,
                            containerWidth = screen?.containerWidth
                        )
                    }
                )
            }
        )
    }
}

/**
 * Builds one UserItem per StoriesData in the same order and collects them into a new ArrayList; an
 * empty list gives an empty ArrayList. The getXxxEntity calls inside resolve to the overloads
 * below that take StoriesData types.
 */
fun List<StoriesData>.mapToRealStoryUiModel(): ArrayList<RealStoryUiModel.UserItem> {
    // For the title, a non-empty vendor title wins over the item title: vendor title "X" with
    // title "Y" gives "X", while an empty or null vendor title gives "Y". The item title is not
    // kept separately, so mapping back gives "X" again.
    return this.map { data ->
        RealStoryUiModel.UserItem(
            itemId = data.itemId,
            title = data.vendor?.title?.takeIf { it.isNotEmpty() } ?: data.title,
            hashId = data.hashId,
            avatarOrCoverUrl = data.avatarOrCoverUrl,
            avatarOrCoverId = data.avatarOrCoverId,
            vendor = RealStoryUiModel.Vendor(
                id = data.vendor?.id ?: 0L,
                identifier = data.vendor?.identifier ?: "",
                title = data.vendor?.title ?: ""
            ),
            isFollowed = data.isFollowed,
            itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                currentStoryPosition = data.itemUiMetaData.currentStoryPosition,
                isSeen = data.itemUiMetaData.isSeen,
                itemIsHighlight = data.itemUiMetaData.itemIsHighlight
            ),
            stories = data.stories.map { story ->
                RealStoryUiModel.Story(
                    storyId = story.storyId,
                    userId = story.userId,
                    createdAt = story.createdAt,
                    entityTypeId = story.entityTypeId,
                    productEntity = getProductEntity(story.productEntity),
                    linkEntity = getLinkEntity(story.linkEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    link = story.link?.let {
                        // The link is created only when the source story has one; hashtags and
                        // products below are mapped element by element, with no filtering.
                        RealStoryUiModel.Story.StoryLink(link = it.link, title = it.title)
                    },
                    hashtags = story.hashtags.map {
                        // Each hashtag is copied as a new object, so later changes to the source
                        // list do not affect this one.
                        RealStoryUiModel.Story.Hashtag(id = it.id, hashtag = it.hashtag)
                    },
                    products = story.products.map { product ->
                        RealStoryUiModel.Story.Product(
                            id = product.id,
                            title = product.title,
                            price = product.price,
                            photo = product.photo.let {
                                // photo.let is called without ?, so a null photo still yields an
                                // Avatar with every field null rather than a null photo.
                                RealStoryUiModel.Story.Avatar(
                                    id = it?.id,
                                    extraSmall = it?.extraSmall,
                                    small = it?.small,
                                    large = it?.large
                                )
                            }
                        )
                    },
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
    }.toCollection(ArrayList())
}

/**
 * Reverse of the StoriesData-side hashtag mapper: null in gives null, otherwise id and hashtag are
 * copied and the size metadata is always built.
 */
private fun getHashtagEntity(hashtagEntity: StoriesData.Story.HashtagEntity?): RealStoryUiModel.Story.HashtagEntity? {
    // Returns null only when the whole entity is null; a missing entitySizeMetaData does not stop
    // the mapping.
    return hashtagEntity?.let {
        // The nested lets build the size objects even when entitySizeMetaData, view or screen is
        // null, leaving their fields null.
        RealStoryUiModel.Story.HashtagEntity(
            id = it.id,
            hashtag = it.hashtag,
            entitySizeMetaData = it.entitySizeMetaData.let { sizeMeta ->
                RealStoryUiModel.Story.EntitySizeMetaData(
                    view = sizeMeta?.view.let { view ->
                        RealStoryUiModel.Story.ViewSize(
                            height = view?.height,
                            width = view?.width,
                            rotation = view?.rotation,
                            x = view?.x,
                            y = view?.y,
                            xNew = view?.xNew,
                            yNew = view?.yNew
                        )
                    },
                    screen = sizeMeta?.screen.let { screen ->
                        RealStoryUiModel.Story.ScreenSize(
                            height = screen?.height,
                            width = screen?.width,
                            containerHeight = screen?.containerHeight,
                            containerWidth = screen?.containerWidth
                        )
                    }
                )
            }
        )
    }
}

/**
 * Null in gives null; otherwise title and link are copied and the size metadata is built in the
 * same way as for hashtags.
 */
private fun getLinkEntity(linkEntity: StoriesData.Story.LinkEntity?): RealStoryUiModel.Story.LinkEntity? {
    // The safe call is the only null check on the entity itself.
    return linkEntity?.let {
        // The nested size objects are always created, so later code reading them never sees a null
        // EntitySizeMetaData for a mapped link.
        RealStoryUiModel.Story.LinkEntity(
            title = it.title,
            link = it.link,
            entitySizeMetaData = it.entitySizeMetaData.let { sizeMeta ->
                RealStoryUiModel.Story.EntitySizeMetaData(
                    view = sizeMeta?.view.let { view ->
                        RealStoryUiModel.Story.ViewSize(
                            height = view?.height,
                            width = view?.width,
                            rotation = view?.rotation,
                            x = view?.x,
                            y = view?.y,
                            xNew = view?.xNew,
                            yNew = view?.yNew
                        )
                    },
                    screen = sizeMeta?.screen.let { screen ->
                        RealStoryUiModel.Story.ScreenSize(
                            height = screen?.height,
                            width = screen?.width,
                            containerHeight = screen?.containerHeight,
                            containerWidth = screen?.containerWidth
                        )
                    }
                )
            }
        )
    }
}

/**
 * Null in gives null; otherwise id, title, productImage and price are copied unchanged along with
 * the always-built size metadata.
 */
private fun getProductEntity(productEntity: StoriesData.Story.ProductEntity?): RealStoryUiModel.Story.ProductEntity? {
    // A null product entity returns null before any nested object is made.
    return productEntity?.let {
        // Field names match one to one between the two model types, so this is a direct copy apart
        // from the size metadata being filled in.
        RealStoryUiModel.Story.ProductEntity(
            id = it.id,
            title = it.title,
            productImage = it.productImage,
            price = it.price,
            entitySizeMetaData = it.entitySizeMetaData.let { sizeMeta ->
                RealStoryUiModel.Story.EntitySizeMetaData(
                    view = sizeMeta?.view.let { view ->
                        RealStoryUiModel.Story.ViewSize(
                            height = view?.height,
                            width = view?.width,
                            rotation = view?.rotation,
                            x = view?.x,
                            y = view?.y,
                            xNew = view?.xNew,
                            yNew = view?.yNew
                        )
                    },
                    screen = sizeMeta?.screen.let { screen ->
                        RealStoryUiModel.Story.ScreenSize(
                            height = screen?.height,
                            width = screen?.width,
                            containerHeight = screen?.containerHeight,
                            containerWidth = screen?.containerWidth
                        )
                    }
                )
            }
        )
    }
}

/**
 * Wraps the single user in a one-element list and reuses the list mapper, so the result always
 * holds exactly one StoriesData.
 */
fun RealStoryUiModel.UserItem.mapToNavigationData(): List<StoriesData> {
    // arrayListOf creates a new list, so the caller's objects are read but not added to any shared
    // collection.
    return arrayListOf(this).mapToNavigationData()
}

/**
 * Produces one StoriesData per user, in input order; an empty list gives an empty result. The
 * getXxxEntity calls here resolve to the overloads above that take RealStoryUiModel types.
 */
fun List<RealStoryUiModel.UserItem>.mapToNavigationData(): List<StoriesData> {
    // flatMap over one-element lists acts like map here; each StoriesData gets the same
    // vendor-title fallback and a Vendor with 0 and empty-string defaults, and its stories are
    // collected into a new ArrayList.
    return flatMap { userItem ->
        listOf(
            StoriesData(
                itemId = userItem.itemId,
                title = userItem.vendor?.title?.takeIf { it.isNotEmpty() } ?:userItem.title,
                hashId = userItem.hashId,
                avatarOrCoverUrl = userItem.avatarOrCoverUrl,
                avatarOrCoverId = userItem.avatarOrCoverId,
                vendor = StoriesData.Vendor(
                    id = userItem.vendor?.id?:0,
                    identifier = userItem.vendor?.identifier?:"",
                    title = userItem.vendor?.title?:""
                ),
                isFollowed = userItem.isFollowed,
                itemUiMetaData = StoriesData.ItemUiMetaData(
                    currentStoryPosition = userItem.itemUiMetaData.currentStoryPosition,
                    isSeen = userItem.itemUiMetaData.isSeen,
                    itemIsHighlight = userItem.itemUiMetaData.itemIsHighlight
                ),
                stories = userItem.stories.mapTo(ArrayList()) { story ->
                    StoriesData.Story(
                        storyId = story.storyId,
                        userId = story.userId,
                        createdAt = story.createdAt,
                        entityTypeId = story.entityTypeId,
                        productEntity = getProductEntity(story.productEntity),
                        linkEntity = getLinkEntity(story.linkEntity),
                        hashtagEntity = getHashtagEntity(story.hashtagEntity),
                        link = story.link?.let { StoriesData.Story.StoryLink(it.link, it.title) },
                        hashtags = story.hashtags.map { hashtag ->
                            StoriesData.Story.Hashtag(
                                id = hashtag.id,
                                hashtag = hashtag.hashtag,
                            )
                        },
                        products = story.products.map { product ->
                            StoriesData.Story.Product(
                                id = product.id,
                                title = product.title,
                                price = product.price,
                                photo = StoriesData.Story.Avatar(
                                    id = product.photo?.id,
                                    extraSmall = product.photo?.extraSmall,
                                    small = product.photo?.small,
                                    large = product.photo?.large,
                                )
                            )
                        },
                        isLiked = story.isLiked,
                        photoUrl = story.photoUrl,
                        videoUrl = story.videoUrl,
                        videoHlsUrl = story.videoHlsUrl,
                        videoThumbnail = story.videoThumbnail,
                        seenAt = story.seenAt,
                        likeCount = story.likeCount,
                        viewCount = story.viewCount,
                        isHighlighted = story.isHighlighted,
                        isActive = story.isActive,
                        isFiltered = story.isFiltered,
                    )
                }
            )
        )
    }
}
