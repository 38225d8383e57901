/*
 * Holds a sender read from JSON; every field is nullable, so missing keys read as null.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("hashId")
    val hashId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
