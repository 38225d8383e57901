package bw

import com.google.gson.annotations.SerializedName

/**
 * A member of a group buy group (JSON keys guessed, as in GroupBuyResponse). The remaining-users
 * row of the group page is a participant built on the client with isRemainingItem set.
 */
data class GroupBuyParticipant(
    @SerializedName("user") val user: GroupBuyUser = GroupBuyUser(),
    var isJoined: Boolean = true,
    var hasDivider: Boolean = true,
    var isRemainingItem: Boolean = false,
    var remainingCount: Int = 0,
    var remainingText: String = "",
) {
    fun user() = user
}

data class GroupBuyUser(
    @SerializedName("name") val name: String = "",
    @SerializedName("avatar") val avatar: String? = null,
) {
    fun avatarUrl() = avatar
}
