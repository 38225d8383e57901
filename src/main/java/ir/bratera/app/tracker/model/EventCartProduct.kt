/*
 * Builds one product event payload, with Gson serialized names, from a catalogue product, from a
 * cart product, or from a cart product plus the full basket response. Kotlin runs every property
 * initializer before any constructor body, including those declared below the first constructor,
 * so each constructor starts from zeros, empty strings and nulls and overwrites only what its
 * source supplies. The basket constructor first finds the basket item whose id matches the cart
 * product and the vendor holding it. It then reads category, coupon, discount, delivery error,
 * vendor location and shipping details from them and from the origin matching the vendor's title.
 */
package ir.bratera.app.tracker.model

import com.bratera.app.common.DateUtils
import com.google.gson.annotations.SerializedName
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.common.utils.other.model.CartProduct
import ir.bratera.app.common.utils.other.model.Product

class EventCartProduct {

    /**
     * None of the constructors assign the fields from here down to imageCount, so they keep these
     * defaults unless set from outside.
     */
    @SerializedName("invoice_id")
    var invoiceId: Long? = null

    @SerializedName("invoice_item_id")
    var invoiceItemId: Long? = null

    @SerializedName("is_saleable")
    var is_saleable: Boolean? = null

    @SerializedName("order_count")
    var orderCount: String? = null

    @SerializedName("vendor_last_activity")
    var vendor_last_activity: String? = null

    @SerializedName("vendor_sales_count")
    var vendor_sell_count: Int =0

    @SerializedName("image_count")
    var imageCount: String = ""

    /**
     * Fills listing-side fields; anything the product leaves null keeps its default, except price,
     * category_3_id, sales_count, preparation_days and is_free_shipping, which are copied
     * directly.
     */
    constructor(product: Product) {
        product.id?.let {
            product_id = it.toLong()
        }

        product.name?.let {
            product_name = it
        }

        price = product.price

        product.primaryPrice?.let {
            primary_price = it.toLong()
        }

        // The single product category fills both category_3_name and category_name, and
        // category_3_id comes from categoryId.
        product.category?.let {
            category_3_name = it
        }

        category_3_id = product.categoryId

        product.category?.let {
            category_name = it
        }

        sales_count = product.saleCount

        // Vendor city is copied only when the whole vendor-owner-city chain is non-null; otherwise
        // vendor_city_name stays empty.
        if (product.vendor?.owner?.city != null) {
            vendor_city_name = product.vendor?.owner?.city!!
        }
        product.vendor?.id?.let {
            vendor_id = it.toLong()
        }

        product.vendor?.name?.let {
            vendor_name = it
        }

        product.vendor?.identifier?.let {
            vendor_identifier = it
        }

        product.rating?.average?.let {
            // The average is truncated toward zero, so a rating of 4.7 is sent as 4.
            rating = it.toDouble().toInt()
        }
        product.rating?.count?.let {
            rating_count = it.toInt()
        }

        preparation_days = product.propertyDay
        is_free_shipping = product.isFreeShipping
        product.stock?.let {
            inventory = it.toInt()
        }
        product.currentPromotion?.type?.let {
            promotion = it.toString()
        }
        product.coupon?.let {
            active_coupons = it
        }
        product.currentPromotion?.endTime?.let {
            promotion_end_time = it
        }
        product.currentPromotion?.endTime?.let {
            // The millisecond value from DateUtils.getMillisTo is divided by 1000 and truncated to
            // whole seconds, so 90500 becomes 90.
            promotion_remaining_seconds = (DateUtils.getMillisTo(it) / 1000).toInt()
        }

        product.video?.medium?.let {
            has_video = it.isNotEmpty()
        }

        // meta_data is built only when a photo exists, holding a one-element list with the medium
        // image and the medium video or an empty string.
        val photo = product.photo
        if(photo != null) {
            val photoList = ArrayList<String>()
            photoList.add(photo.MEDIUM)
            meta_data=ProductMetaData(photoList,product.video?.medium?:"")

        }

        // isAds becomes true when an offer id exists and otherwise stays null, not false.
        if(product.ads?.offerId != null) {
           isAds = true
        }

        product.vendor?.freeShippingToIran?.let {
            aovIran = it
        }
        product.vendor?.freeShippingToSameCity?.let {
            aovCity = it
        }

        // These lines must follow the price and aov assignments above. The aov string is parsed as
        // Long and price subtracted, so "500000" with price 320000 gives 180000. A price above the
        // threshold gives a negative value, a null aov keeps the result null, and a non-numeric
        // string makes toLong throw.
        remainingAovIran = aovIran?.toLong()?.minus(price)
        remainingAovCity = aovCity?.toLong()?.minus(price)

        product.cid?.let {
            metadata_config_id = it
        }

        product.sid?.let {
            metadata_search_id = it
        }

    }


