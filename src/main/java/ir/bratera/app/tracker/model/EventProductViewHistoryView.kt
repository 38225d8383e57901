/*
 * Builds a product-view analytics event by copying fields from a ProductModel into the properties
 * inherited from EventProduct. The no-arg constructor only leaves screenName and itemsCount null;
 * the ProductModel constructor fills everything else. Most properties are assigned only when their
 * source is non-null, so missing product data keeps whatever default EventProduct holds. Nested
 * category and vendor-city chains are flattened into three category levels and a province/city
 * pair, and free-shipping thresholds are turned into how much more must be spent.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.product.model.ProductModel

open class EventProductViewHistoryView() : EventProduct() {
    /**
     * Sent under the key "_screen_name"; the product constructor never sets it, so callers must
     * assign it.
     */
    @SerializedName("_screen_name")
    var screenName: String? = null


    /**
     * Also left unset by the product constructor.
     */
    @SerializedName("items_count")
    var itemsCount: Int? = null

    constructor(product: ProductModel) : this() {
        userCity = product.userCity
        // Uses the photo list size whenever the list exists, even if it is empty (giving "0");
        // only a null list falls back to "1" for a single photo, else "0".
        imageCount = if (product.photos?.size != null) product.photos?.size.toString() else if (product.photo != null) "1" else "0"
        vendor = product.isVendor
        ads = product.isAds
        order_count = product.orderCount
        type_of_user = product.typeOfUser
        can_delivery_to_user_city = product.canDeliveryToUserCity
        product_view_status = product.productState?.let { getProductStatus(it) }

        if (product.minPriceToFreeShippingToIran != null) {
            aov_from_vendor_for_free_shipping_to_iran = product.minPriceToFreeShippingToIran!!.toLong().toInt()
            // Remaining spend is the threshold minus the price, with a missing price counted as 0;
            // e.g. threshold 500000 and price 350000 give 150000, and a price above the threshold
            // gives a negative value.
            remaining_aov_for_free_shipping_to_iran = product.minPriceToFreeShippingToIran!!.toLong().toInt() - (product.price?.toInt() ?: 0)
        }

        if (product.minPriceToFreeShippingToSameCity != null) {
            aov_from_vendor_for_free_shipping_to_same_city = product.minPriceToFreeShippingToSameCity!!.toLong().toInt()
            remaining_aov_for_free_shipping_to_same_city = product.minPriceToFreeShippingToSameCity!!.toLong().toInt() - (product.price?.toInt() ?: 0)
        }

        if (product.isBookmarked != null) _in_user_wishlist = product.isBookmarked!!

        free_shipping_area = product.freeShippingArea

        // Computed only when both the original and the current price exist; otherwise the percent
        // is 0.
        discount_percent = product.primaryPrice?.let { primaryPrice ->
            product.price?.let { price -> PriceUtils.getOffPercent(primaryPrice.toInt(), price.toInt()) }
        } ?: 0
        // True only when the vendor score is exactly 1.
        if (product.vendor != null) vendor_score = product.vendor!!.score == 1
        if (product.isFreeShipping != null) _free_shipping = product.isFreeShipping!!
        if (product.id != null) product_id = product.id!!.toInt()
        if (product.title != null) product_name = product.title
        if (product.price != null) price = product.price!!.toInt()
        if (product.primaryPrice != null) primary_price = product.primaryPrice!!.toInt()
        // The product's own category is stored as level 3, its parent as level 2 and its
        // grandparent as the top-level category.
        if (product.category?.id != null) category_3_id = product.category?.id!!.toInt()
        if (product.category?.title != null) category_3_name = product.category?.title
        if (product.category?.parent?.id != null) category_2_id = product.category?.parent?.id!!.toInt()
        if (product.category?.parent?.title != null) category_2_name = product.category?.parent?.title
        if (product.category?.parent?.parent?.id != null) category_id = product.category?.parent?.parent?.id!!.toInt()
        if (product.category?.parent?.parent?.title != null) category_name = product.category?.parent?.parent?.title
        if (product.salesCount != null) sell_count = product.salesCount?.toInt()!!
        // The vendor city's parent is recorded as the province.
        if (product.vendor?.city?.parent?.id != null) vendor_province_id = product.vendor?.city?.parent?.id!!.toInt()
        if (product.vendor?.city?.parent?.title != null) vendor_Province_name = product.vendor?.city?.parent?.title
        if (product.vendor?.city?.id != null) vendor_city_id = product.vendor?.city?.id!!.toInt()
        if (product.vendor?.city?.title != null) vendor_city_name = product.vendor?.city?.title
        if (product.vendor?.owner?.lastActivity != null) vendor_last_activity = product.vendor?.owner?.lastActivity
        if (product.vendor?.orderCount != null) vendor_sell_count = product.vendor?.orderCount!!.toInt()
        if (product.vendor?.id != null) vendor_id = product.vendor?.id!!.toInt()
        if (product.vendor?.title != null) vendor_name = product.vendor?.title
        if (product.vendor?.identifier != null) vendor_identifier = product.vendor?.identifier

        if (product.rating != null) rating = product.rating!!.toFloat()
        if (product.signals != null) rating_count = product.signals!!.toInt()
        if (product.preparationDay != null) preparation_days = product.preparationDay!!.toInt()
        if (product.inventory != null) inventory = product.inventory!!.toInt()
        if (product.currentPromotion?.currentPromotion?.type != null) {
            promotion = product.currentPromotion?.currentPromotion?.type
        }
        if (product.vendor?.defaultCoupon?.productDefaultCoupon?.code != null) {
            active_coupons = product.vendor?.defaultCoupon?.productDefaultCoupon?.code
        }
        if (product.currentPromotion?.currentPromotion?.endTime != null) {
            promotion_end_time = product.currentPromotion?.currentPromotion?.endTime
            // Integer division turns milliseconds into whole seconds, dropping the remainder; e.g.
            // 90500 ms gives 90.
            promotion_remaining_seconds = (DateUtils.getMillisTo(product.currentPromotion?.currentPromotion?.endTime).div(1000)).toInt()
        }
        // False when the video or its URL is null or the URL is empty.
        has_video = !product.video?.url.isNullOrEmpty()

        // Replaces shipping_area with the area titles only when the product has a shipping-area
        // list; an empty list yields an empty list.
        product.shippingArea?.map { it.title }?.let {
            shipping_area = it
        }
        meta_data = ProductMetaData(getPhotoData(product), product.video?.url ?: "")
        // A null saleable flag is reported as not saleable.
        _saleable = product.isSaleable ?: false
    }
}
