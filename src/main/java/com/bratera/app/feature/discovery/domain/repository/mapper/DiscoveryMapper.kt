/*
 * Converts responses from the discovery, explore and search APIs into the UI models that the
 * discovery feature renders. toSimilarDiscoveryUiModel flattens a similar-products result into a
 * product list. One toMixedDiscoveryUiModel overload maps the mixed discovery feed, and the other
 * maps home page components. Each response element is dispatched on its type, or for home custom
 * items on its UI kind, to a private builder that fills absent fields with empty strings, zeros or
 * false. Elements missing their required data become Item.None instead of being dropped, so each
 * output list has exactly one entry per non-null input element.
 */
package com.bratera.app.feature.discovery.domain.repository.mapper

import com.bratera.app.api.discovery.v2.model.response.GetMixedDiscoveryResponseModel
import com.bratera.app.api.discovery.v2.model.response.GetMixedDiscoveryResponseModel.Type
import com.bratera.app.api.explore.v1.model.response.GetHomeDiscoveryComponentResponseModel
import com.bratera.app.api.explore.v1.model.response.GetHomeDiscoveryComponentResponseModel.Items
import com.bratera.app.api.explore.v1.model.response.GetHomeDiscoveryComponentResponseModel.Result
import com.bratera.app.api.search.v2.model.response.GetMltProductResponseModel
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Has no fields or dependencies, so calls share no state and may run in any order. Any Gson
 * instance is created inside the call that needs it.
 */
class DiscoveryMapper @Inject constructor() {
    /** Missing fields fall back to the model's defaults; the video is the HLS one when there is one. */
    fun toSimilarDiscoveryUiModel(response: GetMltProductResponseModel) = SimilarDiscoveryUiModel(
        ArrayList(response.products.orEmpty().map { product ->
            val owner = product.vendor?.owner
            // Vendor fields come from product.vendor, and the nested user comes from vendor.owner.
            // A product with no vendor still gets a Vendor whose id is 0, whose strings are empty
            // and whose user is ("", "", 0, ""). Listing ids are turned into strings one by one,
            // so [5, 7] becomes ["5", "7"].
            SimilarDiscoveryUiModel.Product(
                id = product.id?.toString() ?: "",
                name = product.name ?: "",
                description = product.description ?: "",
                price = product.price ?: 0,
                primaryPrice = product.primaryPrice?.toInt() ?: 0,
                vendorIdentifier = product.vendor?.identifier ?: "",
                vendor = SimilarDiscoveryUiModel.Product.Vendor(
                    id = product.vendor?.id?.toInt() ?: 0,
                    identifier = product.vendor?.identifier ?: "",
                    name = product.vendor?.name ?: "",
                    user = SimilarDiscoveryUiModel.Product.User(owner?.city ?: "", owner?.hashId ?: "", owner?.id ?: 0, owner?.name ?: "")
                ),
                photoUrl = product.photo?.medium ?: "",
                listingIds = ArrayList(product.listingIds.orEmpty().map { it.toString() }),
                videoUrl = product.video?.hLS ?: product.video?.medium ?: ""
            )
        })
    )

