/*
 * Gson-mapped cancellation payload for one item: a numeric reason id plus a free-text description,
 * each under its annotated JSON key.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class SetCancelModel(@SerializedName("item_id")
                          val itemId: Int,
                          @SerializedName("description")
                          val description: String,
                          @SerializedName("reason_id")
                          val reasonId: Int
)
