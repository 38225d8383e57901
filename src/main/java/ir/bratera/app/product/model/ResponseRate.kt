/*
 * Gson fills the single nullable string from the JSON key result.
 */
package ir.bratera.app.product.model

import com.google.gson.annotations.SerializedName

data class ResponseRate(
    @SerializedName("result") val result: String?,
)
