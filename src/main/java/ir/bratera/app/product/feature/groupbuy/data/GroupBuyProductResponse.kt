package ir.bratera.app.product.feature.groupbuy.data

import bw.GroupBuyResponse
import com.google.gson.annotations.SerializedName

/**
 * Envelope of a product's group buy page (JSON keys guessed: the group buy API has no source in
 * this project).
 */
data class GroupBuyProductResponse(
    @SerializedName("data") val data: Data? = null,
) {
    data class Data(
        @SerializedName("content") val content: Content? = null,
    )

    data class Content(
        @SerializedName("group_buy") val groupBuy: GroupBuyResponse? = null,
    )
}
