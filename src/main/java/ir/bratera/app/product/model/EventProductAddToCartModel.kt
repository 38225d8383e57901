/*
 * Builds an add-to-cart tracking event from a ProductModel by copying and deriving product,
 * category, vendor, promotion and shipping values in one init block. Most source values are
 * checked for null first, so a missing value leaves the event field at its declared default rather
 * than overwriting it. The invoice, item and quantity fields are not filled by the constructor and
 * stay null until the caller sets them after construction.
 */
package ir.bratera.app.product.model

import com.bratera.app.common.DateUtils
import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.tracker.model.ProductMetaData

class EventProductAddToCartModel(
    product: ProductModel
) : EventProduct() {
    @SerializedName("invoice_id")
    var invoiceId: Long? = null

    @SerializedName("invoice_item_id")
    var invoiceItemId: Long? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    /**
     * Serialized as "cid"; this and the "sid" field below are filled from product.cid and
     * product.sid at the end of init, and only when those are non-null.
     */
    @SerializedName("cid")
    var metadata_config_id: String? = null

    @SerializedName("sid")
    var metadata_search_id: String? = null

    init {
        userCity = product.userCity
        val photos = product.photos
        // Prefers the size of the photo list; without a list, counts one if a single photo is set
        // and zero otherwise.
        imageCount = photos?.size
            ?: (if (product.photo != null) {
                1
            } else {
                0
            })
        isVendor = product.isVendor
        isAds = product.isAds
        order_count = product.orderCount
        type_of_user = product.typeOfUser
        can_delivery_to_user_city = product.canDeliveryToUserCity
        // Left null when the product has no state; otherwise mapped through getProductStatus.
        product_view_status = product.productState?.let { getProductStatus(it) }
        if (product.minPriceToFreeShippingToIran != null) {
            val minPriceToIran = product.minPriceToFreeShippingToIran!!.toLong()
            aov_from_vendor_for_free_shipping_to_iran = minPriceToIran
            // Remaining order value needed for free shipping is the threshold minus the price,
            // with a missing price treated as 0: 500000 - 320000 = 180000. The result is negative
            // once the price already exceeds the threshold.
            remaining_aov_for_free_shipping_to_iran =
                minPriceToIran.toInt() - (product.price?.toLong() ?: 0)
        }
        if (product.minPriceToFreeShippingToSameCity != null) {
            val minPriceToSameCity = product.minPriceToFreeShippingToSameCity!!.toLong()
            aov_from_vendor_for_free_shipping_to_same_city = minPriceToSameCity
            // Same derivation as the nationwide case, using the same-city threshold.
            remaining_aov_for_free_shipping_to_same_city =
                minPriceToSameCity.toInt() - (product.price?.toLong() ?: 0)
        }
        if (product.isBookmarked != null) {
            is_in_user_wishlist = product.isBookmarked!!
        }
        free_shipping_area = product.freeShippingArea
        // Stays 0 unless both primary price and price are present; only then is
        // PriceUtils.getOffPercent called, primary price first, and its result truncated to Int.
        discount_percent = if (product.primaryPrice != null) {
            product.price?.let {
                PriceUtils.getOffPercent(
                    product.primaryPrice!!.toLong(),
                    it.toLong()
                )
            }?.toInt() ?: 0
        } else {
            0
        }
        if (product.vendor != null) {
            // True only when the vendor score is exactly 1; any other score gives false, and a
            // missing vendor leaves the default.
            vendor_score = product.vendor!!.score == 1
        }
        if (product.isFreeShipping != null) {
            is_free_shipping = product.isFreeShipping!!
        }
        if (product.id != null) {
            product_id = product.id?.toLong()!!.toInt()
        }
        if (product.title != null) {
            product_name = product.title!!
        }
        if (product.price != null) {
            price = product.price?.toLong()!!
        }
        if (product.primaryPrice != null) {
            primary_price = product.primaryPrice?.toLong()!!
        }
        // The product's own category is recorded as level 3, its parent as level 2 and its
        // grandparent as the top level, each set only where that ancestor and value exist.
        if (product.category?.id != null) {
            category_3_id = product.category?.id!!
        }
        if (product.category?.title != null) {
            category_3_name = product.category?.title!!
        }
        if (product.category?.parent?.id != null) {
            category_2_id = product.category?.parent?.id!!
        }
        if (product.category?.parent?.title != null) {
            category_2_name = product.category?.parent?.title!!
        }
        if (product.category?.parent?.parent?.id != null) {
            category_id = product.category?.parent?.parent?.id!!
        }
        if (product.category?.parent?.parent?.title != null) {
            category_name = product.category?.parent?.parent?.title!!
        }
        if (product.salesCount != null) {
            sell_count = product.salesCount!!
        }


        // The province comes from the parent of the vendor's city.
        if (product.vendor?.city?.parent?.id != null) {
            vendor_province_id = product.vendor?.city?.parent?.id!!
        }

        if (product.vendor?.city?.parent?.title != null) {
            vendor_Province_name = product.vendor?.city?.parent?.title!!
        }

        if (product.vendor?.city?.id != null) {
            vendor_city_id = product.vendor?.city?.id!!
        }

        if (product.vendor?.city?.title != null) {
            vendor_city_name = product.vendor?.city?.title!!
        }

        if (product.vendor?.owner?.lastActivity != null) {
            vendor_last_activity = product.vendor?.owner?.lastActivity!!
        }

        if (product.vendor?.orderCount != null) {
            vendor_sell_count = product.vendor?.orderCount!!.toInt()
        }

        if (product.vendor?.id != null) {
            vendor_id = product.vendor?.id!!
        }

        if (product.vendor?.title != null) {
            vendor_name = product.vendor?.title!!
        }

        if (product.vendor?.identifier != null) {
            vendor_identifier = product.vendor?.identifier!!
        }


        if (product.rating != null) {
            rating = product.rating!!.toFloat()
        }

        if (product.signals != null) {
            rating_count = product.signals!!.toInt()
        }

        if (product.preparationDay != null) {
            preparation_days = product.preparationDay!!
        }

        if (product.inventory != null) {
            inventory = product.inventory?.toInt()!!
        }

        if (product.currentPromotion?.currentPromotion?.type != null) {
            promotion = product.currentPromotion?.currentPromotion?.type.toString()
        }

        if (product.vendor?.defaultCoupon?.productDefaultCoupon?.code != null) {
            active_coupons = product.vendor?.defaultCoupon?.productDefaultCoupon?.code!!
        }

        if (product.currentPromotion?.currentPromotion?.endTime != null) {
            promotion_end_time = product.currentPromotion?.currentPromotion?.endTime!!
        }

        if (product.currentPromotion?.currentPromotion?.endTime !== null) {
            // Milliseconds from DateUtils.getMillisTo are divided by 1000 with integer truncation,
            // so 90500 ms becomes 90 seconds.
            promotion_remaining_seconds =
                (DateUtils.getMillisTo(product.currentPromotion?.currentPromotion!!.endTime!!) / 1000).toInt()
        }

        // A non-empty video url alone makes this true; without one, the result depends on whether
        // an HLS address is present.
        has_video = if (product.video?.url.isNullOrEmpty()) {
            !product.video?.hls.isNullOrEmpty()
        } else {
            true
        }

        if (product.shippingAreas != null) {
            // Keeps only the title of each shipping area, in the original order.
            shipping_area = product.shippingAreas?.map { it.title }!!
        }

        // The video url falls back to an empty string when the product has no video or url.
        meta_data = ProductMetaData(
            getPhotoData(product),
            product.video?.url ?: "",
        )

        // A missing saleable flag counts as not saleable.
        is_saleable = product.isSaleable ?: false

        if (product.cid != null) {
            metadata_config_id = product.cid
        }

        if (product.sid != null) {
            metadata_search_id = product.sid
        }
    }
}
