/*
 * Converts create-story requests from the UI layer into API request models, and a vendor products
 * response into a UI model. Both story mappers share one rule: a photo, video or entity-type id of
 * 0 becomes null. mapCreateStory always builds every nested metadata object, while
 * mapCreateStoryFixedWidget leaves out a missing link and empty lists. mapProduct walks the
 * response products, derives a discount percentage for each and pairs the list with the response
 * count. The class holds no state, so its methods can be called in any order.
 */
package com.bratera.app.feature_story.create.data.mapper

import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api_story.v1.model.request.PostCreateStoryRequestModel
import com.bratera.app.api_story.v3.model.PostCreateStoryFixedWidgetRequestModel
import com.bratera.app.feature_story.create.domain.entity.CreateStoryFixedWidgetUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.CreateStoryUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import javax.inject.Inject

/**
 * Injectable with an empty constructor; it holds no fields beyond the constant, so one instance
 * can be shared.
 */
class CreateStoryMapper @Inject constructor() {

    /**
     * entityId and hashtags pass through unchanged, so an empty hashtag list stays empty rather
     * than becoming null.
     */
    fun mapCreateStory(createStory: CreateStoryUiModelRequest): PostCreateStoryRequestModel {
        // The Story, Product, Link and Hashtag objects are created even when metaData or one of
        // its parts is null. In that case every field inside them is null. For example, a null
        // metaData yields metadata holding four objects with all fields null, never a null
        // metadata.
        return PostCreateStoryRequestModel(
            entityTypeId = if (createStory.entityTypeId != 0L) createStory.entityTypeId else null,
            entityId = createStory.entityId,
            photoId = if (createStory.photoId != 0L) createStory.photoId else null,
            videoId = if (createStory.videoId != 0L) createStory.videoId else null,
            metadata = PostCreateStoryRequestModel.StoryData(
                story = PostCreateStoryRequestModel.StoryData.Story(
                    height = createStory.metaData?.story?.height,
                    width = createStory.metaData?.story?.width,
                    containerHeight = createStory.metaData?.story?.containerHeight,
                    containerWidth = createStory.metaData?.story?.containerWidth
                ),
                product = PostCreateStoryRequestModel.StoryData.Product(
                    xpos = createStory.metaData?.product?.xpos,
                    ypos = createStory.metaData?.product?.ypos,
                    xposNew = createStory.metaData?.product?.xposNew,
                    yposNew = createStory.metaData?.product?.yposNew,
                    width = createStory.metaData?.product?.width,
                    height = createStory.metaData?.product?.height,
                    rotation = createStory.metaData?.product?.rotation,
                ),
                link = PostCreateStoryRequestModel.StoryData.Link(
                    title = createStory.metaData?.link?.title,
                    link = createStory.metaData?.link?.link,
                    xpos = createStory.metaData?.link?.xpos,
                    ypos = createStory.metaData?.link?.ypos,
                    xposNew = createStory.metaData?.link?.xposNew,
                    yposNew = createStory.metaData?.link?.yposNew,
                    width = createStory.metaData?.link?.width,
                    height = createStory.metaData?.link?.height,
                    rotation = createStory.metaData?.link?.rotation,
                ),
                hashtag = PostCreateStoryRequestModel.StoryData.Hashtag(
                    xpos = createStory.metaData?.hashtag?.xpos,
                    ypos = createStory.metaData?.hashtag?.ypos,
                    xposNew = createStory.metaData?.hashtag?.xposNew,
                    yposNew = createStory.metaData?.hashtag?.yposNew,
                    width = createStory.metaData?.hashtag?.width,
                    height = createStory.metaData?.hashtag?.height,
                    rotation = createStory.metaData?.hashtag?.rotation,
                )
            ),
            hashtags = createStory.hashtags
        )
    }

    /**
     * Carries no entity ids or positional metadata. The link is built only when present, and its
     * url goes into the link field. Empty hashtag or product lists become null, so emptyList()
     * maps to null while a one-element list passes through.
     */
    fun mapCreateStoryFixedWidget(createStory: CreateStoryFixedWidgetUiModelRequest): PostCreateStoryFixedWidgetRequestModel {
        return PostCreateStoryFixedWidgetRequestModel(
            photoId = if (createStory.photoId != 0L) createStory.photoId else null,
            videoId = if (createStory.videoId != 0L) createStory.videoId else null,
            link = createStory.link?.let { link ->
                PostCreateStoryFixedWidgetRequestModel.Link(
                    title = link.title,
                    link = link.url,
                )
            },
            hashtags = createStory.hashtags.takeUnless { hashtags ->
                hashtags.isEmpty()
            },
            products = createStory.products.takeUnless { products ->
                products.isEmpty()
            },
        )
    }


    fun mapProduct(product: GetVendorProductsResponse): VendorProductsUiModel {
        // Filled in the order of the response products.
        val productList = mutableListOf<VendorProductsUiModel.ProductEntity>()
        // A null products list skips the loop, giving an empty list while the count still comes
        // from the response.
        product.products?.forEach {
            // Price and primary price are Longs here, so the percent is whole and truncated toward
            // zero. For example, primary 300 and price 200 give 100 * 100 / 300 = 33. A null price
            // counts as 0, giving 100. With no or a zero primary price, the percent is null.
            val primaryPrice = it.primaryPrice?.toLong()
            // Discount of the price relative to the primary price, in percent
            val discountPercent = primaryPrice?.takeIf { primary -> primary != 0L }?.let { primary ->
                (primary - (it.price ?: 0L)) * PERCENT_SCALE / primary
            }

            // A missing id or price becomes 0, and a missing title or medium photo URL becomes an
            // empty string. discountedPrice is filled from primaryPrice, and the Long percent is
            // narrowed to Int.
            productList.add(
                VendorProductsUiModel.ProductEntity(
                    id = it.id ?: 0,
                    title = it.title.orEmpty(),
                    imageUrl = it.photo?.medium.orEmpty(),
                    price = it.price ?: 0,
                    discountedPrice = it.primaryPrice?.toLong(),
                    discountedPercentage = discountPercent?.toInt(),
                )
            )
        }
        // productsCount comes from the response count, not from the number of mapped items, and is 0
        // when absent.
        return VendorProductsUiModel(
            productList,
            productsCount = product.count ?: 0
        )
    }

    companion object {
        /**
         * The difference is multiplied by this before dividing by the primary price, so integer
         * division keeps the whole percent instead of rounding the ratio to 0.
         */
        private const val PERCENT_SCALE = 100
    }
}
