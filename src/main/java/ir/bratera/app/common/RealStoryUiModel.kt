/*
 * Converts story lists between StoriesData and RealStoryUiModel.UserItem in both directions,
 * building new objects and keeping no state. Each public list mapper walks the items, then their
 * stories, then each story's hashtags and products, copying fields one by one. It passes each
 * story's link, product and hashtag entities to private helpers, which come in pairs overloaded by
 * parameter type, one per direction. The single-item mapper only wraps its receiver and defers to
 * the list mapper. A round trip is not exact: titles take the vendor title, and null vendors,
 * photos and size metadata come back as objects holding empty or null values.
 */
package ir.bratera.app.common

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import com.bratera.app.navigation.route.StoriesData

/**
 * Turns each StoriesData into a UserItem and keeps the list order; an empty list yields a new
 * empty ArrayList. map builds a read-only List, and toCollection copies it into a fresh ArrayList,
 * so the caller gets a new mutable list and the receiver is left unchanged. Each story's
 * linkEntity, productEntity and hashtagEntity go to the getLinkEntity, getProductEntity and
 * getHashtagEntity overloads that take StoriesData types. Kotlin picks the overload from the
 * argument's static type, so the helper names need no direction in them. Unlike the reverse
 * mapper, this one passes stories on as map returns them and does not copy them into an ArrayList.
 */
fun ArrayList<StoriesData>.mapToRealStoryUiModel(): ArrayList<RealStoryUiModel.UserItem> =
    this.map {
        // The title is the vendor title when it is non-empty, otherwise the item's own title. The
        // !! is reached only after the same read found a non-empty value. A null vendor is still
        // turned into a Vendor with an empty identifier, id 0 and an empty title, so the result
        // never has a null vendor. itemIsHighlight is copied in this direction, as
        // mapToNavigationData copies it. Link becomes a StoryLink only when the source link is
        // non-null, so null stays null. Each product always gets an Avatar; when photo is null,
        // all of its fields are null.
        RealStoryUiModel.UserItem(
            itemId = it.itemId,
            title = if (it.vendor?.title.isNullOrEmpty()) it.title else it.vendor?.title!!,
            hashId = it.hashId,
            avatarOrCoverUrl = it.avatarOrCoverUrl,
            avatarOrCoverId = it.avatarOrCoverId,
            vendor = RealStoryUiModel.Vendor(
                identifier = it.vendor?.identifier ?: "",
                id = it.vendor?.id ?: 0,
                title = it.vendor?.title ?: ""
            ),
            isFollowed = it.isFollowed,
            itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                isSeen = it.itemUiMetaData.isSeen,
                currentStoryPosition = it.itemUiMetaData.currentStoryPosition,
                itemIsHighlight = it.itemUiMetaData.itemIsHighlight
            ),
            stories = it.stories.map { story ->
                RealStoryUiModel.Story(
                    isActive = story.isActive,
                    storyId = story.storyId,
                    userId = story.userId,
                    linkEntity = getLinkEntity(story.linkEntity),
                    productEntity = getProductEntity(story.productEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    entityTypeId = story.entityTypeId,
                    createdAt = story.createdAt,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    isLiked = story.isLiked,
                    seenAt = story.seenAt,
                    link = if (story.link != null) RealStoryUiModel.Story.StoryLink(link = story.link?.link, title = story.link?.title) else null,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isFiltered = story.isFiltered,
                    hashtags = story.hashtags.map { hashtag ->
                        RealStoryUiModel.Story.Hashtag(
                            id = hashtag.id,
                            hashtag = hashtag.hashtag
                        )
                    },
                    products = story.products.map { product ->
                        RealStoryUiModel.Story.Product(
                            id = product.id,
                            title = product.title,
                            price = product.price,
                            photo = RealStoryUiModel.Story.Avatar(
                                id = product.photo?.id,
                                extraSmall = product.photo?.extraSmall,
                                small = product.photo?.small,
                                large = product.photo?.large
                            )
                        )
                    }
                )
            }
        )
    }.toCollection(arrayListOf())