    /**
     * Nulls are removed from components before mapping, and each remaining component yields
     * exactly one Item. A null components list gives an empty item list, and a missing
     * nextComponentIndex gives 0.
     */
    fun toMixedDiscoveryUiModel(getMixedDiscoveryResponseModel: GetMixedDiscoveryResponseModel): MixedDiscoveryUiModel {
        return MixedDiscoveryUiModel(
            items = getMixedDiscoveryResponseModel.components?.filterNotNull()?.map { component ->
                when (component.type) {
                    // A single product or story component is built with isGridItem false. The list
                    // branches below pass true for each of their children.
                    Type.PRODUCT -> component.product?.let { getProduct(it) }
                        ?: MixedDiscoveryUiModel.Item.None

                    // Builds a one-story StoryUiModel through getStory. A STORY component with no
                    // story object becomes Item.None.
                    Type.STORY -> component.story?.let { getStory(it) }
                        ?: MixedDiscoveryUiModel.Item.None

                    // An empty stories list is treated like a missing one, so a STORIES row is
                    // never built with no children.
                    Type.STORIES -> component.stories?.takeIf { it.isNotEmpty() }
                        ?.let { getStories(component.meta, it) }
                        ?: MixedDiscoveryUiModel.Item.None

                    // Same rule as STORIES: a PRODUCTS row needs at least one product. The
                    // component's meta supplies only the row title.
                    Type.PRODUCTS -> component.products?.takeIf { it.isNotEmpty() }
                        ?.let { getProducts(component.meta, it) }
                        ?: MixedDiscoveryUiModel.Item.None

                    // An empty or null hashtags list gives Item.None. Otherwise every hashtag is
                    // kept in its original order.
                    Type.HASHTAG -> component.hashtags?.takeIf { it.isNotEmpty() }
                        ?.let { getHashtag(it) }
                        ?: MixedDiscoveryUiModel.Item.None

                    // Unlike PRODUCTS, an empty products list is accepted here and yields a vendor
                    // item with no products. A null review is passed through and becomes a 0
                    // average and a 0 count.
                    Type.VENDOR -> component.vendor?.let {
                        // A vendor component must carry a products list. Without one it falls
                        // back to Item.None, like every other branch.
                        getVendor(
                            products = component.products ?: return@let null,
                            vendor = it,
                            review = component.review,
                        )
                    } ?: MixedDiscoveryUiModel.Item.None

                    else -> MixedDiscoveryUiModel.Item.None
                }
            } as ArrayList<MixedDiscoveryUiModel.Item>? ?: arrayListOf(),
            nextComponentIndex = getMixedDiscoveryResponseModel.nextComponentIndex ?: 0
        )
    }

    /**
     * One entry per non-null item. nextHomeComponentRank falls back to "" when meta or its lastRank
     * is absent.
     */
    fun toMixedDiscoveryUiModel(homeDiscoveryItem: GetHomeDiscoveryComponentResponseModel): MixedDiscoveryUiModel {
        // Each non-null item maps to one Item. Custom items choose their builder by item.ui, and
        // every other type is rendered as a daily-offer product row.
        return MixedDiscoveryUiModel(
            items = homeDiscoveryItem.items?.filterNotNull()?.map { item ->
                when (item.type) {
                    // CUSTOM items carry their payload in the first result entry and their layout
                    // in ui. Both must be present before any builder runs.
                    GetHomeDiscoveryComponentResponseModel.Items.Type.CUSTOM -> {
                        val ui = item.ui
                        val result = item.result
                        // An empty result list counts as missing, which keeps the result[0] access
                        // below from going out of range.
                        if (ui == null || result.isNullOrEmpty()) {
                            MixedDiscoveryUiModel.Item.None
                        } else {
                            // Only the first result entry is read, and any further entries are
                            // ignored for custom layouts.
                            val resultTmp = result[0]
                            // The lowercased enum name becomes each child's componentEventName, so
                            // HORIZONTAL_CATEGORY is passed on as "horizontal_category".
                            val uiNameTmp = ui.name.lowercase()
                            // Each listed ui kind has its own builder, and any other ui value
                            // falls through to Item.None.
                            when (ui) {
                                GetHomeDiscoveryComponentResponseModel.Items.ItemUi.HORIZONTAL_CATEGORY ->
                                    getHomeCategories(resultTmp, uiNameTmp)

                                GetHomeDiscoveryComponentResponseModel.Items.ItemUi.ADS_SLIDER ->
                                    getHomeAdsSlider(resultTmp, uiNameTmp)

                                GetHomeDiscoveryComponentResponseModel.Items.ItemUi.BILLBOARD_IMAGE ->
                                    getHomeBillboardImage(resultTmp, uiNameTmp)

                                GetHomeDiscoveryComponentResponseModel.Items.ItemUi.BILLBOARD_VIDEO ->
                                    getHomeBillboardVideo(resultTmp, uiNameTmp)

                                GetHomeDiscoveryComponentResponseModel.Items.ItemUi.VERTICAL_VIDEO_LIST ->
                                    getHomeVerticalVideo(resultTmp, uiNameTmp)

                                GetHomeDiscoveryComponentResponseModel.Items.ItemUi.HORIZONTAL_VIDEO_LIST ->
                                    getHomeHorizontalVideo(resultTmp, uiNameTmp)

                                GetHomeDiscoveryComponentResponseModel.Items.ItemUi.BLOG_POST ->
                                    getHomeBlogPost(resultTmp, uiNameTmp)

                                else -> MixedDiscoveryUiModel.Item.None
                            }
                        }
                    }

                    else -> {
                        // Every non-CUSTOM type, including unknown ones, goes to getHomeProducts,
                        // provided its result list is non-empty.
                        val result = item.result

                        // This check is what getHomeProducts relies on, because it casts the
                        // mapped result without a null fallback.
                        if (result.isNullOrEmpty())
                            MixedDiscoveryUiModel.Item.None
                        else
                            getHomeProducts(item)
                    }
                }
            } as ArrayList<MixedDiscoveryUiModel.Item>? ?: arrayListOf(),

            nextHomeComponentRank = homeDiscoveryItem.meta?.lastRank ?: ""
        )
    }

