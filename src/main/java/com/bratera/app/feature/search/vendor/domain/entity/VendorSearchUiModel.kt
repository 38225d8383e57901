/*
 * Holds one vendor search result as plain mutable data: a Meta with a Long and a count, province
 * Facets, and a list of Vendors with their products, city, owner and status. Every property has a
 * default, so each class can be built with no arguments and filled in later.
 */
package com.bratera.app.feature.search.vendor.domain.entity

/**
 * Data-class copy is shallow, so a copied model shares its vendors and provinces lists with the
 * original.
 */
data class VendorSearchUiModel(
    var meta: Meta = Meta(),
    var facets: Facets = Facets(),
    var vendors: ArrayList<Vendors> = arrayListOf(),
) {
    data class Meta(
        var took: Long = 0L,
        var count: Int = 0,
    )

    data class Facets(
        var provinces: ArrayList<Province> = arrayListOf(),
    ) {
        data class Province(
            var id: Long = 0L,
            var parentId: Long = 0L,
            var title: String = "",
        )
    }

    /**
     * Declared at the model's top level rather than inside Vendors, yet Vendors.products is its
     * only user here.
     */
    data class Product(
        var photo: Photo = Photo(),
        var id: Long = 0L,
    ) {
        data class Photo(var small: String = "")
    }

    data class Vendors(
        var city: City = City(),
        var id: Long = 0L,
        var products: ArrayList<Product> = arrayListOf(),
        var name: String = "",
        var identifier: String = "",
        var statusId: Long = 0L,
        var freeShippingToIran: Long = 0L,
        var freeShippingToSameCity: Long = 0L,
        var cityId: Long = 0L,
        var provinceId: Long = 0L,
        var hasDelivery: Boolean = false,
        var logo: String = "",
        var score: Long = 0L,
        var owner: Owner = Owner(),
        var status: Status = Status(),
    ) {
        data class Avatar(
            var large: String = "",
            var medium: String = "",
            var small: String = "",
            var extraSmall: String = "",
        )

        /**
         * Unlike the Long ids elsewhere, City uses Int for id and parentId.
         */
        data class City(var id: Int = 0, var parentId: Int = 0, var title: String = "")

        data class Owner(
            var name: String = "",
            var username: String = "",
            var city: String = "",
            var avatar: Avatar = Avatar(),
            var cityId: Long = 0L,
            var vendorName: String = "",
            var id: Long = 0L,
            var hashId: String = "",
            var vendor: Vendor = Vendor(),
        )

        /**
         * Used by both Vendors.status and the status of the Vendor nested in Owner.
         */
        data class Status(var id: Long = 0L, var title: String = "")

        /**
         * Holds its own id and Status, separate from the outer Vendors fields.
         */
        data class Vendor(
            var id: Long = 0L,
            var status: Status = Status(),
        )
    }
}