    @SerializedName("product_id")
    var product_id: Long = 0

    @SerializedName("product_name")
    var product_name: String = ""

    @SerializedName("price")
    var price: Long = 0

    @SerializedName("primary_price")
    var primary_price: Long = 0

    @SerializedName("inventory")
    var inventory: Int = 0

    @SerializedName("category_id")
    var category_id: Long = 0

    @SerializedName("category_name")
    var category_name: String=""

    @SerializedName("category_2_id")
    var category_2_id: Long = 0

    @SerializedName("category_2_name")
    var category_2_name: String=""

    @SerializedName("category_3_id")
    var category_3_id: Long = 0

    @SerializedName("category_3_name")
    var category_3_name: String=""

    @SerializedName("shipping_area")
    var shipping_area: String=""

    @SerializedName("can_delivery_to_user_city")
    var can_delivery_to_user_city: Boolean?= null

    @SerializedName("vendor_city_name")
    var vendor_city_name: String=""

    @SerializedName("vendor_city_id")
    var vendor_city_id: Long = 0

    @SerializedName("vendor_province_name")
    var vendor_province_name: String=""

    @SerializedName("vendor_province_id")
    var vendor_province_id: Long = 0

    @SerializedName("vendor_name")
    var vendor_name: String=""

    @SerializedName("vendor_id")
    var vendor_id: Long = 0

    @SerializedName("preparation_days")
    var preparation_days: Int = 0

    @SerializedName("sales_count")
    var sales_count: Int = 0

    @SerializedName("rating")
    var rating: Int = 0

    @SerializedName("rating_count")
    var rating_count: Int = 0

    @SerializedName("is_free_shipping")
    var is_free_shipping: Boolean = false

    @SerializedName("promotion")
    var promotion: String =""

    @SerializedName("comes_from")
    var comes_from: String=""

    @SerializedName("shipping_method")
    var shipping_method: String=""

    @SerializedName("active_coupons")
    var active_coupons: String=""

    @SerializedName("promotion_end_time")
    var promotion_end_time: String=""

    @SerializedName("promotion_remaining_seconds")
    var promotion_remaining_seconds: Int = 0

    @SerializedName("comes_from_page")
    var comes_from_page: String=""

    @SerializedName("comes_from_component")
    var comes_from_component: String =""

    @SerializedName("comes_from_meta")
    var comes_from_meta: String =""

    @SerializedName("has_video")
    var has_video: Boolean = false

    @SerializedName("vendor_identifier")
    var vendor_identifier: String =""

    @SerializedName("type_of_user")
    var type_of_user: String = ""

    @SerializedName("discount_percent")
    var discount_percent: String = ""

    @SerializedName("meta_data")
    var meta_data: ProductMetaData? = null

    @SerializedName("is_ads")
    var isAds: Boolean? = null

    @SerializedName("aov_from_vendor_for_free_shipping_to_iran")
    var aovIran: String? = null

    @SerializedName("aov_from_vendor_for_free_shipping_to_same_city")
    var aovCity: String? = null

    @SerializedName("remaining_aov_for_free_shipping_to_iran")
    var remainingAovIran: Long? = null

    @SerializedName("remaining_aov_for_remaining_aov_for_free_shipping_to_same_city")
    var remainingAovCity: Long? = null

    @SerializedName("cid")
    var metadata_config_id: String? = null

    @SerializedName("sid")
    var metadata_search_id: String? = null


