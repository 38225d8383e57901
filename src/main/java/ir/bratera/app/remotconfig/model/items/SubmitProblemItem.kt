/*
 * Gson model for one selectable problem entry, holding an id and a title.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class SubmitProblemItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
