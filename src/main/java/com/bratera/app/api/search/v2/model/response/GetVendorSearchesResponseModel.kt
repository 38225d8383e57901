/*
 * Maps the JSON body of a vendor search onto Kotlin objects for Gson. The root holds timing and
 * count metadata, province facets and a list of vendors. Each vendor nests its city, some products
 * with a photo, an owner and a status. The owner in turn nests an avatar and a vendor stub that
 * reuses the same Status type. Every property is nullable and defaults to null, so any key missing
 * from the payload is left null and callers must null-check at each level.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so that absent keys keep their null defaults.
 */
data class GetVendorSearchesResponseModel(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("facets")
    val facets: Facets? = null,
    @SerializedName("vendors")
    val vendors: ArrayList<Vendors>? = null
) {
    /**
     * count is taken as sent and is not checked against the size of vendors.
     */
    data class Meta(
        @SerializedName("took")
        val took: Long? = null,
        @SerializedName("count")
        val count: Int? = null,
    )

    data class Facets(
        @SerializedName("provinces")
        val provinces: ArrayList<Province>? = null,
    ) {
        /**
         * Has the same fields and JSON keys as Vendors.City but is a separate type, so moving
         * values between them needs explicit mapping.
         */
        data class Province(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null,
        )
    }

    /**
     * Declared at the root level, but only Vendors.products refers to it.
     */
    data class Product(
        @SerializedName("photo")
        val photo: Photo? = null,
        @SerializedName("id")
        val id: Long? = null,
    ) {
        /**
         * The JSON key is the upper-case "SMALL", the same style Avatar uses for its size keys.
         */
        data class Photo(
            @SerializedName("SMALL")
            val small: String? = null,
        )
    }

    /**
     * Keys mix snake_case (has_delivery) with camelCase (statusId, cityId), so each SerializedName
     * must match the payload exactly. Both the city object and cityId are mapped.
     */
    data class Vendors(
        @SerializedName("city")
        val city: City? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("products")
        val products: ArrayList<Product>? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("identifier")
        val identifier: String? = null,
        @SerializedName("statusId")
        val statusId: Long? = null,
        @SerializedName("freeShippingToIran")
        val freeShippingToIran: Long? = null,
        @SerializedName("freeShippingToSameCity")
        val freeShippingToSameCity: Long? = null,
        @SerializedName("cityId")
        val cityId: Long? = null,
        @SerializedName("provinceId")
        val provinceId: Long? = null,
        @SerializedName("has_delivery")
        val hasDelivery: Boolean? = null,
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("score")
        val score: Long? = null,
        @SerializedName("owner")
        val owner: Owner? = null,
        @SerializedName("status")
        val status: Status? = null,
    ) {
        data class City(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null,
        )

        /**
         * Here city is a plain String, whereas Vendors.city is a City object.
         */
        data class Owner(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("username")
            val username: String? = null,
            @SerializedName("city")
            val city: String? = null,
            @SerializedName("avatar")
            val avatar: Avatar? = null,
            @SerializedName("cityId")
            val cityId: Long? = null,
            @SerializedName("vendorName")
            val vendorName: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("hashId")
            val hashId: String? = null,
            @SerializedName("vendor")
            val vendor: Vendor? = null,
        )

        data class Avatar(
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("SMALL")
            val small: String? = null,
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
        )

        data class Vendor(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("status")
            val status: Status? = null,
        )

        /**
         * Used by both Vendors.status and Vendor.status, so a change to it affects both places.
         */
        data class Status(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("title")
            val title: String? = null,
        )
    }
}
