/*
 * Models a server response body as raw Gson JSON objects keyed "data" and "cursor".
 */
package ir.bratera.sdui.data.remote

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Both fields are private, so no public getters expose them outside this class.
 */
data class ServerDrivenUiBody(
    @SerializedName("data") private val data: JsonObject,
    @SerializedName("cursor") private val cursor: JsonObject? = null
)
