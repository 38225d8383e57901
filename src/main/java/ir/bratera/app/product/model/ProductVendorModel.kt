/*
 * Holds a vendor's details as nullable data: its city, free-shipping fields, counts, owner, coupon
 * and badges, plus nested types for shipping methods and for available cities with their
 * provinces.
 */
package ir.bratera.app.product.model

import ir.bratera.app.product.data.VendorBadgeModel

/**
 * Every property has a default, so the class can be built with no arguments; score is the only
 * non-null one, starting at 0. shippingMethods and availableCities are val, so they stay fixed
 * after construction.
 */
data class ProductVendorModel(
    var id: Long? = null,
    var title: String? = null,
    var city: ProductCityModel? = null,
    var freeShippingToSameCity: Long? = null,
    var freeShippingToIran: Long? = null,
    var orderCount: Int? = null,
    var logo: ProductPhotoModel? = null,
    var productCount: Int? = null,
    var owner: ProductOwnerModel? = null,
    var isActive: Boolean? = null,
    var score: Int = 0,
    var identifier: String? = null,
    var createdAt: String? = null,
    var elapsedTime: String? = null,
    var defaultCoupon: ProductDefaultCouponModel? = null,
    var badges: ArrayList<VendorBadgeModel>? = null,
    val shippingMethods: List<ShippingMethod>? = null,
    val availableCities: List<AvailableCity>? = null,
)
{
    data class ShippingMethod(
        val id: Long? = null,
        val title: String? = null,
        val description: String? = null,
    )

    /**
     * Each city entry nests its province, and both carry their own name and numeric value.
     */
    data class AvailableCity(
        val name: String? = null,
        val province: Province? = null,
        val value: Long? = null,
    ){
        data class Province(
            val description: String? = null,
            val name: String? = null,
            val value: Long? = null,
        )
    }
}
