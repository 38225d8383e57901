/*
 * Wraps an optional raw JSON object read from the "cursor" key.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Configs(@SerializedName("cursor") val cursor: JsonObject?)
