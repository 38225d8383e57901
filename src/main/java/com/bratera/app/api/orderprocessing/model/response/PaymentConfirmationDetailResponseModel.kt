package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Payment confirmation detail of one order. Every field is nullable with a default, so a key
 * missing from the response stays null.
 */
data class PaymentConfirmationDetailResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("hash_id") val hashId: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("credit_amount") val creditAmount: Long? = null,
    @SerializedName("items") val items: List<ItemsItem>? = null
) {
    data class ItemsItem(
        @SerializedName("product") val product: Product? = null,
        @SerializedName("quantity") val quantity: Int? = null,
        @SerializedName("delivery_cost") val deliveryCost: Long? = null,
        @SerializedName("price") val price: Long? = null,
        @SerializedName("vendor") val vendor: Vendor? = null,
        @SerializedName("is_free_shipping") val isFreeShipping: Boolean? = null
    )

    data class Product(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("category") val category: Category? = null
    )

    data class Category(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("parent_id") val parentId: Long? = null
    )

    data class Vendor(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("owner") val owner: Owner? = null
    )

    data class Owner(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("hash_id") val hashId: String? = null,
        @SerializedName("is_followed_by_current_user") val isFollowedByCurrentUser: Boolean? = null,
        @SerializedName("avatar") val avatar: Avatar? = null
    )

    data class Avatar(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("original") val original: String? = null,
        @SerializedName("resized") val resized: Resized? = null
    )

    data class Resized(
        @SerializedName("xs") val xs: String? = null,
        @SerializedName("sm") val sm: String? = null,
        @SerializedName("md") val md: String? = null,
        @SerializedName("lg") val lg: String? = null
    )
}
