/*
 * Converts story data between the navigation route form (StoriesData) and the preview screen's UI
 * form (RealStoryUiModel.UserItem), in both directions. Each user item is rebuilt field by field.
 * Its stories are rebuilt too, with their link, hashtags, products and positioned product, link
 * and hashtag entities. The private getProductEntity, getLinkEntity and getHashtagEntity overloads
 * come in two sets, one for each direction, and Kotlin picks the set from the declared type of the
 * entity passed in. The navigation screen's own StoriesData type does not map directly: it is
 * first turned into a route StoriesData through routeParamsMapperGson, then mapped like any other
 * route item.
 */
package com.bratera.app.feature_story.preview.domain.model

import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.navigation.route.routeParamsMapperGson

/**
 * Builds one UserItem from a route StoriesData. The list overload below repeats this mapping line
 * for line, so a field added here must also be added there, and the reverse copy must go in
 * mapToNavigationData.
 */
fun StoriesData.mapToStoriesModel(): RealStoryUiModel.UserItem {
    // For title, a non-empty vendor title always wins. For example, vendor.title "Shop" with item
    // title "Anna" gives "Shop", while a null vendor or vendor.title "" gives "Anna". The vendor
    // object is always built, even when the source has no vendor, and then holds id 0L and empty
    // identifier and title. Stories are mapped one by one in their original order and copied into
    // a new ArrayList.
    return RealStoryUiModel.UserItem(
        itemId = this.itemId,
        title = if (this.vendor?.title.isNullOrEmpty()) this.title else this.vendor?.title!!, // vendor title or item title
        hashId = this.hashId,
        avatarOrCoverUrl = this.avatarOrCoverUrl,
        avatarOrCoverId = this.avatarOrCoverId,
        vendor = RealStoryUiModel.Vendor(
            id = this.vendor?.id ?: 0L,
            identifier = this.vendor?.identifier ?: "",
            title = this.vendor?.title ?: ""
        ),
        isFollowed = this.isFollowed,
        itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
            currentStoryPosition = this.itemUiMetaData.currentStoryPosition,
            isSeen = this.itemUiMetaData.isSeen,
            itemIsHighlight = this.itemUiMetaData.itemIsHighlight
        ),
        stories = ArrayList(this.stories.map { story ->
            RealStoryUiModel.Story(
                storyId = story.storyId,
                userId = story.userId,
                createdAt = story.createdAt,
                entityTypeId = story.entityTypeId,
                productEntity = getProductEntity(story.productEntity),
                linkEntity = getLinkEntity(story.linkEntity),
                hashtagEntity = getHashtagEntity(story.hashtagEntity),
                link = if (story.link != null) RealStoryUiModel.Story.StoryLink(story?.link?.link, story?.link?.title) else null,
                hashtags = story.hashtags.map { RealStoryUiModel.Story.Hashtag(it.id, it.hashtag) },
                products = story.products.map {
                    // A product with no photo still gets an Avatar, not a null one; its id,
                    // extraSmall, small and large are all null. The first three Avatar arguments
                    // are positional, so they depend on the constructor's parameter order.
                    RealStoryUiModel.Story.Product(it.id, it.title, it.price, RealStoryUiModel.Story.Avatar(it.photo?.id, it.photo?.extraSmall, it.photo?.small, large = it.photo?.large))
                },
                isLiked = story.isLiked,
                photoUrl = story.photoUrl,
                videoUrl = story.videoUrl,
                seenAt = story.seenAt,
                videoHlsUrl = story.videoHlsUrl,
                videoThumbnail = story.videoThumbnail,
                likeCount = story.likeCount,
                viewCount = story.viewCount,
                isHighlighted = story.isHighlighted,
                isFiltered = story.isFiltered,
                isActive = story.isActive
            )
        }),
    )
}

/**
 * Maps a list of route items to UserItems with the same rules as the single-item version above,
 * keeping list order. An empty list gives an empty ArrayList.
 */
