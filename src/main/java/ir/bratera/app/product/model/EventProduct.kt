/*
 * Builds a flat, Gson-serializable snapshot of a product page for event tracking, taking its data
 * from a ProductModel and a ProductFragment2.ProductState. The secondary constructor copies and
 * converts the source fields one by one, and calls three helpers along the way. getProductStatus
 * turns the state into a label, getPhotoData collects photo URLs for meta_data, and
 * convertToValidTimestamp normalizes the vendor's last-activity date. A field whose source is null
 * keeps its default, so most fields stay null, product_name and category_3_name stay empty
 * strings, and vendor_score stays false.
 */
package ir.bratera.app.product.model

import com.bratera.app.common.DateUtils
import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.tracker.model.ProductMetaData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class EventProduct() {
    @SerializedName("product_name")
    var product_name: String = ""

    @SerializedName("category_3_name")
    var category_3_name: String = ""

    @SerializedName("meta_data")
    var meta_data: ProductMetaData = ProductMetaData()

    @SerializedName("user_city_name")
    var userCity: String? = null

    @SerializedName("image_count")
    var imageCount: Int? = null

    @SerializedName("aov_from_vendor_for_free_shipping_to_iran")
    var aov_from_vendor_for_free_shipping_to_iran: Long? = null

    @SerializedName("remaining_aov_for_free_shipping_to_iran")
    var remaining_aov_for_free_shipping_to_iran: Long? = null

    @SerializedName("aov_from_vendor_for_free_shipping_to_same_city")
    var aov_from_vendor_for_free_shipping_to_same_city: Long? = null

    @SerializedName("remaining_aov_for_free_shipping_to_same_city")
    var remaining_aov_for_free_shipping_to_same_city: Long? = null

    /**
     * Serialized under the key id_vendors; the constructor fills it from ProductModel.isVendor.
     */
    @SerializedName("id_vendors")
    var isVendor: Boolean? = null

    @SerializedName("is_ads")
    var isAds: Boolean? = null

    @SerializedName("order_count")
    var order_count: Int? = null

    @SerializedName("type_of_user")
    var type_of_user: String? = null

    @SerializedName("can_delivery_to_user_city")
    var can_delivery_to_user_city: Boolean? = null

    @SerializedName("product_view_status")
    var product_view_status: String? = null

    @SerializedName("is_in_user_wishlist")
    var is_in_user_wishlist: Boolean? = null

    @SerializedName("free_shipping_area")
    var free_shipping_area: String? = null

    @SerializedName("discount_percent")
    var discount_percent: Int? = null

    @SerializedName("product_id")
    var product_id: Int? = null

    @SerializedName("price")
    var price: Long? = null

    @SerializedName("primary_price")
    var primary_price: Long? = null

    @SerializedName("category_3_id")
    var category_3_id: Long? = null

    @SerializedName("category_2_id")
    var category_2_id: Long? = null

    @SerializedName("category_2_name")
    var category_2_name: String? = null

    @SerializedName("category_id")
    var category_id: Long? = null

    @SerializedName("category_name")
    var category_name: String? = null

    @SerializedName("sales_count")
    var sell_count: Int? = null

    @SerializedName("vendor_province_id")
    var vendor_province_id: Long? = null

    @SerializedName("vendor_province_name")
    var vendor_Province_name: String? = null

    @SerializedName("vendor_city_id")
    var vendor_city_id: Long? = null

    @SerializedName("vendor_city_name")
    var vendor_city_name: String? = null

    @SerializedName("vendor_last_activity")
    var vendor_last_activity: String? = null

    @SerializedName("vendor_sales_count")
    var vendor_sell_count: Int? = null

    @SerializedName("vendor_id")
    var vendor_id: Long? = null

    @SerializedName("vendor_name")
    var vendor_name: String? = null

    /**
     * Non-null with a false default; the constructor sets it to true only when the vendor's score
     * equals 1.
     */
    @SerializedName("vendor_score")
    var vendor_score: Boolean = false

    @SerializedName("vendor_identifier")
    var vendor_identifier: String? = null

    @SerializedName("rating")
    var rating: Float? = null

    @SerializedName("rating_count")
    var rating_count: Int? = null

    @SerializedName("preparation_days")
    var preparation_days: Int? = null

    @SerializedName("comes_from")
    var comes_from: String? = null

    @SerializedName("inventory")
    var inventory: Int? = null

    @SerializedName("promotion")
    var promotion: String? = null

    @SerializedName("active_coupons")
    var active_coupons: String? = null

    @SerializedName("promotion_end_time")
    var promotion_end_time: String? = null

    /**
     * Filled from the promotion end time: milliseconds from DateUtils.getMillisTo, divided by 1000
     * with integer truncation, then narrowed to Int.
     */
    @SerializedName("promotion_remaining_seconds")
    var promotion_remaining_seconds: Int? = null

    @SerializedName("has_video")
    var   has_video: Boolean? = null

    /**
     * Holds shipping-area titles as they are, so entries may be null.
     */
    @SerializedName("shipping_area")
    var shipping_area: List<String?>? = null

    @SerializedName("is_saleable")
    var is_saleable: Boolean? = null

    @SerializedName("recent_history_float")
    var recent_history_float: Boolean? = null

    @SerializedName("has_leaderboard_social_proof")
    var has_leaderboard_social_proof: Boolean? = null

    @SerializedName("is_free_shipping")
    var   is_free_shipping: Boolean? = null

    @SerializedName("button_name")
    var button_name: String? = null

    @SerializedName("button_component")
    var button_component: String? = null

    @SerializedName("comes_from_meta")
    var comes_from_meta: String? = null

    @SerializedName("comes_from_component")
    var comes_from_component: String? = null

    @SerializedName("comes_from_page")
    var comes_from_page: String? = null

    @SerializedName("discovery_page_id")
    var discovery_page_id: String? = null

    @SerializedName("discovery_big_image")
    var discovery_big_image: Boolean? = null

    // Normalizes a date in one of the known formats to "yyyy-MM-dd HH:mm:ss"; returns the input unchanged if none matches.
    private fun convertToValidTimestamp(input: String): String {
        // Patterns are tried in order and the first one that parses wins. SimpleDateFormat is
        // lenient by default and parse(String) accepts a matching prefix, so an earlier pattern
        // can claim input shaped for a later one, and reordering changes results.
        val patterns = listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy.MM.dd HH:mm:ss",
            "dd-MM-yyyy HH:mm:ss",
            "dd/MM/yyyy HH:mm:ss",
            "MM/dd/yyyy HH:mm:ss",
            "EEE, dd MMM yyyy HH:mm:ss z",
            "yyyy-MM-dd"
        )

        // Output uses the default locale and time zone, so inputs parsed with a zone (XXX or z)
        // come out converted to the device's zone.
        val targetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        for (pattern in patterns) {
            try {
                val inputFormat = SimpleDateFormat(pattern, Locale.getDefault())
                val parsedDate = inputFormat.parse(input)
                
                // For the date-only pattern the time fields are set to zero in a Calendar, so the
                // result always ends in 00:00:00.
                if (pattern == "yyyy-MM-dd" && parsedDate != null) {
                    val calendar = Calendar.getInstance()
                    calendar.time = parsedDate
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    return targetFormat.format(calendar.time)
                }
                
                // If parse ever yields null, continue moves on to the next pattern instead of
                // formatting.
                return targetFormat.format(parsedDate ?: continue)
            } catch (e: Exception) {
                // Any parse failure, usually a ParseException, just moves on to the next pattern.
                continue
            }
        }
        
        // No pattern matched, so the raw string is passed through unchanged rather than dropped.
        return input
    }

    /**
     * Maps each photo to its medium URL; !! throws if any photo lacks one. An empty photos list
     * becomes a single entry: the main photo's medium URL, or "" when that is missing. A null
     * photos list makes the final !! throw a NullPointerException.
     */
    fun getPhotoData(product: ProductModel): List<String> {
        return product.photos?.map {
            it.medium!!
        }?.ifEmpty { listOf(product.photo?.medium ?: "") }!!
    }


    /**
     * The when has no else branch and covers all five states, so any new ProductState value must
     * get its own fixed Persian label here before this compiles.
     */
    fun getProductStatus(product: ProductFragment2.ProductState):String{
        return when(product){
            ProductFragment2.ProductState.Normal->{
                "محصول موجود"
            }
            ProductFragment2.ProductState.NotExistProduct->{
                "محصول ناموجود"
            }
            ProductFragment2.ProductState.OfflineVendor->{
                "غرفه دار مدت زیادی آفلاین"
            }
            ProductFragment2.ProductState.InActiveVendor->{
                "غرفه غیر فعال"
            }
            ProductFragment2.ProductState.NotPublish->{
                "محصول عدم انتشار"
            }
        }
    }

    /**
     * Delegates to the no-arg constructor, so all property initializers run first. Every
     * assignment below is applied only when its source value is present, leaving the defaults
     * otherwise.
     */
    constructor(
        product: ProductModel,
        freeShippingArea:String,
        isBookmarked:Boolean?,
        productState:ProductFragment2.ProductState
    ) : this() {
        product_name = ""
        category_3_name = ""
        meta_data = ProductMetaData()
        userCity = product.userCity
        // Counts gallery photos plus one for a non-null main photo. For example, 3 photos plus a
        // main photo give 4, and null photos with no main photo give 0.
        imageCount = (product.photos?.size ?: 0) + if (product.photo == null) 0 else 1
        product.minPriceToFreeShippingToIran?.let {
            val minPriceToFreeShippingToIran = it.toLong()
            aov_from_vendor_for_free_shipping_to_iran = minPriceToFreeShippingToIran
            // The gap between the threshold and the price, as a Long. For example, a threshold of
            // 500000 and a price of 320000 give 180000. The result goes negative when the price is
            // above the threshold, and a missing price counts as 0.
            remaining_aov_for_free_shipping_to_iran =
                minPriceToFreeShippingToIran.toInt() - (product.price ?: 0L)
        }
        product.minPriceToFreeShippingToSameCity?.let {
            val minPriceToFreeShippingToSameCity = it.toLong()
            aov_from_vendor_for_free_shipping_to_same_city = minPriceToFreeShippingToSameCity
            // Same calculation as the Iran-wide threshold, using the same-city minimum instead.
            remaining_aov_for_free_shipping_to_same_city =
                minPriceToFreeShippingToSameCity.toInt() - (product.price ?: 0L)
        }
        isVendor = product.isVendor
        isAds = product.isAds
        order_count = product.orderCount
        type_of_user = product.typeOfUser
        can_delivery_to_user_city = product.canDeliveryToUserCity
        product_view_status = getProductStatus(productState)
        // A null isBookmarked leaves is_in_user_wishlist null rather than setting it to false.
        if (isBookmarked !=null){
            is_in_user_wishlist = isBookmarked
        }
        free_shipping_area = freeShippingArea

        // Falls back to 0 when either the primary price or the price is missing; otherwise
        // PriceUtils works out the percentage, which is narrowed to Int.
        this.discount_percent = product.primaryPrice?.let {
            product.price?.let { price ->
                PriceUtils.getOffPercent(
                    it.toLong(),
                    price.toLong()
                )
            }?.toInt()
        } ?: 0
        product.id?.let { product_id = it.toInt() }
        product.title?.let { product_name = it }
        product.price?.let {price ->
            this.price = price.toLong()
        }
        product.primaryPrice?.let { primary_price = it.toLong() }
        product.category?.id?.let { category_3_id = it.toLong() }
        product.category?.title?.let { category_3_name = it }
        // The product's own category is level 3, its parent is level 2, and the grandparent fills
        // the top-level category_id and category_name.
        product.category?.parent?.id?.let { category_2_id = it.toLong() }
        product.category?.parent?.title?.let { category_2_name = it }
        product.category?.parent?.parent?.id?.let { category_id = it.toLong() }
        product.category?.parent?.parent?.title?.let { category_name = it }
        product.salesCount?.let { sell_count = it.toInt() }
        // The province is taken as the parent of the vendor's city.
        product.vendor?.city?.parent?.id?.let { vendor_province_id = it.toLong() }
        product.vendor?.city?.parent?.title?.let { vendor_Province_name = it }
        product.vendor?.city?.id?.let { vendor_city_id = it.toLong() }
        product.vendor?.city?.title?.let { vendor_city_name = it }
        // Last activity is normalized to yyyy-MM-dd HH:mm:ss when one of the known formats
        // matches; otherwise it is stored as received.
        product.vendor?.owner?.lastActivity?.let {
            vendor_last_activity = convertToValidTimestamp(it)
        }
        product.vendor?.orderCount?.let { vendor_sell_count = it.toInt() }
        product.vendor?.id?.let { vendor_id = it.toLong() }
        product.vendor?.title?.let { vendor_name = it }
        // A score of 1 maps to true and any other value to false.
        product.vendor?.score?.let { vendor_score = it == 1 }
        product.vendor?.identifier?.let { vendor_identifier = it }
        product.rating?.let { rating = it.toFloat() }
        // rating_count is taken from signals, not from a dedicated count field.
        product.signals?.let { rating_count = it.toInt() }
        product.preparationDay?.let { preparation_days = it.toInt() }
        product.inventory?.let { inventory = it.toInt() }
        product.currentPromotion?.currentPromotion?.type?.let { promotion = it.toString() }
        product.vendor?.defaultCoupon?.productDefaultCoupon?.code?.let { active_coupons = it }
        product.currentPromotion?.currentPromotion?.endTime?.let { promotion_end_time = it }
        // Both promotion fields read the same nested end time, so both are set or both stay null.
        product.currentPromotion?.currentPromotion?.endTime?.let {
            promotion_remaining_seconds = (DateUtils.getMillisTo(it) / 1000).toInt()
        }
        // True when either the plain URL or the HLS stream is non-empty; a missing video gives
        // false, not null.
        has_video = product.video?.url.isNullOrEmpty().not() || product.video?.hls.isNullOrEmpty().not()
        product.shippingAreas?.let { shipping_area = it.map { it.title } }
        // Replaces the default metadata with the photo URLs and the video URL, or "" when there is
        // no video. This throws if product.photos is null, through getPhotoData.
        meta_data = ProductMetaData(getPhotoData(product),product.video?.url?:"")
        // Defaults to false when the source is null, unlike recent_history_float on the next line,
        // which stays null.
        is_saleable = product.isSaleable ?: false
        recent_history_float = product.recentHistoryFloat
        // True whenever a leaderboard item exists, whatever its contents.
        has_leaderboard_social_proof = product.leaderBoardItem != null
    }
}
