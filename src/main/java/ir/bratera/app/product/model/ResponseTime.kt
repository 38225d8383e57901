/*
 * Gson maps the JSON keys result and timeFormat onto two nullable strings.
 */
package ir.bratera.app.product.model

import com.google.gson.annotations.SerializedName

data class ResponseTime(
    @SerializedName("result") val result: String?,
    @SerializedName("timeFormat") val timeFormat: String?,
)
