package bw

import com.google.gson.annotations.SerializedName

/**
 * A product's group buy with one page of its open groups. The group buy API has no source in
 * this project: the JSON keys are guesses.
 */
data class GroupBuyResponse(
    @SerializedName("group_buy_list") val groupBuyList: GroupBuyList? = null,
) {
    data class GroupBuyList(
        @SerializedName("items") val items: MutableList<GroupBuyGroupItem>? = null,
    )
}