    /**
     * Absent id and price become 0 and an absent photo becomes "". Only the medium photo size is
     * used.
     */
    private fun getProduct(product: GetMixedDiscoveryResponseModel.Component.Product, isGridItem: Boolean = false) =
        MixedDiscoveryUiModel.Item.Product(
            id = product.id ?: 0L,
            price = product.price ?: 0L,
            photoUrl = product.photo?.medium ?: "",
            isGridItem = isGridItem,
        )

    /**
     * A null meta gives an empty title. Every child product is marked as a grid item.
     */
    private fun getProducts(meta: GetMixedDiscoveryResponseModel.Component.MetaData?, products: ArrayList<GetMixedDiscoveryResponseModel.Component.Product>) =
        MixedDiscoveryUiModel.Item.Products(
            title = meta?.title ?: "",
            products = products.mapTo(arrayListOf()) { getProduct(it, true) }
        )

    /**
     * Wraps a single API story in a StoryUiModel holding one UserItem that contains one Story.
     * itemId is fixed at 0, isSeen starts false and videoThumbnail is left null. The avatar
     * prefers medium, then small, then "". The three entity helpers are evaluated independently,
     * so a story can carry a hashtag entity alongside a product or link entity.
     */
    private fun getStory(story: GetMixedDiscoveryResponseModel.Component.Story, isGridItem: Boolean = false) =
        MixedDiscoveryUiModel.Item.Story(storyUiModel = StoryUiModel(
                userItemStories = arrayListOf(StoryUiModel.UserItem(
                    itemId = 0L,
                    title = story.user?.vendor?.title ?: "",
                    hashId = story.user?.hashId,
                    avatarOrCoverUrl = story.user?.avatar?.medium ?: story.user?.avatar?.small.orEmpty(),
                    avatarOrCoverId = story.user?.avatar?.id ?: 0L,
                    vendor = StoryUiModel.Vendor(
                        id = story.user?.vendor?.id ?: 0L,
                        identifier = story.user?.vendor?.identifier ?: "",
                        title = story.user?.vendor?.title ?: "",
                    ),
                    itemUiMetaData = StoryUiModel.ItemUiMetaData(isSeen = false),
                    stories = arrayListOf(
                        StoryUiModel.Story(
                            storyId = story.id ?: 0L,
                            userId = story.userId ?: 0L,
                            createdAt = story.createdAt ?: "",
                            entityTypeId = story.entityTypeId?.id,
                            productEntity = getProductEntity(story),
                            linkEntity = getLinkEntity(story),
                            hashtagEntity = getHashtagEntity(story),
                            link = story.link?.let {
                                // link and title are passed through as received, without defaults.
                                StoryUiModel.Story.StoryLink(
                                    it.link,
                                    it.title
                                )
                            },
                            hashtags = story.hashtags?.map {
                                // Hashtag id and text are copied without defaults, and a null list
                                // becomes empty.
                                StoryUiModel.Story.Hashtag(
                                    it.id,
                                    it.hashtag
                                )
                            } ?: emptyList(),
                            products = story.products?.map {
                                // Each story product keeps its nullable fields, and its photo is
                                // reduced to the id, extraSmall, small and large sizes.
                                StoryUiModel.Story.Product(
                                    it.id,
                                    it.title,
                                    it.price,
                                    StoryUiModel.Story.Avatar(
                                        it.photo?.id,
                                        it.photo?.extraSmall,
                                        it.photo?.small,
                                        large = it.photo?.large
                                    )
                                )
                            } ?: emptyList(),
                            photoUrl = story.photo?.url,
                            videoUrl = story.video?.url ?: story.videoUrls?.medium ?: "",
                            videoHlsUrl = story.videoUrls?.hls ?: "",
                            videoThumbnail = null,
                            likeCount = story.like?.toString() ?: "0",
                            viewCount = story.seen?.toString() ?: "0",
                        )
                    )
                ))
            ),
            isGridItem = isGridItem,
        )

