/*
 * Gson model for a chat contact, carrying only its nullable id.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("id")
    val id: Int?
)
