/*
 * Holds the count that Gson reads from the JSON "count" field; it stays null when the field is
 * absent.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class OpenProblemCountResponse(@field:SerializedName("count") val count: Int?)