    /**
     * Like getProducts, a null meta gives an empty title, and every story in the row is built as a
     * grid item.
     */
    private fun getStories(meta: GetMixedDiscoveryResponseModel.Component.MetaData?, stories: ArrayList<GetMixedDiscoveryResponseModel.Component.Story>) =
        MixedDiscoveryUiModel.Item.Stories(
            title = meta?.title ?: "",
            stories = stories.mapTo(arrayListOf()) { getStory(it, true) }
        )

    /**
     * Null hashtag ids become 0 and null titles become "". Order follows the input list.
     */
    private fun getHashtag(hashtags: ArrayList<GetMixedDiscoveryResponseModel.Component.Hashtag>) =
        MixedDiscoveryUiModel.Item.Hashtag(
            hashtags = hashtags.mapTo(arrayListOf()) {
                // One chip per API hashtag, so three input hashtags give three HashtagItems.
                MixedDiscoveryUiModel.Item.Hashtag.HashtagItem(
                    id = it.id ?: 0L,
                    title = it.title ?: "",
                )
            }
        )

    /**
     * Returns a product entity only when the story has an entity payload and its entityTypeId is
     * PRODUCT. Any other combination gives null.
     */
    private fun getProductEntity(
        story: GetMixedDiscoveryResponseModel.Component.Story,
    ): StoryUiModel.Story.ProductEntity? {
        return story.entity?.let { entity ->
            if (story.entityTypeId == GetMixedDiscoveryResponseModel.Component.Story.EntityType.PRODUCT) {
                // The raw entity is turned back into JSON text with toString and parsed again into
                // the typed ProductEntity. A payload that fails to parse makes Gson throw out of
                // the whole mapping call.
                val entityObject = Gson().fromJson(
                    entity.toString(),
                    GetMixedDiscoveryResponseModel.Component.Story.ProductEntity::class.java
                )

                // The image prefers medium and falls back to large. View geometry is read from the
                // product block of entitySizeMetaData, and screen geometry from its shared screen
                // block.
                StoryUiModel.Story.ProductEntity(
                    id = entityObject.id ?: 0L,
                    title = entityObject.title ?: "",
                    productImage = entityObject.photo?.medium ?: entityObject.photo?.large ?: "",
                    price = entityObject.price ?: 0L,
                    entitySizeMetaData = story.entitySizeMetaData?.let { sizeData ->
                        StoryUiModel.Story.EntitySizeMetaData(
                            view = StoryUiModel.Story.ViewSize(
                                height = sizeData.product?.height,
                                width = sizeData.product?.width,
                                rotation = sizeData.product?.rotation,
                                x = sizeData.product?.x,
                                y = sizeData.product?.y,
                                xNew = sizeData.product?.xNew,
                                yNew = sizeData.product?.yNew
                            ),
                            screen = StoryUiModel.Story.ScreenSize(
                                height = sizeData.screen?.height,
                                width = sizeData.screen?.width,
                                containerHeight = sizeData.screen?.containerHeight,
                                containerWidth = sizeData.screen?.containerWidth
                            )
                        )
                    }
                )
            } else null
        }
    }

