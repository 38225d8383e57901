package core.app.shared.data.model.liker

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.bratera.app.event.model.Event
import kotlinx.parcelize.Parcelize

/**
 * A person who liked (or reposted) a post or comment, as the older liker list shows them. Until
 * the user taps follow, the follow state is the one the server sent.
 */
@Parcelize
class Liker(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("hash_id") val hashId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("stall_name") val stallName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    /** The last time the person was active, in milliseconds. */
    @SerializedName("last_activity") val lastActivity: Long = 0,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("is_followed") val followed: Boolean = false,
    private var state: Event.followState? = null,
) : Parcelable {

    fun getFollowState(): Event.followState =
        state ?: if (followed) Event.followState.FOLLOWED else Event.followState.UNFOLLOWED

    fun setFollowState(followState: Event.followState) {
        state = followState
    }

    @Parcelize
    class Vendor(@SerializedName("owner") val owner: Owner? = null) : Parcelable

    @Parcelize
    class Owner(@SerializedName("id") val id: String? = null) : Parcelable
}
