/*
 * Gson-mapped problem option with a numeric id and a title.
 */
package ir.bratera.app.remotconfig.model

import com.google.gson.annotations.SerializedName

data class SubmitProblemItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