    /**
     * Depends only on entityTypeId being LINK. Unlike the product entity, it needs no entity
     * payload.
     */
    private fun getLinkEntity(
        story: GetMixedDiscoveryResponseModel.Component.Story,
    ): StoryUiModel.Story.LinkEntity? {
        return if (story.entityTypeId == GetMixedDiscoveryResponseModel.Component.Story.EntityType.LINK) {
            // LinkEntity is built empty and filled in through its properties inside apply.
            StoryUiModel.Story.LinkEntity().apply {
                // Title and link come from entitySizeMetaData.linkView rather than from
                // story.link. Without size metadata both are "".
                title = story.entitySizeMetaData?.linkView?.title ?: ""
                link = story.entitySizeMetaData?.linkView?.link ?: ""
                // View geometry comes from the linkView block and screen geometry from the shared
                // screen block. Without size metadata the whole field is null.
                entitySizeMetaData = story.entitySizeMetaData?.let { sizeData ->
                    StoryUiModel.Story.EntitySizeMetaData(
                        view = StoryUiModel.Story.ViewSize(
                            height = sizeData.linkView?.height,
                            width = sizeData.linkView?.width,
                            rotation = sizeData.linkView?.rotation,
                            x = sizeData.linkView?.x,
                            y = sizeData.linkView?.y,
                            xNew = sizeData.linkView?.xNew,
                            yNew = sizeData.linkView?.yNew
                        ),
                        screen = StoryUiModel.Story.ScreenSize(
                            height = sizeData.screen?.height,
                            width = sizeData.screen?.width,
                            containerHeight = sizeData.screen?.containerHeight,
                            containerWidth = sizeData.screen?.containerWidth
                        )
                    )
                }

            }
        } else null
    }

    /**
     * Ignores entityTypeId and builds an entity whenever the story has at least one hashtag. A
     * null or empty list returns null early.
     */
    private fun getHashtagEntity(
        story: GetMixedDiscoveryResponseModel.Component.Story,
    ): StoryUiModel.Story.HashtagEntity? {
        val hashtagList = story.hashtags?.takeIf { !it.isNullOrEmpty() } ?: return null

        return StoryUiModel.Story.HashtagEntity().apply {
            // Only the first hashtag is used. A null id becomes 0 and a null text becomes "".
            this.id = hashtagList[0].id ?: 0L
            this.hashtag = hashtagList[0].hashtag ?: ""

            // Map size metadata if provided
            this.entitySizeMetaData = story.entitySizeMetaData?.let { sizeData ->
                StoryUiModel.Story.EntitySizeMetaData(
                    view = StoryUiModel.Story.ViewSize(
                        height = sizeData.hashtag?.height,
                        width = sizeData.hashtag?.width,
                        rotation = sizeData.hashtag?.rotation,
                        x = sizeData.hashtag?.x,
                        y = sizeData.hashtag?.y,
                        xNew = sizeData.hashtag?.xNew,
                        yNew = sizeData.hashtag?.yNew
                    ),
                    screen = StoryUiModel.Story.ScreenSize(
                        height = sizeData.screen?.height,
                        width = sizeData.screen?.width,
                        containerHeight = sizeData.screen?.containerHeight,
                        containerWidth = sizeData.screen?.containerWidth
                    )
                )
            }
        }
    }

