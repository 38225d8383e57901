/*
 * Models a payment confirmation JSON body as a tree of immutable values, with each field bound to
 * its JSON key through Gson's SerializedName. The order carries totals, a coupon code and a list
 * of line items. Each item links a product and its category, and a vendor whose owner has an
 * avatar with resized image URLs. Every class is Parcelable through Parcelize, so the whole tree
 * can be put in a Bundle or Intent and rebuilt.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentConfirmationDetailResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("credit_amount")
    val creditAmount: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("items")
    val items: List<ItemsItem?>,
    @SerializedName("hash_id")
    val hashId: String
) : Parcelable {
    /**
     * Nested types are declared inside the response so that its name scopes them; each one still
     * needs its own Parcelize for the parent to parcel it.
     */
    @Parcelize
    data class Owner(
        @SerializedName("is_followed_by_current_user")
        val isFollowedByCurrentUser: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("avatar")
        val avatar: Avatar?,
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("username")
        val username: String
    ) : Parcelable

    @Parcelize
    data class Vendor(
        @SerializedName("owner")
        val owner: Owner?,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    @Parcelize
    data class Avatar(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    @Parcelize
    data class ItemsItem(
        @SerializedName("product")
        val product: Product?,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("delivery_cost")
        val deliveryCost: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("vendor")
        val vendor: Vendor?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean
    ) : Parcelable

    @Parcelize
    data class Product(
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("category")
        val category: Category
    ) : Parcelable

    @Parcelize
    data class Category(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("parent_id")
        val parentId: Int
    ) : Parcelable

    /**
     * Every size has a default, so Kotlin callers can build this with only some sizes given.
     */
    @Parcelize
    data class Resized(
        @SerializedName("xs")
        val xs: String = "",
        @SerializedName("sm")
        val sm: String = "",
        @SerializedName("md")
        val md: String = "",
        @SerializedName("lg")
        val lg: String = ""
    ) : Parcelable
}
