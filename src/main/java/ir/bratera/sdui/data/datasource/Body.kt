/*
 * Holds the payload Gson reads from an item's body as one flat shape that carries the fields for
 * any action. All fields but actionName are nullable, so code reading them must null-check
 * whichever fields its action uses.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("path") val path: String?,
    @SerializedName("pop_backstack") val popBackstack: Int?,
    @SerializedName("back_count") val backCount: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("sources") val sources: List<Source>?,
    @SerializedName("indexes") val indexes: List<Int>?,
    @SerializedName("action_name") val actionName: String,
    @SerializedName("json_body") val jsonBody: JsonObject?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("listingIds") val listingIds: List<Int>?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("product_price") val productPrice: String?,
    @SerializedName("events") val events: List<EventData>?,
    @SerializedName("dynamic_events") val dynamicEvents: List<DynamicEventData>?
)