fun List<StoriesData>.mapToStoriesModel(): ArrayList<RealStoryUiModel.UserItem> {
    // The model?. safe calls on a non-null element act like plain calls here. As above,
    // vendor.title wins over model.title only when it is neither null nor empty.
    return ArrayList(this.map { model ->
        RealStoryUiModel.UserItem(
            itemId = model.itemId,
            title = if (model?.vendor?.title.isNullOrEmpty()) model.title else model?.vendor?.title!!, // vendor title or item title
            hashId = model.hashId,
            avatarOrCoverUrl = model.avatarOrCoverUrl,
            avatarOrCoverId = model.avatarOrCoverId,
            vendor = RealStoryUiModel.Vendor(
                id = model?.vendor?.id ?: 0L,
                identifier = model?.vendor?.identifier ?: "",
                title = model?.vendor?.title ?: ""
            ),
            isFollowed = model.isFollowed,
            itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                currentStoryPosition = model.itemUiMetaData.currentStoryPosition,
                isSeen = model.itemUiMetaData.isSeen,
                itemIsHighlight = model.itemUiMetaData.itemIsHighlight
            ),
            stories = ArrayList(model.stories.map { story ->
                RealStoryUiModel.Story(
                    storyId = story.storyId,
                    userId = story.userId,
                    createdAt = story.createdAt,
                    entityTypeId = story.entityTypeId,
                    productEntity = getProductEntity(story.productEntity),
                    linkEntity = getLinkEntity(story.linkEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    link = if (story.link != null) RealStoryUiModel.Story.StoryLink(story?.link?.link, story?.link?.title) else null,
                    hashtags = story.hashtags.map { RealStoryUiModel.Story.Hashtag(it.id, it.hashtag) },
                    products = story.products.map {
                        // Product takes id, title and price by position, then an Avatar built from
                        // the photo. A null photo gives an Avatar with all four fields null.
                        RealStoryUiModel.Story.Product(
                            it.id,
                            it.title,
                            it.price,
                            RealStoryUiModel.Story.Avatar(
                                it.photo?.id,
                                it.photo?.extraSmall,
                                it.photo?.small,
                                large = it.photo?.large
                            )
                        )
                    },
                    isLiked = story.isLiked,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    seenAt = story.seenAt,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isFiltered = story.isFiltered,
                    isActive = story.isActive
                )
            }))
    })
}

/**
 * Maps UserItems back to route StoriesData, for example to pass them on through navigation, and
 * keeps list order. Only an ArrayList receiver is accepted, so a plain List has to be copied into
 * one first. The title rule runs again here. After a round trip through both directions, an item
 * whose vendor title is non-empty carries the vendor title as its own title, and its earlier item
 * title is not kept. Inside the stories mapping, the lambda parameter story hides the outer story,
 * the user item, so the inner name refers to a single story.
 */
fun ArrayList<RealStoryUiModel.UserItem>.mapToNavigationData(): ArrayList<StoriesData> =
    ArrayList(this.map { story ->
        StoriesData(
            itemId = story.itemId,
            title = if (story?.vendor?.title.isNullOrEmpty()) story.title else story?.vendor?.title!!, // vendor title or item title
            hashId = story.hashId,
            avatarOrCoverUrl = story.avatarOrCoverUrl,
            avatarOrCoverId = story.avatarOrCoverId,
            vendor = StoriesData.Vendor(
                id = story.vendor?.id ?: 0L,
                identifier = story.vendor?.identifier ?: "",
                title = story.vendor?.title ?: ""
            ),
            isFollowed = story.isFollowed,
            itemUiMetaData = StoriesData.ItemUiMetaData(
                currentStoryPosition = story.itemUiMetaData.currentStoryPosition,
                isSeen = story.itemUiMetaData.isSeen,
                itemIsHighlight = story.itemUiMetaData.itemIsHighlight
            ),
            stories = ArrayList(story.stories.map { story ->
                StoriesData.Story(
                    storyId = story.storyId,
                    userId = story.userId,
                    createdAt = story.createdAt,
                    entityTypeId = story.entityTypeId,
                    productEntity = getProductEntity(story.productEntity),
                    linkEntity = getLinkEntity(story.linkEntity),
                    hashtagEntity = getHashtagEntity(story.hashtagEntity),
                    link = if (story.link != null) StoriesData.Story.StoryLink(
                        story?.link?.link,
                        story?.link?.title
                    ) else null,
                    hashtags = story.hashtags.map {
                        // Hashtags keep only id and hashtag, in the same order. An empty list
                        // stays empty.
                        StoriesData.Story.Hashtag(
                            it.id,
                            it.hashtag
                        )
                    },
                    products = story.products.map {
                        // Products copy id, title and price. The photo becomes a route Avatar
                        // whose four fields are null when the photo is null.
                        StoriesData.Story.Product(
                            it.id,
                            it.title,
                            it.price,
                            StoriesData.Story.Avatar(
                                it.photo?.id,
                                it.photo?.extraSmall,
                                it.photo?.small,
                                large = it.photo?.large
                            )
                        )
                    },
                    isLiked = story.isLiked,
                    photoUrl = story.photoUrl,
                    videoUrl = story.videoUrl,
                    seenAt = story.seenAt,
                    videoHlsUrl = story.videoHlsUrl,
                    videoThumbnail = story.videoThumbnail,
                    likeCount = story.likeCount,
                    viewCount = story.viewCount,
                    isHighlighted = story.isHighlighted,
                    isFiltered = story.isFiltered,
                    isActive = story.isActive
                )
            }),
        )
    })

