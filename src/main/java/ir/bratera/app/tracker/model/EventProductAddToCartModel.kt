/*
 * Converts a ProductModel into the add-to-cart analytics event by filling the fields it inherits
 * from EventProduct in one init block. Most fields are copied only when their source value is
 * non-null, so missing data keeps the parent's default. Some values are derived: image count,
 * free-shipping gaps, discount percent, the three category levels and the seconds left in a
 * promotion. Gson writes each field under its SerializedName key.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductPhotoModel

class EventProductAddToCartModel(product: ProductModel) : EventProduct() {
    /**
     * Not filled from the product; it stays null unless the caller assigns it after construction.
     */
    @SerializedName("quantity")
    var quantity: Int? = null

    init {
        // user city
        userCity = product.userCity
        // image count
        val photos: List<ProductPhotoModel?>? = product.photos
        // When the photo list is null, a lone photo field counts as one image; otherwise the list
        // size is used, including any null entries.
        imageCount = if (photos == null) {
            if (product.photo != null) {
                "1"
            } else {
                "0"
            }
        } else {
            photos.size.toString()
        }

        vendor = product.isVendor
        ads = product.isAds
        order_count = product.orderCount
        type_of_user = product.typeOfUser
        can_delivery_to_user_city = product.canDeliveryToUserCity
        // Set only when productState is non-null; the inherited getProductStatus does the mapping.
        product_view_status =
            product.productState?.let { getProductStatus(it) }

        // free shipping thresholds and what is left to reach them
        if (product.minPriceToFreeShippingToIran != null) {
            aov_from_vendor_for_free_shipping_to_iran =
                product.minPriceToFreeShippingToIran.toInt()
            // Gap between the vendor's free-shipping threshold and this product's price, with a
            // missing price counted as 0; e.g. threshold 500000 and price 120000 give 380000, and
            // a price above the threshold yields a negative number.
            remaining_aov_for_free_shipping_to_iran =
                product.minPriceToFreeShippingToIran.toInt() - (product.price?.toInt() ?: 0)
        }
        // Same calculation for the same-city threshold, done independently of the Iran-wide one.
        if (product.minPriceToFreeShippingToSameCity != null) {
            aov_from_vendor_for_free_shipping_to_same_city =
                product.minPriceToFreeShippingToSameCity.toInt()
            remaining_aov_for_free_shipping_to_same_city =
                product.minPriceToFreeShippingToSameCity.toInt() - (product.price?.toInt() ?: 0)
        }

        if (product.isBookmarked != null) is_in_user_wishlist = product.isBookmarked
        free_shipping_area = product.getFreeShippingArea()

        // Discount is 0 when either primaryPrice or price is null; otherwise
        // PriceUtils.getOffPercent computes it from both values converted to Int.
        discount_percent = when (product.primaryPrice) {
            null -> 0
            else -> product.price?.let { PriceUtils.getOffPercent(product.primaryPrice.toInt(), it.toInt()) } ?: 0
        }

        //check vendor score
        if (product.vendor != null) vendor_score = product.vendor.score == 1

        //check free shipping
        if (product.isFreeShipping != null) is_free_shipping = product.isFreeShipping

        //here we check if has value or not
        if (product.id != null) product_id = product.id.toInt()
        if (product.title != null) product_name = product.title
        if (product.price != null) price = product.price.toInt()
        if (product.primaryPrice != null) primary_price = product.primaryPrice.toInt()
        // The product's own category fills the category_3 fields, its parent the category_2 fields
        // and the grandparent the top-level category fields; each level is skipped when absent.
        if (product.category?.id != null) category_3_id =
            product.category.id.toInt()
        if (product.category?.title != null) category_3_name =
            product.category.title
        if (product.category?.parent?.id != null) category_2_id =
            product.category.parent.id.toInt()
        if (product.category?.parent?.title != null) category_2_name =
            product.category.parent.title
        if (product.category?.parent?.parent?.id != null) category_id =
            product.category.parent.parent.id.toInt()
        if (product.category?.parent?.parent?.title != null) category_name =
            product.category.parent.parent.title
        if (product.salesCount != null) sell_count = product.salesCount.toInt()
        // Vendor province is the parent of the vendor's city.
        if (product.vendor?.city?.parent?.id != null) vendor_province_id =
            product.vendor.city.parent.id.toInt()
        if (product.vendor?.city?.parent?.title != null) vendor_Province_name =
            product.vendor.city.parent.title
        if (product.vendor?.city?.id != null) vendor_city_id =
            product.vendor.city.id.toInt()
        if (product.vendor?.city?.title != null) vendor_city_name =
            product.vendor.city.title
        if (product.vendor?.owner?.lastActivity != null) vendor_last_activity =
            product.vendor.owner.lastActivity

        if (product.vendor?.orderCount != null) vendor_sell_count =
            product.vendor.orderCount.toInt()
        if (product.vendor?.id != null) vendor_id =
            product.vendor.id.toInt()
        if (product.vendor?.title != null) vendor_name = product.vendor.title
        if (product.vendor?.identifier != null) vendor_identifier =
            product.vendor.identifier
        if (product.rating != null) rating = product.rating.toFloat()
        // The rating count is taken from the signals value.
        if (product.signals != null) rating_count = product.signals.toInt()
        if (product.preparationDay != null) preparation_days =
            product.preparationDay.toInt()
        if (product.inventory != null) inventory = product.inventory.toInt()
        if (product.currentPromotion?.currentPromotion?.type != null) promotion =
            product.currentPromotion.currentPromotion.type
        // Only the vendor's default coupon code is reported as the active coupon.
        if (product.vendor?.defaultCoupon?.productDefaultCoupon?.code != null) active_coupons =
            product.vendor.defaultCoupon.productDefaultCoupon.code
        if (product.currentPromotion?.currentPromotion?.endTime != null) promotion_end_time =
            product.currentPromotion.currentPromotion.endTime
        // Milliseconds until the promotion end time are divided by 1000, dropping any fraction, so
        // 90500 ms gives 90.
        if (product.currentPromotion?.currentPromotion?.endTime != null) promotion_remaining_seconds =
            (DateUtils.getMillisTo(product.currentPromotion.currentPromotion.endTime) / 1000).toInt()

        // True only when a video URL exists and is non-empty.
        has_video = product.video?.url?.isNotEmpty() ?: false
        // Shipping areas are reported as their titles only.
        if (product.getShippingArea() != null) shipping_area = product.getShippingArea()
            ?.map { it.title }

        // Photo details come from the inherited getPhotoData; a missing video URL becomes an empty
        // string.
        meta_data = ProductMetaData(
            photos = getPhotoData(product),
            video_url = product.video?.url ?: "",
        )
        // A null saleable flag is reported as false.
        is_saleable = product.isSaleable ?: false
    }
}
