/*
 * Gson model holding only the numeric id of one chat, null when the key is absent.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("id")
    val id: Int?,
)
