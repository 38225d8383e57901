/*
 * Gson maps a paged JSON response into nested data classes: counts plus a list of items, each item
 * holding optional photos and a status.
 */
package ir.bratera.app.purchase.invoice.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * totalCount and resultCount are read as separate fields, and nothing here checks either of them
 * against items.size.
 */
data class GetSubmittedProblemItemsModel(

    @SerializedName("total_count")
    val totalCount: Int,

    @SerializedName("items")
    val items: List<ItemsItem>,

    @SerializedName("result_count")
    val resultCount: Int
) {
    /**
     * Gson fills these fields by reflection, so a missing JSON key can still leave a non-null
     * Kotlin field holding null.
     */
    data class ItemsItem(

        @SerializedName("quantity")
        val quantity: Int,

        @SerializedName("price")
        val price: Int,

        @SerializedName("invoice_id")
        val invoiceId: Int,

        @SerializedName("invoice_hash_id")
        val invoiceHashId: String,

        @SerializedName("refund_amount")
        val refundAmount: Int,

        @SerializedName("product_id")
        val productId: Int,

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("photos")
        val photos: List<PhotosItem>?,

        @SerializedName("status")
        val status: Status
    )

    data class PhotosItem(

        @SerializedName("original")
        val original: String,

        @SerializedName("resized")
        val resized: Resized,

        @SerializedName("id")
        val id: Int
    )

    /**
     * Every parameter has a default, so a no-argument constructor exists: Gson keeps "" for absent
     * keys but stores null for explicit JSON nulls.
     */
    @Parcelize
    data class Resized(

        @SerializedName("xs")
        val xs: String? = "",

        @SerializedName("sm")
        val sm: String? = "",

        @SerializedName("md")
        val md: String? = "",

        @SerializedName("lg")
        val lg: String? = ""
    ) : Parcelable

    data class Status(

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String
    )

}
