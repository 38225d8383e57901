package ir.bratera.app.groupbuy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The tabs of the group-buy landing: each opens an explore page by its id and type, under its
 * title.
 */
data class GroupBuyTabsExploreMeta(
    @SerializedName("tabs") val tabs: List<Tab> = emptyList()
) : Serializable {
    data class Tab(
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String = ""
    ) : Serializable
}
