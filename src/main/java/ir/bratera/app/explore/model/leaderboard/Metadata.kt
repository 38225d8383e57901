/*
 * Holds the point and label values from an entry's metadata JSON object.
 */
package ir.bratera.app.explore.model.leaderboard

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("point")
    val point: Int,
    @SerializedName("label")
    val label: String
)
