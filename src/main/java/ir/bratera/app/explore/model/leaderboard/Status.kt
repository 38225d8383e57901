/*
 * Holds a numeric id and a title, read from a vendor's status object.
 */
package ir.bratera.app.explore.model.leaderboard

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
