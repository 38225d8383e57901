package core.app.shared.data.model.user.suggestion

import com.google.gson.annotations.SerializedName
import ir.bratera.app.event.model.Event

/**
 * A user suggested to follow. Until the user taps follow, the follow state is the one the server
 * sent.
 */
class UserItem(
    @SerializedName("hash_id") val hashId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("avatar") val avatar: Avatar? = null,
    /** The last time the user was active, in milliseconds. */
    @SerializedName("last_activity") val lastActivity: Long = 0,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("is_followed") val followed: Boolean = false,
) {
    private var state: Event.followState? = null

    /** The older search screen's name of hashId (a profile opens by it). */
    fun getId(): String? = hashId

    fun getFollowState(): Event.followState =
        state ?: if (followed) Event.followState.FOLLOWED else Event.followState.UNFOLLOWED

    fun setFollowState(followState: Event.followState) {
        state = followState
    }

    class Avatar(@SerializedName("url") val url: String? = null)

    class Vendor(
        @SerializedName("title") val title: String? = null,
        @SerializedName("user") val user: Owner? = null,
    )

    class Owner(@SerializedName("id") val id: Long? = null)
}