/**
 * The reverse mapping, from UserItem to StoriesData, copies the same fields, but the title rule
 * cannot be undone. Take an item titled "Shop item" whose vendor title is "Vendor A": it maps to
 * "Vendor A" in each direction, so the item's own title is lost after a round trip. A null vendor
 * likewise comes back as a Vendor with identifier "", id 0 and title "", not as null. A product
 * with no photo comes back with an Avatar whose fields are all null. Here stories are copied into
 * an ArrayList with toCollection, just like the outer list.
 */
fun ArrayList<RealStoryUiModel.UserItem>.mapToNavigationData(): ArrayList<StoriesData> =
    this.map {
        // As in the other direction, itemIsHighlight is carried over here as well as isSeen and
        // currentStoryPosition.
        StoriesData(
            itemId = it.itemId,
            title = if (it.vendor?.title.isNullOrEmpty()) it.title else it.vendor?.title!!,
            hashId = it.hashId,
            avatarOrCoverUrl = it.avatarOrCoverUrl,
            avatarOrCoverId = it.avatarOrCoverId,
            vendor = StoriesData.Vendor(
                identifier = it.vendor?.identifier ?: "",
                id = it.vendor?.id ?: 0,
                title = it.vendor?.title ?: ""
            ),
            isFollowed = it.isFollowed,
            itemUiMetaData = StoriesData.ItemUiMetaData(
                itemIsHighlight = it.itemUiMetaData.itemIsHighlight,
                isSeen = it.itemUiMetaData.isSeen,
                currentStoryPosition = it.itemUiMetaData.currentStoryPosition
            ),
            stories = it.stories.map { story ->
                StoriesData.Story(
                    isActive = story.isActive,
                    storyId = story.storyId,
                    userId = story.userId,
                    linkEntity = getLinkEntity(story.linkEntity),
                    productEntity = getProductEntity(story.productEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    entityTypeId = story.entityTypeId,
                    createdAt = story.createdAt,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    isLiked = story.isLiked,
                    seenAt = story.seenAt,
                    link = if (story.link != null) StoriesData.Story.StoryLink(link = story.link?.link, title = story.link?.title) else null,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isFiltered = story.isFiltered,
                    hashtags = story.hashtags.map { hashtag ->
                        StoriesData.Story.Hashtag(
                            id = hashtag.id,
                            hashtag = hashtag.hashtag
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
                                large = product.photo?.large
                            )
                        )
                    }
                )
            }.toCollection(arrayListOf())
        )
    }.toCollection(arrayListOf())

/**
 * Handles a single item by wrapping the receiver in a one-element list and running the list
 * mapper, so the result always holds exactly one StoriesData. For example, one UserItem with three
 * stories gives a list of size 1 whose only element holds three stories. A caller that needs the
 * single value must read element 0.
 */
fun RealStoryUiModel.UserItem.mapToNavigationData(): ArrayList<StoriesData> = arrayListOf(this).mapToNavigationData()

/**
 * Maps a product entity from the UI model to the navigation form. A null input returns null, so a
 * story without a product entity still has none. For a non-null input, id, title, productImage and
 * price are copied as they are, and the size metadata is rebuilt.
 */
private fun getProductEntity(products: RealStoryUiModel.Story.ProductEntity?): StoriesData.Story.ProductEntity? = if (products != null)
    /**
     * EntitySizeMetaData, ViewSize and ScreenSize are always created here, even when the source
     * entitySizeMetaData, view or screen is null; in that case each safe-call chain gives null for
     * its field. A missing metadata block therefore becomes a block whose seven view fields and
     * four screen fields are all null. Code that reads the result cannot use a null check on
     * entitySizeMetaData to tell whether sizes were present.
     */
    StoriesData.Story.ProductEntity(
        id = products.id,
        title = products.title,
        productImage = products.productImage,
        price = products.price,
        entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
            view = StoriesData.Story.ViewSize(
                height = products.entitySizeMetaData?.view?.height,
                width = products.entitySizeMetaData?.view?.width,
                rotation = products.entitySizeMetaData?.view?.rotation,
                x = products.entitySizeMetaData?.view?.x,
                y = products.entitySizeMetaData?.view?.y,
                xNew = products.entitySizeMetaData?.view?.xNew,
                yNew = products.entitySizeMetaData?.view?.yNew,
            ),
            screen = StoriesData.Story.ScreenSize(
                height = products.entitySizeMetaData?.screen?.height,
                width = products.entitySizeMetaData?.screen?.width,
                containerHeight = products.entitySizeMetaData?.screen?.containerHeight,
                containerWidth = products.entitySizeMetaData?.screen?.containerWidth
            )
        )
    )
