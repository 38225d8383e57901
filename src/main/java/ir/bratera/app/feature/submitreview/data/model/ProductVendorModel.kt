/*
 * Gson fills this vendor record from JSON by the serialized keys, with city, logo, owner, coupon
 * and score nested as their own model classes.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing JSON key leaves null and
 * ProductVendorModel() can be built with no arguments.
 */
data class ProductVendorModel(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("city")
    var city: ProductCityModel? = null,

    @SerializedName("free_shipping_to_same_city")
    var freeShippingToSameCity: Int? = null,

    @SerializedName("free_shipping_to_iran")
    var freeShippingToIran: Int? = null,

    @SerializedName("order_count")
    var orderCount: Int? = null,

    @SerializedName("logo")
    var logo: ProductPhotoModel? = null,

    @SerializedName("product_count")
    var productCount: Int? = null,

    @SerializedName("owner")
    var owner: ProductOwnerModel? = null,

    @SerializedName("is_active")
    var isActive: Boolean? = null,

    @SerializedName("identifier")
    var identifier: String? = null,

    @SerializedName("defaultCoupon")
    var defaultCoupon: ProductDefaultCouponModel? = null,

    @SerializedName("-7")
    var vendorScore: ProductVendorScoreModel? = null,
)
