/*
 * Converts a related-products API response into a SearchProduct whose products list holds UI
 * Product objects, copying fields one by one. The public mapper walks the response list and builds
 * a fresh Product for each item, with nested vendor, owner, avatar, promotion, photo, rating,
 * status and video objects. It hands badge conversion to a private helper. No state is kept
 * between calls, so one injected instance can map any number of responses. Numeric response fields
 * are converted to the string, Int or Long forms the Product model uses.
 */
package ir.bratera.app.search2.mlt

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel.Data.Badges.RealDiscountModel
import com.bratera.app.api.search.v2.model.response.BadgeModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.extensions.toArrayList
import ir.bratera.app.cart.basket.model.Photo
import ir.bratera.app.cart.basket.model.Rating
import ir.bratera.app.common.utils.other.model.ExploreAvatar
import ir.bratera.app.common.utils.other.model.ExploreVendor
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.model.VendorStatus
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import javax.inject.Inject

class RelatedProductsResponseToUIMapper @Inject constructor() {


    /**
     * Copies a search badge into the badge API's RealDiscountModel, passing fields positionally in
     * constructor order, so reordering arguments would silently swap values. A null badge yields
     * null, leaving the product without a badge.
     */
    private fun getProductBadge(badge: BadgeModel?): RealDiscountModel? {
        return if (badge == null) {
            null
        } else {
            RealDiscountModel(
                badge.id,
                badge.type,
                badge.title,
                badge.productId,
                badge.assignDescription,
                badge.rawAssignParam,
                badge.assignedAt,
                badge.icon
            )
        }
    }

    /**
     * When response.products is null, the let is skipped and products is assigned null. An empty
     * list gives an empty ArrayList. Item order is preserved.
     */
    fun mapRelatedProductsResponseToUI(response: GetRelatedProductsResponseModel): SearchProduct {
        val searchProduct = SearchProduct()
        searchProduct.products = response.products?.let {
            it.map { product ->
                Product().apply {
                    badge = getProductBadge(product.badge)
                    id = product.id?.toString()
                    // Nested objects are created even when product.vendor is null, in which case
                    // every field inside them is null. The free-shipping flags are kept here as
                    // strings and set again on the product as Long values.
                    vendor = ExploreVendor().apply {
                        id = product.vendor?.id
                        cityId = product.vendor?.cityId
                        identifier = product.vendor?.identifier
                        freeShippingToIran = product.vendor?.freeShippingToIran?.toString()
                        freeShippingToSameCity = product.vendor?.freeShippingToSameCity?.toString()
                        name = product.vendor?.name
                        owner = ExploreVendor.Owner().apply {
                            id = product.vendor?.owner?.id?.toString()
                            name = product.vendor?.owner?.name
                            avatar = ExploreAvatar().apply {
                                extrasmall = product.vendor?.owner?.avatar?.extraSmall
                                small = product.vendor?.owner?.avatar?.small
                                medium = product.vendor?.owner?.avatar?.medium
                                large = product.vendor?.owner?.avatar?.large
                            }
                            city = product.vendor?.owner?.city
                            hashId = product.vendor?.owner?.hashId
                            lastActivity = product.vendor?.owner?.lastActivity
                        }
                        provinceId = product.vendor?.provinceId
                        score = product.vendor?.score
                        statusId = product.vendor?.statusId
                    }
                    ads = Product.Ads().apply {
                        offerId = product.ads?.offerId?.toString()
                    }
                    category = product.categoryTitle
                    // A missing category id becomes 0, so categoryId is never null. For example,
                    // null gives 0L.
                    categoryId = product.categoryId?.toLong() ?: 0
                    description = product.description
                    // Fields set inside a let are only written when the response value is present,
                    // so otherwise the Product keeps its own default. Plain assignments, by
                    // contrast, write null.
                    product.vendor?.freeShippingToIran?.let {
                        freeShippingToIran = it.toLong()
                    }
                    product.vendor?.freeShippingToSameCity?.let {
                        freeShippingToSameCity = it.toLong()
                    }
                    product.canAddToCart?.let { isCanAddToCart = it }
                    currentPromotion = Product.CurrentPromotion().apply {
                        badgeTitle = product.currentPromotion?.badgeTitle
                        endTime = product.currentPromotion?.endTime
                        link = product.currentPromotion?.link
                        title = product.currentPromotion?.title
                        type = product.currentPromotion?.type
                    }
                    // Boolean flags follow the same rule: a null in the response leaves the
                    // Product's existing value untouched.
                    product.hasMlt?.let { isHas_mlt = it }
                    product.isVendorOnline?.let { isVendorOnline = it }
                    product.isSaleable?.let { setSaleable(it) }
                    listingIds =
                        product.listingIds?.map { it.toInt().toString() }?.toArrayList()
                    mainAttribute = product.mainAttribute
                    product.locationDeployment?.let {
                        locationDeployment = it.toInt()
                    }
                    name = product.name
                    // The same ads offerId is stored both on the product and on its Ads object, so
                    // the two always match.
                    offerId = product.ads?.offerId?.toString()
                    photo = Photo().apply {
                        EXTRASMALL = product.photo?.extraSmall
                        SMALL = product.photo?.small
                        MEDIUM = product.photo?.medium
                        LARGE = product.photo?.large
                    }
                    product.price?.let {
                        price = it.toLong()
                    }
                    primaryPrice = product.primaryPrice
                    // Preparation days from the response are stored in propertyDay.
                    product.preparationDays?.let { propertyDay = it.toInt() }
                    rating = Rating().apply {
                        count = product.rating?.count
                        average = product.rating?.average
                    }
                    // The rating's signals value goes into signal on the product, not into the
                    // Rating object built above.
                    product.rating?.signals?.let { signal = it.toInt() }
                    status = VendorStatus().apply {
                        id = product.status?.id?.toLong()
                        title = product.status?.title
                    }
                    stock = product.stock
                    product.hasVariation?.let { setHasVariation(it) }
                    video = Product.Video().apply {
                        extrasmall = product.video?.extraSmall
                        small = product.video?.small
                        medium = product.video?.medium
                        large = product.video?.large
                    }
                    product.weight?.let { weight = it.toInt() }
                }
            }.toArrayList()
        }
        // The returned SearchProduct carries only products. Any other fields keep the defaults
        // SearchProduct() gives them.
        return searchProduct
    }
}