else null

/**
 * Follows the same pattern for a link entity: null in gives null out, and otherwise title and link
 * are copied. The size metadata is rebuilt field by field, view first (height, width, rotation, x,
 * y, xNew, yNew) and then screen. The two coordinate pairs, x/y and xNew/yNew, are carried over
 * separately, and neither is derived from the other.
 */
private fun getLinkEntity(linkEntity: RealStoryUiModel.Story.LinkEntity?): StoriesData.Story.LinkEntity? = if (linkEntity != null)
    StoriesData.Story.LinkEntity(
        title = linkEntity.title,
        link = linkEntity.link,
        entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
            view = StoriesData.Story.ViewSize(
                height = linkEntity.entitySizeMetaData?.view?.height,
                width = linkEntity.entitySizeMetaData?.view?.width,
                rotation = linkEntity.entitySizeMetaData?.view?.rotation,
                x = linkEntity.entitySizeMetaData?.view?.x,
                y = linkEntity.entitySizeMetaData?.view?.y,
                xNew = linkEntity.entitySizeMetaData?.view?.xNew,
                yNew = linkEntity.entitySizeMetaData?.view?.yNew,
            ),
            screen = StoriesData.Story.ScreenSize(
                height = linkEntity.entitySizeMetaData?.screen?.height,
                width = linkEntity.entitySizeMetaData?.screen?.width,
                containerHeight = linkEntity.entitySizeMetaData?.screen?.containerHeight,
                containerWidth = linkEntity.entitySizeMetaData?.screen?.containerWidth
            )
        )
    )
else null

/**
 * Maps a hashtag entity from the UI model to the navigation form, copying id and the hashtag text
 * and rebuilding the metadata with the same null handling as the product and link helpers. A field
 * added to ViewSize or ScreenSize has to be added in all six helpers, because each one lists the
 * fields by hand.
 */
private fun getHashtagEntity(hashtagEntity: RealStoryUiModel.Story.HashtagEntity?): StoriesData.Story.HashtagEntity? = if (hashtagEntity != null)
    StoriesData.Story.HashtagEntity(
        id = hashtagEntity.id,
        hashtag = hashtagEntity.hashtag,
        entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
            view = StoriesData.Story.ViewSize(
                height = hashtagEntity.entitySizeMetaData?.view?.height,
                width = hashtagEntity.entitySizeMetaData?.view?.width,
                rotation = hashtagEntity.entitySizeMetaData?.view?.rotation,
                x = hashtagEntity.entitySizeMetaData?.view?.x,
                y = hashtagEntity.entitySizeMetaData?.view?.y,
                xNew = hashtagEntity.entitySizeMetaData?.view?.xNew,
                yNew = hashtagEntity.entitySizeMetaData?.view?.yNew,
            ),
            screen = StoriesData.Story.ScreenSize(
                height = hashtagEntity.entitySizeMetaData?.screen?.height,
                width = hashtagEntity.entitySizeMetaData?.screen?.width,
                containerHeight = hashtagEntity.entitySizeMetaData?.screen?.containerHeight,
                containerWidth = hashtagEntity.entitySizeMetaData?.screen?.containerWidth
            )
        )
    )
else null

/**
 * This navigation-to-UI-model overload of getProductEntity is the one mapToRealStoryUiModel uses,
 * and it mirrors the other overload field for field. For example, an entity with view height 120,
 * width 80 and a null screen arrives with height 120, width 80 and a ScreenSize whose four fields
 * are null. Values pass through without any scaling or unit change.
 */
