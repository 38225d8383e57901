/*
 * Turns story and highlight JSON from a web view into navigation-ready StoriesData lists, hands
 * them to SharedStoryDataUseCase, and publishes which item was picked. JSON is parsed by Gson into
 * response models, mapped by homeStoryMapper or highLightStoryMapper into RealStoryUiModel, and
 * converted by toNavigationData into StoriesData. withPreviewUpdates then overlays stories
 * received from an UpdateHomeStories event, and withSelectedStory picks the item and its starting
 * story. Three state flows use -1 or false as idle values: observeRefreshStory resets or raises
 * them on bus events, and the ideal* methods return them to idle once consumers have reacted.
 * previewUpdatedStories is shared between the event handler and every cache or prepare call.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesResponseModel
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import com.bratera.app.navigation.route.StoriesData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StorySliceImpl(
    internal val sharedStoryDataUseCase: SharedStoryDataUseCase,
    ioDispatcher: CoroutineDispatcher
) : StorySlice {

    /**
     * CoroutineScope adds a plain Job here, so an uncaught exception in one launched block cancels
     * the scope and every other child, including the event subscription.
     */
    private val sliceScope = CoroutineScope(ioDispatcher)
    /**
     * -1 means no pending selection. Any other value is an index into the list last passed to
     * setStoriesData by cacheStoriesData.
     */
    internal val _storedStories = MutableStateFlow(-1)
    override val storedStories: StateFlow<Int> = _storedStories.asStateFlow()

    /**
     * Same -1 convention as _storedStories, but written by cacheHighLightsData with highlight item
     * indexes.
     */
    internal val _storedHighlights = MutableStateFlow(-1)
    override val storedHighlights = _storedHighlights.asStateFlow()

    /**
     * Raised by a RefreshStories event; idealRefreshStoryFlow lowers it so the next event emits
     * again.
     */
    internal val _refreshStoryWebView = MutableStateFlow(false)
    override val refreshStoryWebView = _refreshStoryWebView.asStateFlow()

    /**
     * Empty means no overlay is applied. Each UpdateHomeStories event replaces the whole list, and
     * every later mapping reads it.
     */
    internal var previewUpdatedStories: List<StoriesData> = emptyList()

    /**
     * stories is the full list with only the chosen item's currentStoryPosition changed;
     * itemPosition is that item's index, or -1 when nothing matched.
     */
    data class StoriesSelection(
        val stories: List<StoriesData>,
        val itemPosition: Int
    )

    /**
     * Each call launches another coroutine that subscribes again, so it is meant to be called once
     * per scope.
     */
    override fun observeRefreshStory() {

        sliceScope.launch {
            EventBus.subscribe<StoryEvent> { event ->
                when (event) {
                    // StateFlow drops a value equal to the current one, so collectors see nothing
                    // if this was already -1.
                    StoryEvent.FetchVendorStories -> _storedStories.value = -1
                    StoryEvent.FetchHighLights -> _storedHighlights.value = -1
                    // Setting true while it is still true emits nothing, which is why
                    // idealRefreshStoryFlow must reset it between refreshes.
                    StoryEvent.RefreshStories -> _refreshStoryWebView.value = true
                    is StoryEvent.UpdateHomeStories -> previewUpdatedStories = event.stories
                    else -> {}
                }
            }
        }
    }

    override fun cacheHighLightsData(storiesData: String, clickedHighlightId: Long) {

        // Runs on the caller's thread, so errors reach the caller. Malformed JSON throws from
        // Gson. Empty input makes Gson return null, and the !! then throws a NullPointerException.
        val highlightsModel = Gson().fromJson(storiesData, GetHighLightStoriesResponseModel::class.java)!!
        // highLightStoryMapper drops highlights without stories before the conversion to
        // StoriesData.
        val mappedHighlights = highLightStoryMapper(highlightsModel).userItemStories.toNavigationData()
        // The overlay is applied before selection, so the chosen story position is computed on the
        // updated stories.
        val selectedStories = mappedHighlights.withPreviewUpdates().withSelectedStory(clickedHighlightId)

        sliceScope.launch {
            // _storedHighlights is set only inside the callback given to setStoriesData, so its
            // timing depends on the use case. It may be -1 when the clicked id matched no
            // highlight.
            sharedStoryDataUseCase.setStoriesData(selectedStories.stories) {
                _storedHighlights.value = selectedStories.itemPosition
            }
        }
    }

    override fun cacheStoriesData(storiesData: String, clickedStoryId: Long) {

        // The TypeToken keeps the element type that erasure would lose, so Gson builds
        // UserStoriesItemModel objects instead of generic maps.
        val listType = object : TypeToken<List<UserStoriesItemModel>>() {}.type
        // The variable is declared non-null, so a null result from Gson (for example, on empty
        // input) fails here with a NullPointerException.
        val storiesModel: List<UserStoriesItemModel> = Gson().fromJson(storiesData, listType)
        // The list is wrapped in a response model because homeStoryMapper reads its following
        // list. That mapper throws if following, or any item's stories, is null.
        val mappedStories = homeStoryMapper(GetStoriesResponseModel(storiesModel)).userItemStories.toNavigationData()
        val selectedStories = mappedStories.withPreviewUpdates().withSelectedStory(clickedStoryId)

        sliceScope.launch {
            sharedStoryDataUseCase.setStoriesData(selectedStories.stories) {
                // Same publishing path as in cacheHighLightsData, but into _storedStories.
                _storedStories.value = selectedStories.itemPosition
            }
        }
    }

    /**
     * Same parsing, mapping and overlay as cacheStoriesData, but it selects nothing, stores
     * nothing and returns synchronously.
     */
    override fun prepareVendorStoriesData(storiesData: String): List<StoriesData> {
        val listType = object : TypeToken<List<UserStoriesItemModel>>() {}.type
        val storiesModel: List<UserStoriesItemModel> = Gson().fromJson(storiesData, listType)
        return homeStoryMapper(GetStoriesResponseModel(storiesModel)).userItemStories
            .toNavigationData()
            .withPreviewUpdates()
    }

    /**
     * Each field falls back in a fixed order, with 0 or "" last. For example, an item with a null
     * id and user.id 7 gets itemId 7. The avatar prefers the user's medium, then the user's small,
     * then the item's own medium, then its small. A story's videoUrl prefers video.url, then
     * videoUrls.medium. isHighlighted is copied from the story, while highLightStoryMapper forces
     * it to true.
     */
    private fun homeStoryMapper(storyResponseModel: GetStoriesResponseModel): RealStoryUiModel {
        return RealStoryUiModel(
            userItemStories = storyResponseModel.following!!.map { responseItem ->
                RealStoryUiModel.UserItem(
                    itemId = responseItem.id ?: responseItem.user?.id ?: responseItem.vendor?.id
                    ?: 0,
                    title = responseItem.user?.vendor?.title
                        ?: responseItem.vendor?.title
                        ?: "",
                    hashId = responseItem.user?.hashId ?: responseItem.hashId,
                    avatarOrCoverUrl = responseItem.user?.avatar?.medium
                        ?: responseItem.user?.avatar?.small
                        ?: responseItem.avatar?.medium
                        ?: responseItem.avatar?.small
                        ?: "",
                    avatarOrCoverId = responseItem.user?.avatar?.id ?: responseItem.avatar?.id ?: 0,
                    vendor = RealStoryUiModel.Vendor(
                        id = responseItem.user?.vendor?.id ?: responseItem.vendor?.id ?: 0,
                        identifier = responseItem.user?.vendor?.identifier
                            ?: responseItem.vendor?.identifier
                            ?: "",
                        title = responseItem.user?.vendor?.title
                            ?: responseItem.vendor?.title
                            ?: ""
                    ),
                    isFollowed = responseItem.isFollowed ?: false,
                    stories = responseItem.stories!!.map { story ->
                        RealStoryUiModel.Story(
                            storyId = story.id ?: 0,
                            userId = story.userId ?: 0,
                            createdAt = story.createdAt ?: "",
                            entityTypeId = story.entityTypeId?.id,
                            productEntity = getProductEntity(story),
                            linkEntity = getLinkEntity(story),
                            hashtagEntity = getHashtagEntity(story),
                            link = story.link?.let {
                                // The link is copied only when present; otherwise it stays null.
                                RealStoryUiModel.Story.StoryLink(
                                    link = it.link,
                                    title = it.title
                                )
                            },
                            hashtags = story.hashtags?.map {
                                // A null hashtag list becomes empty, so later code can map it
                                // without null checks.
                                RealStoryUiModel.Story.Hashtag(
                                    id = it.id,
                                    hashtag = it.hashtag
                                )
                            } ?: emptyList(),
                            products = story.products?.map { product ->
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
                            } ?: emptyList(),
                            isLiked = story.isLiked ?: false,
                            photoUrl = story.photo?.url,
                            videoUrl = story.video?.url ?: story.videoUrls?.medium ?: "",
                            videoHlsUrl = story.videoUrls?.hls ?: "",
                            seenAt = story.seenAt,
                            likeCount = story.likeCount ?: "0",
                            viewCount = story.viewCount ?: "0",
                            isHighlighted = story.isHighlighted ?: false
                        )
                    }
                )
            }.toMutableList()
        )
    }

    /**
     * Highlights with null or empty stories are filtered out first, so the stories!! further down
     * never throws for them. The vendor title is the highlight's own title. rank and
     * lastRankForPagination are kept in RealStoryUiModel, but toNavigationData copies neither of
     * them into StoriesData.
     */
    private fun highLightStoryMapper(highLightsAllStories: GetHighLightStoriesResponseModel): RealStoryUiModel =
        RealStoryUiModel(
            userItemStories = highLightsAllStories.highlights!!
                .filter { !it.stories.isNullOrEmpty() }
                .map { highLight ->
                    RealStoryUiModel.UserItem(
                        itemId = highLight.id ?: 0,
                        title = highLight.title ?: "",
                        hashId = highLight.hashId,
                        avatarOrCoverUrl = highLight.cover?.medium
                            ?: highLight.cover?.small
                            ?: "",
                        avatarOrCoverId = highLight.cover?.id ?: 0,
                        itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                            itemIsHighlight = true
                        ),
                        itemMetaData = RealStoryUiModel.ItemMetaData(
                            rank = highLight.rank
                        ),
                        vendor = RealStoryUiModel.Vendor(
                            id = highLight.vendor?.id ?: 0,
                            identifier = highLight.vendor?.identifier ?: "",
                            title = highLight.title ?: ""
                        ),
                        stories = highLight.stories!!.map { story ->
                            RealStoryUiModel.Story(
                                storyId = story.id ?: 0,
                                userId = story.userId ?: 0,
                                createdAt = story.createdAt ?: "",
                                entityTypeId = story.entityTypeId?.id,
                                productEntity = getProductEntity(story),
                                linkEntity = getLinkEntity(story),
                                hashtagEntity = getHashtagEntity(story),
                                link = story.link?.let {
                                    // Same link copy as in homeStoryMapper.
                                    RealStoryUiModel.Story.StoryLink(
                                        link = it.link,
                                        title = it.title
                                    )
                                },
                                hashtags = story.hashtags?.map {
                                    // A null hashtag list becomes empty here too.
                                    RealStoryUiModel.Story.Hashtag(
                                        id = it.id,
                                        hashtag = it.hashtag
                                    )
                                } ?: emptyList(),
                                products = story.products?.map { product ->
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
                                } ?: emptyList(),
                                isLiked = story.isLiked ?: false,
                                photoUrl = story.photo?.url,
                                videoUrl = story.video?.url
                                    ?: story.videoUrls?.medium
                                    ?: "",
                                videoHlsUrl = story.videoUrls?.hls ?: "",
                                seenAt = story.seenAt,
                                likeCount = story.likeCount
                                    ?: "0",
                                viewCount = story.viewCount
                                    ?: "0",
                                isHighlighted = true
                            )
                        }
                    )
                }.toMutableList(),
            userMetaData = RealStoryUiModel.UserMetaData(
                lastRankForPagination = highLightsAllStories.lastRank
            )
        )

    /**
     * Returns null when the story has no hashtags. Unlike the link and product entities, it does
     * not check entityTypeId.
     */
    private fun getHashtagEntity(
        story: UserStoriesItemModel.Story,
    ): RealStoryUiModel.Story.HashtagEntity? = story.hashtags?.takeIf { it.isNotEmpty() }?.let { list ->
        RealStoryUiModel.Story.HashtagEntity().apply {
            // Only the first hashtag feeds the entity. A missing id becomes 0.
            id = list.first().id ?: 0
            hashtag = list.first().hashtag.orEmpty()
            // Null when the story has no size metadata. The view comes from the hashtag block, and
            // the screen block is shared with the other entity types.
            entitySizeMetaData = story.entitySizeMetaData?.let {
                RealStoryUiModel.Story.EntitySizeMetaData(
                    view = RealStoryUiModel.Story.ViewSize(
                        height = it.hashtag?.height,
                        width = it.hashtag?.width,
                        rotation = it.hashtag?.rotation,
                        x = it.hashtag?.x,
                        y = it.hashtag?.y,
                        xNew = it.hashtag?.xNew,
                        yNew = it.hashtag?.yNew
                    ),
                    screen = RealStoryUiModel.Story.ScreenSize(
                        height = it.screen?.height,
                        width = it.screen?.width,
                        containerHeight = it.screen?.containerHeight,
                        containerWidth = it.screen?.containerWidth
                    )
                )
            }
        }
    }

    /**
     * Returns a value only for LINK stories, even when entitySizeMetaData is missing.
     */
    private fun getLinkEntity(
        story: UserStoriesItemModel.Story,
    ): RealStoryUiModel.Story.LinkEntity? {
        if (story.entityTypeId != UserStoriesItemModel.Story.EntityType.LINK) return null
        return RealStoryUiModel.Story.LinkEntity().apply {
            // The title and link come from linkView in the size metadata, not from story.link, and
            // become "" when absent.
            title = story.entitySizeMetaData?.linkView?.title.orEmpty()
            link = story.entitySizeMetaData?.linkView?.link.orEmpty()
            // The view is taken from linkView; the screen is the same shared block as in the other
            // entity builders.
            entitySizeMetaData = story.entitySizeMetaData?.let {
                RealStoryUiModel.Story.EntitySizeMetaData(
                    view = RealStoryUiModel.Story.ViewSize(
                        height = it.linkView?.height,
                        width = it.linkView?.width,
                        rotation = it.linkView?.rotation,
                        x = it.linkView?.x,
                        y = it.linkView?.y,
                        xNew = it.linkView?.xNew,
                        yNew = it.linkView?.yNew
                    ),
                    screen = RealStoryUiModel.Story.ScreenSize(
                        height = it.screen?.height,
                        width = it.screen?.width,
                        containerHeight = it.screen?.containerHeight,
                        containerWidth = it.screen?.containerWidth
                    )
                )
            }
        }
    }

    /**
     * Both conditions must hold: the story carries an entity object and its type is PRODUCT.
     * Otherwise the result is null.
     */
    private fun getProductEntity(
        story: UserStoriesItemModel.Story,
    ): RealStoryUiModel.Story.ProductEntity? {
        val entity = story.entity ?: return null
        if (story.entityTypeId != UserStoriesItemModel.Story.EntityType.PRODUCT) return null
        // Gson throws here if the entity's fields do not fit the product model.
        val parsed = parse<UserStoriesItemModel.Story.ProductEntity>(entity)
        return RealStoryUiModel.Story.ProductEntity().apply {
            id = parsed.id ?: 0
            title = parsed.title.orEmpty()
            // The image prefers medium, then large, and becomes "" if both are missing or there is
            // no photo.
            productImage = parsed.photo?.let { images ->
                images.medium ?: images.large
            }.orEmpty()
            // A missing price becomes 0.
            price = parsed.price ?: 0L
            // The view comes from the product block of the size metadata.
            entitySizeMetaData = story.entitySizeMetaData?.let {
                RealStoryUiModel.Story.EntitySizeMetaData(
                    view = RealStoryUiModel.Story.ViewSize(
                        height = it.product?.height,
                        width = it.product?.width,
                        rotation = it.product?.rotation,
                        x = it.product?.x,
                        y = it.product?.y,
                        xNew = it.product?.xNew,
                        yNew = it.product?.yNew
                    ),
                    screen = RealStoryUiModel.Story.ScreenSize(
                        height = it.screen?.height,
                        width = it.screen?.width,
                        containerHeight = it.screen?.containerHeight,
                        containerWidth = it.screen?.containerWidth
                    )
                )
            }
        }
    }

    /**
     * reified makes T::class.java available. The object is serialized back to a string and parsed
     * again as T.
     */
    private inline fun <reified T> parse(contentJson: JsonObject): T =
        Gson().fromJson(contentJson.toString(), T::class.java)

    /**
     * The title uses the vendor title unless it is null or empty; for example, vendor title ""
     * with item title "Sale" gives "Sale".
     */
    private fun List<RealStoryUiModel.UserItem>.toNavigationData(): List<StoriesData> =
        map { item ->
            StoriesData(
                itemId = item.itemId,
                title = item.vendor?.title.takeIf { !it.isNullOrEmpty() } ?: item.title,
                hashId = item.hashId,
                avatarOrCoverUrl = item.avatarOrCoverUrl,
                avatarOrCoverId = item.avatarOrCoverId,
                vendor = StoriesData.Vendor(
                    id = item.vendor?.id ?: 0L,
                    identifier = item.vendor?.identifier ?: "",
                    title = item.vendor?.title ?: ""
                ),
                isFollowed = item.isFollowed,
                itemUiMetaData = StoriesData.ItemUiMetaData(
                    currentStoryPosition = item.itemUiMetaData.currentStoryPosition,
                    isSeen = item.itemUiMetaData.isSeen,
                    itemIsHighlight = item.itemUiMetaData.itemIsHighlight
                ),
                stories = item.stories.toNavigationStories()
            )
        }

    /**
     * The result is wrapped in an ArrayList to match the declared type. videoThumbnail, isFiltered
     * and isActive are never set by the mappers in this class, so they carry whatever
     * RealStoryUiModel.Story defaults to.
     */
    private fun List<RealStoryUiModel.Story>.toNavigationStories(): ArrayList<StoriesData.Story> =
        ArrayList(map { story ->
            StoriesData.Story(
                storyId = story.storyId,
                userId = story.userId,
                createdAt = story.createdAt,
                entityTypeId = story.entityTypeId,
                productEntity = story.productEntity?.toNavigationProductEntity(),
                linkEntity = story.linkEntity?.toNavigationLinkEntity(),
                hashtagEntity = story.hashtagEntity?.toNavigationHashtagEntity(),
                link = story.link?.let {
                    StoriesData.Story.StoryLink(
                        link = it.link,
                        title = it.title
                    )
                },
                hashtags = story.hashtags.map {
                    StoriesData.Story.Hashtag(
                        id = it.id,
                        hashtag = it.hashtag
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
        })

    /**
     * A field-by-field copy; the size metadata is converted only when present.
     */
    private fun RealStoryUiModel.Story.ProductEntity.toNavigationProductEntity(): StoriesData.Story.ProductEntity =
        StoriesData.Story.ProductEntity(
            id = id,
            title = title,
            productImage = productImage,
            price = price,
            entitySizeMetaData = entitySizeMetaData?.toNavigationEntitySizeMetaData()
        )

    /**
     * A field-by-field copy, like toNavigationProductEntity.
     */
    private fun RealStoryUiModel.Story.LinkEntity.toNavigationLinkEntity(): StoriesData.Story.LinkEntity =
        StoriesData.Story.LinkEntity(
            title = title,
            link = link,
            entitySizeMetaData = entitySizeMetaData?.toNavigationEntitySizeMetaData()
        )

    /**
     * A field-by-field copy, like toNavigationProductEntity.
     */
    private fun RealStoryUiModel.Story.HashtagEntity.toNavigationHashtagEntity(): StoriesData.Story.HashtagEntity =
        StoriesData.Story.HashtagEntity(
            id = id,
            hashtag = hashtag,
            entitySizeMetaData = entitySizeMetaData?.toNavigationEntitySizeMetaData()
        )

    /**
     * view and screen are converted independently, so either one can be null in the result.
     */
    private fun RealStoryUiModel.Story.EntitySizeMetaData.toNavigationEntitySizeMetaData(): StoriesData.Story.EntitySizeMetaData =
        StoriesData.Story.EntitySizeMetaData(
            view = view?.let {
                StoriesData.Story.ViewSize(
                    height = it.height,
                    width = it.width,
                    rotation = it.rotation,
                    x = it.x,
                    y = it.y,
                    xNew = it.xNew,
                    yNew = it.yNew
                )
            },
            screen = screen?.let {
                StoriesData.Story.ScreenSize(
                    height = it.height,
                    width = it.width,
                    containerHeight = it.containerHeight,
                    containerWidth = it.containerWidth
                )
            }
        )

    // First item that has the same item id as [story] or shares any story id with it
    private fun List<StoriesData>.findMatchingStory(story: StoriesData): StoriesData? =
        firstOrNull { item ->
            item.itemId == story.itemId || item.stories.any { updated ->
                story.stories.any { current -> current.storyId == updated.storyId }
            }
        }

    // Takes the updated item and swaps in updated stories, keeping the order of this item's stories
    private fun StoriesData.withPreviewUpdate(updatedStory: StoriesData?): StoriesData {
        // No matching preview entry means the item passes through unchanged.
        if (updatedStory == null) return this

        // If the preview holds duplicate story ids, the last one wins.
        val updatedStoriesById = updatedStory.stories.associateBy { it.storyId }
        // Item-level fields come from the preview entry, while the story list keeps this item's
        // length and order. For example, current stories [1, 2, 3] with preview [3', 4] become [1,
        // 2, 3']; story 4 is dropped.
        return updatedStory.copy(
            stories = ArrayList(stories.map { story ->
                updatedStoriesById[story.storyId] ?: story
            })
        )
    }

    /**
     * Skipped entirely while no UpdateHomeStories event has arrived.
     */
    private fun List<StoriesData>.withPreviewUpdates(): List<StoriesData> {
        if (previewUpdatedStories.isEmpty()) return this
        // Each item takes the first preview entry with the same itemId or any shared story id.
        return map { item -> item.withPreviewUpdate(previewUpdatedStories.findMatchingStory(item)) }
    }

    // Clicked story first, then the active one, then the first unseen one, then the stored position
    private fun selectedStoryPosition(item: StoriesData, clickedId: Long): Int {
        // An empty item always starts at 0.
        if (item.stories.isEmpty()) return 0

        // Each lookup becomes null when nothing matches, so the elvis chain below can fall through
        // to the next rule.
        val byClickedId = item.stories.indexOfFirst { it.storyId == clickedId }
            .takeIf { it >= 0 }
        val activeStory = item.stories.indexOfFirst { it.isActive }
            .takeIf { it >= 0 }
        val firstUnseenStory = item.stories.indexOfFirst { it.seenAt.isNullOrEmpty() }
            .takeIf { it >= 0 }
        // A negative stored position counts as absent.
        val currentPosition = item.itemUiMetaData.currentStoryPosition
            .takeIf { it >= 0 }

        // The result is clamped into range. For example, a stored position 5 with 3 stories gives
        // 2. If the clicked id is missing, story 1 is active and story 0 is unseen, the result is
        // 1, because an active story outranks an unseen one.
        return (byClickedId ?: activeStory ?: firstUnseenStory ?: currentPosition)
            ?.coerceIn(0, item.stories.lastIndex)
            ?: 0
    }

    /**
     * clickedId is matched against story ids first, then against item ids. For example, if 42 is a
     * story id inside the item at index 2, that item is chosen.
     */
    private fun List<StoriesData>.withSelectedStory(clickedId: Long): StoriesSelection {
        var selectedItem = indexOfFirst { item ->
            item.stories.any { it.storyId == clickedId }
        }
        if (selectedItem < 0) {
            // Falls back to item ids, which covers a click on a highlight or user avatar rather
            // than on one story.
            selectedItem = indexOfFirst { it.itemId == clickedId }
        }
        // Nothing matched, so the list is returned unchanged with -1, the same value the flows
        // treat as idle.
        if (selectedItem < 0) return StoriesSelection(this, -1)

        // Done before the copy below, so the position is computed on the item as it arrived.
        val selectedPosition = selectedStoryPosition(get(selectedItem), clickedId)
        val updatedStories = mapIndexed { index, item ->
            if (index == selectedItem) {
                // Only the chosen item is copied with its new position; every other item keeps its
                // own currentStoryPosition.
                item.copy(
                    itemUiMetaData = item.itemUiMetaData.copy(
                        currentStoryPosition = selectedPosition
                    )
                )
            } else {
                item
            }
        }
        return StoriesSelection(
            stories = updatedStories,
            itemPosition = selectedItem
        )
    }

    /**
     * Lowers the flag so the next RefreshStories event emits again.
     */
    override fun idealRefreshStoryFlow() {
        _refreshStoryWebView.value = false
    }

    /**
     * Returns the flow to idle once the stored stories selection has been consumed.
     */
    override fun idealStoreStories() {
        _storedStories.value = -1
    }

    /**
     * Returns the highlights flow to idle in the same way.
     */
    override fun idealStoreHighLights() {
        _storedHighlights.value = -1
    }
    /**
     * Stops the event subscription and any pending setStoriesData calls. A cancelled scope cannot
     * be restarted, so later cache calls still parse their input but their launched work never
     * runs.
     */
    override fun cancelStorySliceScope() { sliceScope.cancel() }
}
