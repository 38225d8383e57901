/*
 * Same shape as Parent, but not Serializable; the parent field is Any, so its shape is left to
 * Gson.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class ParentPayment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("parent")
    val parent: Any,
    @SerializedName("title")
    val title: String
)
