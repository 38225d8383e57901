package bw

import com.google.gson.annotations.SerializedName

/**
 * One group of a group buy (JSON keys guessed, as in GroupBuyResponse). showStatus is set on the
 * client only.
 */
data class GroupBuyGroupItem(
    @SerializedName("is_member") val isMember: Boolean = false,
    var showStatus: Boolean = false,
)
