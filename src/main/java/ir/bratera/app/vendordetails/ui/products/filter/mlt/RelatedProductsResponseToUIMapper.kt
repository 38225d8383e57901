/*
 * Converts a related-products search response into the SearchProduct model shown by the vendor
 * product filter screen. The public mapper walks each product in the response and builds a Product
 * from it, with nested vendor, owner, avatar, media, promotion, rating and status objects. A
 * private helper copies the badge into a discount-badge model. The class keeps no state, so one
 * injected instance can be reused for any number of responses.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.search.v2.model.response.BadgeModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.extensions.toArrayList
import ir.bratera.app.cart.basket.model.Photo
import javax.inject.Inject

class RelatedProductsResponseToUIMapper @Inject constructor() {
    /**
     * Returns null for a missing badge. Otherwise it passes the fields by position, so their order
     * must match the RealDiscountModel constructor's parameter order.
     */
    private fun getProductBadge(badge: BadgeModel?): GetProductBadgesResponseModel.Data.Badges.RealDiscountModel? {
        return if (badge == null)
            null
        else GetProductBadgesResponseModel.Data.Badges.RealDiscountModel(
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

    /**
     * Builds a new SearchProduct for every call. Only its products list is filled in here.
     */
    fun mapRelatedProductsResponseToUI(response: GetRelatedProductsResponseModel): ir.bratera.app.vendordetails.ui.products.filter.SearchProduct {
        return ir.bratera.app.vendordetails.ui.products.filter.SearchProduct().apply {
            // A null products list in the response leaves products null rather than empty, because
            // both the map and the toArrayList conversion are null-safe.
            products = response.products?.map {
                ir.bratera.app.common.utils.other.model.Product().apply {
                    badge = getProductBadge(it.badge)
                    id = it.id?.toString()
                    // Nested objects such as the vendor, owner and avatar are always created. When
                    // the response lacks that part, the object is still present but its fields
                    // stay null.
                    vendor = ir.bratera.app.common.utils.other.model.ExploreVendor().apply {
                        id = it.vendor?.id
                        cityId = it.vendor?.cityId
                        identifier = it.vendor?.identifier
                        freeShippingToIran = it.vendor?.freeShippingToIran?.toString()
                        freeShippingToSameCity = it.vendor?.freeShippingToSameCity?.toString()
                        name = it.vendor?.name
                        owner = ir.bratera.app.common.utils.other.model.ExploreVendor.Owner().apply {
                            id = it.vendor?.owner?.id?.toString()
                            name = it.vendor?.owner?.name
                            avatar = ir.bratera.app.common.utils.other.model.ExploreAvatar().apply {
                                setEXTRASMALL(it.vendor?.owner?.avatar?.extraSmall)
                                setSMALL(it.vendor?.owner?.avatar?.small)
                                setMEDIUM(it.vendor?.owner?.avatar?.medium)
                                setLARGE(it.vendor?.owner?.avatar?.large)
                            }
                            city = it.vendor?.owner?.city
                            hashId = it.vendor?.owner?.hashId
                            lastActivity = it.vendor?.owner?.lastActivity
                        }
                        provinceId = it.vendor?.provinceId
                        score = it.vendor?.score
                        statusId = it.vendor?.statusId
                    }
                    ads = ir.bratera.app.common.utils.other.model.Product.Ads().apply {
                        offerId = it.ads?.offerId?.toString()
                    }
                    category = it.categoryTitle
                    // A missing category id becomes 0L instead of null.
                    categoryId = it.categoryId ?: 0L
                    description = it.description
                    // Values wrapped in let are assigned only when present. A missing value leaves
                    // whatever default Product already holds, instead of writing null into it.
                    it.vendor?.freeShippingToIran?.let { b -> freeShippingToIran = b.toLong() }
                    it.vendor?.freeShippingToSameCity?.let { b -> freeShippingToSameCity = b.toLong() }
                    it.canAddToCart?.let { b -> isCanAddToCart = b }
                    currentPromotion = ir.bratera.app.common.utils.other.model.Product.CurrentPromotion().apply {
                        badgeTitle = it.currentPromotion?.badgeTitle
                        endTime = it.currentPromotion?.endTime
                        link = it.currentPromotion?.link
                        title = it.currentPromotion?.title
                        type = it.currentPromotion?.type
                    }
                    it.hasMlt?.let { b -> isHas_mlt = b }
                    it.isVendorOnline?.let { b -> isVendorOnline = b }
                    it.isSaleable?.let { b -> setSaleable(b) }
                    // Each listing id goes through Int before becoming text, so a numeric id 12
                    // becomes "12". A null list stays null.
                    listingIds = it.listingIds?.map { it.toInt().toString() }?.toArrayList()
                    mainAttribute = it.mainAttribute
                    it.locationDeployment?.let { l -> locationDeployment = l.toInt() }
                    name = it.name
                    offerId = it.ads?.offerId?.toString()
                    photo = Photo().apply {
                        setEXTRASMALL(it.photo?.extraSmall)
                        setSMALL(it.photo?.small)
                        setMEDIUM(it.photo?.medium)
                        setLARGE(it.photo?.large)
                    }
                    it.price?.let { p -> price = p.toLong() }
                    primaryPrice = it.primaryPrice
                    // The response's preparation days are stored in the propertyDay field.
                    it.preparationDays?.let { d -> propertyDay = d.toInt() }
                    rating = ir.bratera.app.cart.basket.model.Rating().apply {
                        count = it.rating?.count
                        average = it.rating?.average
                    }
                    // Signal counts come from the rating object but are stored on the product
                    // itself, not on the Rating built above.
                    it.rating?.signals?.let { s -> signal = s.toInt() }
                    status = ir.bratera.app.common.utils.other.model.VendorStatus().apply {
                        // The status id is widened to Long. A missing status leaves both id and
                        // title null inside a non-null VendorStatus.
                        id = it.status?.id?.toLong()
                        title = it.status?.title
                    }
                    stock = it.stock
                    it.hasVariation?.let { b ->  setHasVariation(b) }
                    video = ir.bratera.app.common.utils.other.model.Product.Video().apply {
                        setEXTRASMALL(it.video?.extraSmall)
                        setSMALL(it.video?.small)
                        setMEDIUM(it.video?.medium)
                        setLARGE(it.video?.large)
                    }
                    // Weight is narrowed to Int and is set only when the response provides it.
                    it.weight?.let { w -> weight = w.toInt() }
                }
            }?.toArrayList()
        }
    }
}
