/*
 * Gson-mapped key and value pair in which both fields may be null.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class ApiCallActionRequestBody(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
)
