/*
 * Holds a payment confirmation as parsed from JSON. Gson fills each property from the key in its
 * @SerializedName, and @Parcelize generates Parcelable code so the whole tree can travel between
 * Android components. Each line item links to a product with a category, and to a vendor whose
 * owner has an avatar with resized images. Those links are nullable, so readers must handle a
 * missing branch.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentConfirmationDetailModel(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("credit_amount")
    val creditAmount: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("items")
    val items: List<ItemsItem>,
    @SerializedName("hash_id")
    val hashId: String
) : Parcelable {
    /**
     * Price and delivery cost are stored per item as received; nothing here multiplies by quantity
     * or sums totals.
     */
    @Parcelize
    data class ItemsItem(
        @SerializedName("product")
        val product: Product?,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("delivery_cost")
        val deliveryCost: Long,
        @SerializedName("price")
        val price: Long,
        @SerializedName("vendor")
        val vendor: Vendor?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean
    ) : Parcelable

    @Parcelize
    data class Vendor(
        @SerializedName("owner")
        val owner: Owner?,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("id")
        val id: Long
    ) : Parcelable

    @Parcelize
    data class Avatar(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Long
    ) : Parcelable

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use. A
     * key missing from the JSON then stays "" rather than null.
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

    @Parcelize
    data class Owner(
        @SerializedName("is_followed_by_current_user")
        val isFollowedByCurrentUser: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("avatar")
        val avatar: Avatar?,
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("username")
        val username: String
    ) : Parcelable

    @Parcelize
    data class Category(
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String,
        @SerializedName("parent_id")
        val parentId: Long
    ) : Parcelable

    @Parcelize
    data class Product(
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("category")
        val category: Category?
    ) : Parcelable
}
