/*
 * Pairs a nullable id with string values; value is an empty list when no list is passed.
 */
package ir.bratera.app.product.model

import com.google.gson.annotations.SerializedName

data class Rules(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("value")
    var value: List<String> = emptyList(),
)