    /**
     * Copies only ids, name, prices, stock, the three category ids and vendor identifier; names,
     * vendor location and discount stay at their defaults.
     */
    constructor(cartProduct: CartProduct) {

        cartProduct.productId?.let {
            product_id = it.toLong()
        }

        cartProduct.name?.let {
            product_name = it
        }

        cartProduct.price?.let {
            price = it.toLong()
        }

        cartProduct.primaryPrice?.let {
            primary_price = it.toLong()
        }

        inventory = cartProduct.stock

        category_id = cartProduct.categoryId
        category_2_id = cartProduct.category2Id
        category_3_id = cartProduct.category3Id


        cartProduct.vendorIdentifier?.let {
            vendor_identifier = it
        }
    }


    /**
     * Starts with the same copies as the cart-only constructor, then enriches them from the basket
     * item and its vendor.
     */
    constructor(getNewBasketModel: GetNewBasketModel,cartProduct: CartProduct) {

        cartProduct.productId?.let {
            product_id = it.toLong()
        }

        cartProduct.name?.let {
            product_name = it
        }

        cartProduct.price?.let {
            price = it.toLong()
        }

        cartProduct.primaryPrice?.let {
            primary_price = it.toLong()
        }

        inventory = cartProduct.stock

        category_id = cartProduct.categoryId
        category_2_id = cartProduct.category2Id
        category_3_id = cartProduct.category3Id


        // Both are assigned from inside the search lambdas below and stay null when no basket item
        // matches.
        var vendor: GetNewBasketModel.VendorsItem? = null
        var item: GetNewBasketModel.ItemsItem? = null


        // locate the basket item matching this cart product, together with its vendor
        getNewBasketModel.vendors?.find { vendorsItem ->
            vendorsItem.items?.find {itemsItem ->
                itemsItem.id == cartProduct.id
            }?.let {item = it}
            // The outer predicate turns true once the inner search has stored a match, so vendor
            // becomes the first vendor whose items contain the cart product's id.
            item != null
        }?.let { vendor = it }


        item?.let {
            // The category comes from the basket product's category title, not from the cart
            // product.
            it.product.category?.title?.let { category_name = it }

            it.vendorCoupon?.let { active_coupons = it.toString() }

            val product:GetNewBasketModel.Product = it.product

            product.price
            product.primaryPrice

            // The discount is computed from the basket product's prices as a Double string, so
            // primaryPrice 200000 and price 150000 give "25.0". Either price being zero gives "0".
            discount_percent = if(product.price != 0L && product.primaryPrice != 0L) {
                (((product.primaryPrice - product.price).toDouble() / product.primaryPrice) * 100).toString()
            } else {
                "0"
            }

            val findedError = it.errors?.find {
                it.code == "ADDRESS_OUT_OF_SHIPPING_AREA"
            }
            // Delivery counts as possible when no error carries this code, which includes a null
            // error list; with no matching item the field stays null.
            can_delivery_to_user_city = findedError == null


        }


        vendor?.let {
            vendor ->

            vendor.city?.let {city -> city.title?.let { vendor_city_name = it } }

            // City name and id come from vendor.city, while province name and id come from the
            // owner's city parent, so the two can come from different cities.
            vendor.city?.let { vendor_city_id = it.id }

            vendor.owner?.city?.parent?.title?.let { vendor_province_name = it }

            vendor.owner?.city?.parent?.let { vendor_province_id = it.id }

            vendor.title?.let {
                vendor_name = it
            }
            vendor_id = vendor.id

            vendor.title?.let {
                // The origin is chosen by exact title equality with the vendor, first match wins,
                // and its parcel supplies preparation days and the shipping method title.
                vendorTitle->getNewBasketModel.origins.find {
                    candidate ->
                    candidate.title == vendorTitle
                }?.let { origin ->
                    origin.parcel?.let { preparation_days = it.preparationDays }
                    origin.parcel?.shippingMethod?.method?.title?.let {
                        shipping_method = it
                    }
                }

            }
            vendor.identifier?.let {
                vendor_identifier = it
            }

        }

        // Set unconditionally, even when no basket item or vendor was found.
        comes_from_page = "Cart"

    }

}
