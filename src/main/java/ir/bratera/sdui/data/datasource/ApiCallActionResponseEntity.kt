/*
 * Gson-mapped response with a required type and an optional body.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class ApiCallActionResponseEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("body")
    val body: Body?
)