/**
 * Turns a UI hashtag entity into its route form; a null entity gives null. A non-null entity
 * always gets a non-null EntitySizeMetaData, view and screen. If the source metadata is null,
 * every height, width, rotation, x, y, xNew, yNew and container size comes out null instead.
 * Because the result type is inferred, changing the branches changes which overload callers
 * resolve to.
 */
private fun getHashtagEntity(hashtagEntity: RealStoryUiModel.Story.HashtagEntity?) =
    if (hashtagEntity != null) {
        // Nullable size values are copied as they are, so a null height or width stays null and is
        // not replaced with 0.
        StoriesData.Story.HashtagEntity(
            id = hashtagEntity.id,
            `hashtag` = hashtagEntity.hashtag,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = hashtagEntity.entitySizeMetaData?.view?.height,
                    width = hashtagEntity.entitySizeMetaData?.view?.width,
                    rotation = hashtagEntity.entitySizeMetaData?.view?.rotation,
                    x = hashtagEntity.entitySizeMetaData?.view?.x,
                    y = hashtagEntity.entitySizeMetaData?.view?.y,
                    xNew = hashtagEntity.entitySizeMetaData?.view?.xNew,
                    yNew = hashtagEntity.entitySizeMetaData?.view?.yNew
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = hashtagEntity.entitySizeMetaData?.screen?.height,
                    width = hashtagEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = hashtagEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = hashtagEntity.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    } else null

/**
 * Turns a UI link entity into its route form; a null entity gives null. Title and link are copied
 * as they are, and missing size metadata becomes all-null view and screen fields, as in
 * getHashtagEntity.
 */
private fun getLinkEntity(linkEntity: RealStoryUiModel.Story.LinkEntity?) =
    if (linkEntity != null) {
        // Only title, link and entitySizeMetaData are set. Any other LinkEntity parameter keeps
        // its default.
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
                    yNew = linkEntity.entitySizeMetaData?.view?.yNew
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = linkEntity.entitySizeMetaData?.screen?.height,
                    width = linkEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = linkEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = linkEntity.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    } else null

/**
 * Turns a UI product entity into its route form; a null entity gives null. Id, title, productImage
 * and price are copied directly, and size metadata follows the same null-spreading rule as the
 * other entity helpers.
 */
private fun getProductEntity(productEntity: RealStoryUiModel.Story.ProductEntity?) =
    if (productEntity != null) {
        // The view block copies both x/y and xNew/yNew. Neither pair is derived from the other, so
        // both must be set explicitly.
        StoriesData.Story.ProductEntity(
            id = productEntity.id,
            title = productEntity.title,
            productImage = productEntity.productImage,
            price = productEntity.price,
            entitySizeMetaData = StoriesData.Story.EntitySizeMetaData(
                view = StoriesData.Story.ViewSize(
                    height = productEntity.entitySizeMetaData?.view?.height,
                    width = productEntity.entitySizeMetaData?.view?.width,
                    rotation = productEntity.entitySizeMetaData?.view?.rotation,
                    x = productEntity.entitySizeMetaData?.view?.x,
                    y = productEntity.entitySizeMetaData?.view?.y,
                    xNew = productEntity.entitySizeMetaData?.view?.xNew,
                    yNew = productEntity.entitySizeMetaData?.view?.yNew
                ),
                screen = StoriesData.Story.ScreenSize(
                    height = productEntity.entitySizeMetaData?.screen?.height,
                    width = productEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = productEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = productEntity.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    } else null

/**
 * Route-to-UI counterpart of the hashtag helper. mapToStoriesModel picks it because StoriesData
 * stories carry StoriesData.Story.HashtagEntity. A null input gives null, and null metadata
 * becomes a metadata object whose fields are all null.
 */
private fun getHashtagEntity(hashtagEntity: StoriesData.Story.HashtagEntity?) =
    if (hashtagEntity != null) {
        // The structure mirrors the UI-to-route hashtag helper field for field, so the two must be
        // edited together for hashtags to survive a round trip.
        RealStoryUiModel.Story.HashtagEntity(
            id = hashtagEntity.id,
            `hashtag` = hashtagEntity.hashtag,
            entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
                view = RealStoryUiModel.Story.ViewSize(
                    height = hashtagEntity.entitySizeMetaData?.view?.height,
                    width = hashtagEntity.entitySizeMetaData?.view?.width,
                    rotation = hashtagEntity.entitySizeMetaData?.view?.rotation,
                    x = hashtagEntity.entitySizeMetaData?.view?.x,
                    y = hashtagEntity.entitySizeMetaData?.view?.y,
                    xNew = hashtagEntity.entitySizeMetaData?.view?.xNew,
                    yNew = hashtagEntity.entitySizeMetaData?.view?.yNew
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = hashtagEntity.entitySizeMetaData?.screen?.height,
                    width = hashtagEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = hashtagEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = hashtagEntity.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    } else null

/**
 * Route-to-UI counterpart of getLinkEntity, chosen when the argument is a
 * StoriesData.Story.LinkEntity. A null input gives null, and missing size metadata becomes
 * all-null view and screen fields.
 */
private fun getLinkEntity(linkEntity: StoriesData.Story.LinkEntity?) =
    if (linkEntity != null) {
        // Title and link pass through untouched; null values stay null.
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
                    yNew = linkEntity.entitySizeMetaData?.view?.yNew
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = linkEntity.entitySizeMetaData?.screen?.height,
                    width = linkEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = linkEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = linkEntity.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    } else null

/**
 * Route-to-UI counterpart of getProductEntity, chosen for StoriesData.Story.ProductEntity
 * arguments. A null input gives null, and price and productImage are copied without change.
 */
private fun getProductEntity(productEntity: StoriesData.Story.ProductEntity?) =
    if (productEntity != null) {
        // As in the other direction, a non-null product entity always ends up with non-null
        // EntitySizeMetaData, ViewSize and ScreenSize objects.
        RealStoryUiModel.Story.ProductEntity(
            id = productEntity.id,
            title = productEntity.title,
            productImage = productEntity.productImage,
            price = productEntity.price,
            entitySizeMetaData = RealStoryUiModel.Story.EntitySizeMetaData(
                view = RealStoryUiModel.Story.ViewSize(
                    height = productEntity.entitySizeMetaData?.view?.height,
                    width = productEntity.entitySizeMetaData?.view?.width,
                    rotation = productEntity.entitySizeMetaData?.view?.rotation,
                    x = productEntity.entitySizeMetaData?.view?.x,
                    y = productEntity.entitySizeMetaData?.view?.y,
                    xNew = productEntity.entitySizeMetaData?.view?.xNew,
                    yNew = productEntity.entitySizeMetaData?.view?.yNew
                ),
                screen = RealStoryUiModel.Story.ScreenSize(
                    height = productEntity.entitySizeMetaData?.screen?.height,
                    width = productEntity.entitySizeMetaData?.screen?.width,
                    containerHeight = productEntity.entitySizeMetaData?.screen?.containerHeight,
                    containerWidth = productEntity.entitySizeMetaData?.screen?.containerWidth
                )
            )
        )
    } else null

/**
 * The navigation screen's StoriesData (NavigatorImpl's form) carries the same fields by name, so it
 * is read as a route StoriesData through the route params' JSON and mapped as above.
 */
fun mapToStoriesModel(data: com.bratera.app.navigation.screen.StoriesData): RealStoryUiModel.UserItem =
    routeParamsMapperGson.fromJson(routeParamsMapperGson.toJson(data), StoriesData::class.java).mapToStoriesModel()

/**
 * Both this function and the List<StoriesData> extension above take a List and return an
 * ArrayList, so their JVM signatures would clash after generic erasure. The JvmName gives this one
 * a distinct JVM name. Each element goes through the JSON round trip on its own, in list order,
 * and an empty list gives an empty ArrayList.
 */
@JvmName("mapScreenStoriesToStoriesModel")
fun mapToStoriesModel(data: List<com.bratera.app.navigation.screen.StoriesData>): ArrayList<RealStoryUiModel.UserItem> =
    ArrayList(data.map { mapToStoriesModel(it) })
