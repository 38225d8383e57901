package bw

import com.google.gson.annotations.SerializedName

/**
 * A product's group buy with one page of its open groups. The group buy API has no source in
 * this project: the JSON keys are guesses.
 */
data class GroupBuyResponse(
    @SerializedName("group_buy_list") val groupBuyList: GroupBuyList = GroupBuyList(),
    @SerializedName("user_group") val userGroup: GroupBuyGroupItem = GroupBuyGroupItem(),
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("group_size") val groupSize: Int = 0,
) {
    /** The page of groups, under the names the product view and the group lists read. */
    val groups: GroupBuyList get() = groupBuyList
    val content: GroupBuyList get() = groupBuyList
    val groupBuy: GroupBuyList get() = groupBuyList

    data class GroupBuyList(
        @SerializedName("items") val items: MutableList<GroupBuyGroupItem> = mutableListOf(),
    )
}
