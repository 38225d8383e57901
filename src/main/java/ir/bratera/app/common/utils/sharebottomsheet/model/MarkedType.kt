/*
 * Holds a titled, described entry mapped by Gson; parentId reads the snake-case key parent_id,
 * unlike the other keys.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class MarkedType(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("title")
    val title: String?
)