private fun getProductEntity(products: StoriesData.Story.ProductEntity?): RealStoryUiModel.Story.ProductEntity? = if (products != null)
    RealStoryUiModel.Story.ProductEntity(
        id = products.id,
        title = products.title,
        productImage = products.productImage,
        price = products.price,
        entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
            view = RealStoryUiModel.Story.ViewSize(
                height = products.entitySizeMetaData?.view?.height,
                width = products.entitySizeMetaData?.view?.width,
                rotation = products.entitySizeMetaData?.view?.rotation,
                x = products.entitySizeMetaData?.view?.x,
                y = products.entitySizeMetaData?.view?.y,
                xNew = products.entitySizeMetaData?.view?.xNew,
                yNew = products.entitySizeMetaData?.view?.yNew,
            ),
            screen = RealStoryUiModel.Story.ScreenSize(
                height = products.entitySizeMetaData?.screen?.height,
                width = products.entitySizeMetaData?.screen?.width,
                containerHeight = products.entitySizeMetaData?.screen?.containerHeight,
                containerWidth = products.entitySizeMetaData?.screen?.containerWidth
            )
        )
    )
else null

/**
 * Maps a link entity from the navigation form to the UI model, and null stays null. As in the
 * other direction, a non-null entity always gets non-null size metadata. An entity with no
 * metadata, mapped there and back, therefore ends up with metadata objects full of nulls instead
 * of the original null.
 */
private fun getLinkEntity(linkEntity: StoriesData.Story.LinkEntity?): RealStoryUiModel.Story.LinkEntity? = if (linkEntity != null)
    RealStoryUiModel.Story.LinkEntity(
        title = linkEntity.title,
        link = linkEntity.link,
        entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
            view = RealStoryUiModel.Story.ViewSize(
                height = linkEntity.entitySizeMetaData?.view?.height,
                width = linkEntity.entitySizeMetaData?.view?.width,
                rotation = linkEntity.entitySizeMetaData?.view?.rotation,
                x = linkEntity.entitySizeMetaData?.view?.x,
                y = linkEntity.entitySizeMetaData?.view?.y,
                xNew = linkEntity.entitySizeMetaData?.view?.xNew,
                yNew = linkEntity.entitySizeMetaData?.view?.yNew,
            ),
            screen = RealStoryUiModel.Story.ScreenSize(
                height = linkEntity.entitySizeMetaData?.screen?.height,
                width = linkEntity.entitySizeMetaData?.screen?.width,
                containerHeight = linkEntity.entitySizeMetaData?.screen?.containerHeight,
                containerWidth = linkEntity.entitySizeMetaData?.screen?.containerWidth
            )
        )
    )
else null

/**
 * Maps a hashtag entity from the navigation form to the UI model. Together with the opposite
 * overload, it makes the hashtag mapping symmetric except for the metadata null rule: id and
 * hashtag text survive a round trip unchanged.
 */
private fun getHashtagEntity(hashtagEntity: StoriesData.Story.HashtagEntity?): RealStoryUiModel.Story.HashtagEntity? = if (hashtagEntity != null)
    RealStoryUiModel.Story.HashtagEntity(
        id = hashtagEntity.id,
        hashtag = hashtagEntity.hashtag,
        entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
            view = RealStoryUiModel.Story.ViewSize(
                height = hashtagEntity.entitySizeMetaData?.view?.height,
                width = hashtagEntity.entitySizeMetaData?.view?.width,
                rotation = hashtagEntity.entitySizeMetaData?.view?.rotation,
                x = hashtagEntity.entitySizeMetaData?.view?.x,
                y = hashtagEntity.entitySizeMetaData?.view?.y,
                xNew = hashtagEntity.entitySizeMetaData?.view?.xNew,
                yNew = hashtagEntity.entitySizeMetaData?.view?.yNew,
            ),
            screen = RealStoryUiModel.Story.ScreenSize(
                height = hashtagEntity.entitySizeMetaData?.screen?.height,
                width = hashtagEntity.entitySizeMetaData?.screen?.width,
                containerHeight = hashtagEntity.entitySizeMetaData?.screen?.containerHeight,
                containerWidth = hashtagEntity.entitySizeMetaData?.screen?.containerWidth
            )
        )
    )
else null
