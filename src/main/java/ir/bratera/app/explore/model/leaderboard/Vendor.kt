/*
 * Pairs a vendor id with its nested Status, read through the same Gson key mapping.
 */
package ir.bratera.app.explore.model.leaderboard

import com.google.gson.annotations.SerializedName

data class Vendor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Status
)
