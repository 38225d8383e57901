/*
 * Wraps the single boolean result key of a JSON reply, read by Gson.
 */
package ir.bratera.app.login.model

import com.google.gson.annotations.SerializedName

data class ResultResponse(
    @SerializedName("result")
    val result: Boolean
)
