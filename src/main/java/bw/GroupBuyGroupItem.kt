package bw

import com.google.gson.annotations.SerializedName

/**
 * One group of a group buy (JSON keys guessed, as in GroupBuyResponse). showStatus is set on the
 * client only. The product page's group cards read the group through the calls below; the group
 * page reads the fields.
 */
data class GroupBuyGroupItem(
    @SerializedName("is_member") val isMember: Boolean = false,
    var showStatus: Boolean = false,
    @SerializedName("hash_id") val hashId: String = "",
    @SerializedName("is_owner") val owner: Boolean = false,
    @SerializedName("status") val status: GroupBuyStatus = GroupBuyStatus(),
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("capacity") val capacity: Int = 0,
    @SerializedName("remaining_users") val remainingUsers: Int = 0,
    @SerializedName("users") val users: ArrayList<GroupBuyParticipant> = ArrayList(),
    @SerializedName("expire_at") val expireAt: String = "",
    @SerializedName("coupon_code") val couponCode: String = "",
) {
    /** Whether the user belongs to this group. */
    val isJoined: Boolean get() = isMember

    /** The group's code, as the product page names its hash id. */
    val code: String get() = hashId

    fun isOwner() = owner

    /** Members still needed to complete the group. */
    fun participantCount() = remainingUsers

    fun groupHashId() = hashId

    fun discountPercent() = discountPercent

    /** Completed (4418) or expired (0) groups take no more members. */
    fun isClosed() = status.code == GroupBuyStatus.COMPLETED || status.code == GroupBuyStatus.EXPIRED

    fun participants() = users

    fun endTime() = expireAt
}

/** State of a group: 4418 marks a completed group, 0 an expired one. */
data class GroupBuyStatus(
    @SerializedName("code") val code: Int = -1,
) {
    companion object {
        const val COMPLETED = 4418
        const val EXPIRED = 0
    }
}