    /**
     * A null vendor gives ids of 0 and an empty name and avatar. A null review gives a 0F average
     * and a 0 count. Every product is built as a grid item.
     */
    private fun getVendor(
        products: ArrayList<GetMixedDiscoveryResponseModel.Component.Product>,
        vendor: GetMixedDiscoveryResponseModel.Component.Vendor?,
        review: GetMixedDiscoveryResponseModel.Component.Review?,
    ) =
        MixedDiscoveryUiModel.Item.Vendor(
            vendorId = vendor?.vendorId ?: 0L,
            userId = vendor?.userId ?: 0L,
            vendorName = vendor?.title ?: "",
            avatarUrl = vendor?.avatar?.medium ?: "",
            reviewAverage = review?.starsAverage ?: 0F,
            reviewCount = review?.starsTotalCount ?: 0,
            products = products.mapTo(arrayListOf()) { getProduct(it, true) }
        )

    // Deserializes the given JSON object into the reified type
    private inline fun <reified T> parse(contentJson: JsonObject): T =
        Gson().fromJson(contentJson.toString(), T::class.java)

    /**
     * A result with no item or no categories gives an empty category list. Each category carries
     * the lowercased ui name for event reporting.
     */
    private fun getHomeCategories(result: Result, uiName: String) =
        MixedDiscoveryUiModel.Item.HomeCategories(
            items = result.item?.categories?.map {
                MixedDiscoveryUiModel.Item.HomeCategories.Category(
                    componentEventName = uiName,
                    title = it.title ?: "",
                    link = it.link ?: "",
                    icon = it.icon ?: "",
                )
            } as ArrayList<MixedDiscoveryUiModel.Item.HomeCategories.Category>? ?: arrayListOf()
        )

    /**
     * Banner ids are list positions, so three banners get ids 0, 1 and 2. autoPlay is false unless
     * the item says otherwise.
     */
    private fun getHomeAdsSlider(result: Result, uiName: String) =
        MixedDiscoveryUiModel.Item.HomeAdsSlider(
            items = result.item?.banners?.mapIndexed { index, banner ->
                MixedDiscoveryUiModel.Item.HomeAdsSlider.Banner(
                    componentEventName = uiName,
                    id = index,
                    imageUrl = banner.image ?: "",
                    link = banner.link ?: "",
                )
            } as ArrayList<MixedDiscoveryUiModel.Item.HomeAdsSlider.Banner>? ?: arrayListOf(),
            autoPlay = result.item?.autoPlay ?: false,
        )

    /**
     * Follows the slider pattern: image ids are positions in the list, and autoSlide defaults to
     * false.
     */
    private fun getHomeBillboardImage(result: Result, uiName: String) =
        MixedDiscoveryUiModel.Item.HomeBillboardImage(
            items = result.item?.images?.mapIndexed { index, item ->
                MixedDiscoveryUiModel.Item.HomeBillboardImage.Image(
                    componentEventName = uiName,
                    id = index,
                    url = item.url ?: "",
                    link = item.link ?: "",
                )
            } as ArrayList<MixedDiscoveryUiModel.Item.HomeBillboardImage.Image>? ?: arrayListOf(),
            autoSlide = result.item?.autoSlide ?: false
        )

    /**
     * Holds a single video rather than a list, and only the mobile URL variant is read.
     */
    private fun getHomeBillboardVideo(result: Result, uiName: String) =
        MixedDiscoveryUiModel.Item.HomeBillboardVideo(
            componentEventName = uiName,
            url = result.item?.url?.mobile ?: "",
            autoPlay = result.item?.autoPlay ?: false,
            link = result.item?.link ?: "",
        )

