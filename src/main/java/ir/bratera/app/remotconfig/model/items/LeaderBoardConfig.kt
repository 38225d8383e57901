package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Gson keeps them for any absent keys.
 */
data class LeaderBoardConfig(
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("banner")
    var banner: Banner = Banner(),
) {
    /** The older invite page's name of show. */
    fun isLeaderboardEnabled(): Boolean = show
}
