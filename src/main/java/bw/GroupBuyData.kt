package bw

import com.google.gson.annotations.SerializedName

/**
 * The group page of a group buy: the user's own group, the group that was opened by its hash id
 * and the product's other groups (JSON keys guessed, as in GroupBuyResponse).
 */
data class GroupBuyData(
    @SerializedName("all_groups") val allGroups: GroupBuyResponse.GroupBuyList = GroupBuyResponse.GroupBuyList(),
    @SerializedName("user_group") val userGroup: GroupBuyGroupItem = GroupBuyGroupItem(),
    @SerializedName("other_group") val otherGroup: GroupBuyGroupItem = GroupBuyGroupItem(),
    @SerializedName("discount_percent") val discountPercent: Int = 0,
)

/** Envelope of the group page answer. */
data class GroupBuyDataResponse(
    @SerializedName("data") val data: GroupBuyData? = null,
)