    /**
     * Each video's id is its list index. Unlike the horizontal list, vertical videos carry no
     * per-video title or description.
     */
    private fun getHomeVerticalVideo(result: Result, uiName: String) =
        MixedDiscoveryUiModel.Item.HomeVerticalVideo(
            title = result.item?.title ?: "",
            items = result.item?.videos?.mapIndexed { index, item ->
                MixedDiscoveryUiModel.Item.HomeVerticalVideo.Video(
                    componentEventName = uiName,
                    id = index,
                    thumbnail = item.thumbnail ?: "",
                    url = item.url ?: "",
                    link = item.link ?: "",
                    bottomTitle = item.bottomTitle ?: "",
                )
            } as ArrayList<MixedDiscoveryUiModel.Item.HomeVerticalVideo.Video>? ?: arrayListOf()
        )

    /**
     * Same indexing as the vertical list, but each video also maps its title and description. The
     * row title is read from result.item.
     */
    private fun getHomeHorizontalVideo(result: Result, uiName: String) =
        MixedDiscoveryUiModel.Item.HomeHorizontalVideo(
            items = result.item?.videos?.mapIndexed { index, item ->
                MixedDiscoveryUiModel.Item.HomeHorizontalVideo.Video(
                    componentEventName = uiName,
                    id = index,
                    thumbnail = item.thumbnail ?: "",
                    url = item.url ?: "",
                    title = item.title ?: "",
                    description = item.description ?: "",
                    link = item.link ?: "",
                    bottomTitle = item.bottomTitle ?: "",
                )
            } as ArrayList<MixedDiscoveryUiModel.Item.HomeHorizontalVideo.Video>? ?: arrayListOf(),
            title = result.item?.title ?: "",
        )

    /**
     * Posts have no id and keep their input order. A missing posts list gives an empty row.
     */
    private fun getHomeBlogPost(result: Result, uiName: String) =
        MixedDiscoveryUiModel.Item.HomeBlogPost(
            title = result.item?.title ?: "",
            items = result.item?.posts?.map {
                MixedDiscoveryUiModel.Item.HomeBlogPost.Post(
                    componentEventName = uiName,
                    imageUrl = it.imageUrl ?: "",
                    title = it.title ?: "",
                    description = it.description ?: "",
                    link = it.link ?: "",
                )
            } as ArrayList<MixedDiscoveryUiModel.Item.HomeBlogPost.Post>? ?: arrayListOf()
        )

    /**
     * The title and moreLink come from the component. expireTime is read only from the first
     * result's item, while every result becomes a product. The caller guarantees a non-empty
     * result list.
     */
    private fun getHomeProducts(item: Items) =
        MixedDiscoveryUiModel.Item.HomeDailyOfferProducts(
            title = item.title ?: "",
            expireTime = item.result?.firstOrNull()?.item?.expireTime ?: "",
            moreLink = item.moreLink ?: "",
            items = item.result?.map {
                // Prices become strings and are empty when absent. percentOffPrice is computed by
                // PriceUtils.getOffPercent and truncated with toInt only when both primaryPrice
                // and price exist, and is 0 otherwise. The vendor score label shows only when the
                // score equals exactly 1.
                MixedDiscoveryUiModel.Item.HomeDailyOfferProducts.Product(
                    id = it.id ?: 0,
                    name = it.name ?: "",
                    imageUrl = it.photo?.medium ?: "",
                    cityName = it.vendor?.user?.city ?: "",
                    vendorName = it.vendor?.name ?: "",
                    price = it.price?.toString() ?: "",
                    primaryPrice = it.item?.primaryPrice?.toString() ?: "",
                    percentOffPrice = if (it.item?.primaryPrice == null || it.price == null) 0 else
                        PriceUtils.getOffPercent(it.item?.primaryPrice!!, it.price!!).toInt(),
                    rate = it.rating?.average ?: 0f,
                    reviewCount = it.rating?.count ?: 0,
                    remainingStock = it.item?.remainingStock ?: 0,
                    badgeTitle = it.item?.badgeTitle ?: "",
                    showVendorScoreLabel = it.vendor?.score == 1,
                    showIsFreeShippingLabel = it.isFreeShipping ?: false,
                )
            } as ArrayList<MixedDiscoveryUiModel.Item.HomeDailyOfferProducts.Product>
        )
}
