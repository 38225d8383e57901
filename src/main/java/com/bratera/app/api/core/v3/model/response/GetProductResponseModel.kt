package com.bratera.app.api.core.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one product from the v3 products endpoint. Every field is nullable with a default,
 * so a key missing from the response stays null.
 */
data class GetProductResponseModel(

    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("net_weight") val netWeight: Long? = null,
    @SerializedName("net_weight_decimal") val netWeightDecimal: Float? = null,
    @SerializedName("packaged_weight") val packagedWeight: Long? = null,
    @SerializedName("preparation_day") val preparationDay: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("primary_price") val primaryPrice: Long? = null,
    @SerializedName("status") val status: Status? = null,
    @SerializedName("location_deployment") val locationDeployment: Status? = null,
    @SerializedName("inventory") val inventory: Int? = null,
    @SerializedName("shipping_area") val shippingArea: List<ShippingArea>? = null,
    @SerializedName("photos") val photos: List<Photo>? = null,
    @SerializedName("photo") val photo: Photo? = null,
    @SerializedName("video") val video: Video? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("attribute_groups") val attributeGroups: List<AttributeGroup>? = null,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("sales_count") val salesCount: Int? = null,
    @SerializedName("view_count") val viewCount: Int? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("review_count") val reviewCount: Int? = null,
    @SerializedName("is_free_shipping") val isFreeShipping: Boolean? = null,
    @SerializedName("is_saleable") val isSaleable: Boolean? = null,
    @SerializedName("is_showable") val isShowable: Boolean? = null,
    @SerializedName("is_available") val isAvailable: Boolean? = null,
    @SerializedName("can_add_to_cart") val canAddToCart: Boolean? = null,
    @SerializedName("variants") val variants: List<Variant>? = null,
    @SerializedName("free_shipping") val freeShipping: FreeShipping? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("elapsed_time") val elapsedTime: String? = null
) {
    /**
     * The name/value/description shape, used for the status, the deployment location and the
     * provinces and attribute types below.
     */
    data class Status(

        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Long? = null,
        @SerializedName("description") val description: String? = null

    )

    data class ShippingArea(

        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Long? = null,
        @SerializedName("province") val province: Status? = null

    )

    data class Photo(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("xs") val xs: String? = null,
        @SerializedName("sm") val sm: String? = null,
        @SerializedName("md") val md: String? = null,
        @SerializedName("lg") val lg: String? = null

    )

    data class Video(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("original") val original: String? = null,
        @SerializedName("thumbnail") val thumbnail: String? = null,
        @SerializedName("hls") val hls: String? = null,
        @SerializedName("width") val width: Int? = null,
        @SerializedName("height") val height: Int? = null

    )

    data class Category(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("placeholder") val placeholder: String? = null,
        @SerializedName("parent") val parent: Category? = null

    )

    data class AttributeGroup(

        @SerializedName("title") val title: String? = null,
        @SerializedName("attributes") val attributes: List<Attribute>? = null

    ) {
        data class Attribute(

            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("value") val value: String? = null,
            @SerializedName("unit") val unit: String? = null,
            @SerializedName("type") val type: Status? = null,
            @SerializedName("required") val required: Boolean? = null

        )
    }

    data class Vendor(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("city") val city: City? = null,
        @SerializedName("free_shipping_to_same_city") val freeShippingToSameCity: Long? = null,
        @SerializedName("free_shipping_to_iran") val freeShippingToIran: Long? = null,
        @SerializedName("order_count") val orderCount: Int? = null,
        @SerializedName("logo") val logo: Photo? = null,
        @SerializedName("product_count") val productCount: Int? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("is_active") val isActive: Boolean? = null,
        @SerializedName("score") val score: Int? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("elapsed_time") val elapsedTime: String? = null,
        @SerializedName("available_cities") val availableCities: List<City>? = null,
        @SerializedName("shipping_methods") val shippingMethods: List<Status>? = null

    ) {
        data class City(

            @SerializedName("name") val name: String? = null,
            @SerializedName("value") val value: Long? = null,
            @SerializedName("province") val province: Status? = null

        )

        data class User(

            @SerializedName("id") val id: Long? = null,
            @SerializedName("hash_id") val hashId: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("avatar") val avatar: Photo? = null,
            @SerializedName("last_activity") val lastActivity: String? = null,
            @SerializedName("created_at") val createdAt: String? = null,
            @SerializedName("vendor") val vendor: Vendor? = null

        ) {
            /**
             * The vendor of the vendor's owner, without city, logo or owner of its own.
             */
            data class Vendor(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("free_shipping_to_same_city") val freeShippingToSameCity: Long? = null,
                @SerializedName("free_shipping_to_iran") val freeShippingToIran: Long? = null,
                @SerializedName("order_count") val orderCount: Int? = null,
                @SerializedName("is_active") val isActive: Boolean? = null,
                @SerializedName("identifier") val identifier: String? = null,
                @SerializedName("created_at") val createdAt: String? = null

            )
        }
    }

    data class Variant(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("price") val price: Long? = null,
        @SerializedName("primary_price") val primaryPrice: Long? = null,
        @SerializedName("stock") val stock: Int? = null,
        @SerializedName("properties") val properties: List<Property>? = null

    ) {
        data class Property(

            @SerializedName("property") val property: Property? = null,
            @SerializedName("value") val value: Value? = null

        ) {
            data class Property(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("type") val type: Type? = null

            ) {
                enum class Type {
                    @SerializedName("color")
                    COLOR,

                    @SerializedName("text")
                    TEXT
                }
            }

            data class Value(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("value") val value: String? = null

            )
        }
    }

    data class FreeShipping(

        @SerializedName("result") val result: Boolean? = null,
        @SerializedName("meta_data") val metaData: MetaData? = null

    ) {
        data class MetaData(

            @SerializedName("limits") val limits: Limits? = null,
            @SerializedName("illegals") val illegals: Illegals? = null

        ) {
            data class Limits(

                @SerializedName("to_iran") val toIran: Long? = null,
                @SerializedName("to_same_city") val toSameCity: Long? = null

            )

            data class Illegals(

                @SerializedName("from_iran") val fromIran: Boolean? = null,
                @SerializedName("from_same_city") val fromSameCity: Boolean? = null

            )
        }
    }
}
