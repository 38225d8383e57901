/*
 * Serializable parent entry that City nests; its own parent is typed Any, so Gson fills it with
 * whatever JSON type arrives.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Parent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("parent")
    val parent: Any,
    @SerializedName("title")
    val title: String
) : Serializable
