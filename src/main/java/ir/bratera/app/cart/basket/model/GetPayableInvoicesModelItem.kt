package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

/**
 * One invoice of BasketService.getPayableInvoices: an order that was placed but not yet paid.
 */
data class GetPayableInvoicesModelItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("items")
    val items: List<ItemsItem>
) {
    data class ItemsItem(
        @SerializedName("product_id")
        val productId: Int,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("photo")
        val photo: Photo?,
        @SerializedName("variation")
        val variation: Variation?
    )

    data class Photo(
        @SerializedName("original")
        val original: String?
    )

    data class Variation(
        @SerializedName("id")
        val id: Int
    )
}
