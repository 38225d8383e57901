/*
 * Maps one metadata JSON object into Kotlin fields through Gson SerializedName keys, giving each
 * field an empty or zero default; its data field nests the product list.
 */
package ir.bratera.app.explore.model.user

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("description") val description: String = "",
    @SerializedName("end_time") val endTime: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("meta") val meta: String = "",
    @SerializedName("start_time") var startTime: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("data") val data: MetaDataItem = MetaDataItem(),
    @SerializedName("product_count") val countProducts: Int = 0,
    @SerializedName("tab_name") val tabName: String = "",
    @SerializedName("user_id") val userID: String = "",
    @SerializedName("point") val point: Int = 0,
    @SerializedName("label") val label: String = ""
)
