/*
 * Gson model pairing an api string with an optional raw JSON body.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HashTagMeta(
    @SerializedName("api") val api: String,
    @SerializedName("body") val body: JsonObject?,
) : Serializable
