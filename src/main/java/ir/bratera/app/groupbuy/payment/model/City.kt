/*
 * Gson-mapped city record where every field is nullable, and Serializable lets it be passed as a
 * serialized object.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class City(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("parent")
    val parent: Parent?,
    @SerializedName("title")
    val title: String?
): Serializable
