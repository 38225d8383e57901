/*
 * Gson fills this city record, but it skips Kotlin null checks, so missing JSON keys can still
 * leave these non-null fields null.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class CityPayment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("parent")
    val parent: ParentPayment,
    @SerializedName("title")
    val title: String
)
