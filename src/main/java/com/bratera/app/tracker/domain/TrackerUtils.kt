package com.bratera.app.tracker.domain

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Conversions of event parameters between objects, JSON and the forms each analytics SDK takes.
 */
object TrackerUtils {

    private val gson = Gson()

    /**
     * Serializes [data] (a map or an object) to a JSON object. A serialized org.json object wraps
     * its values in "nameValuePairs"; that wrapper is removed. Anything that isn't a JSON object
     * (e.g. null) gives an empty one.
     */
    fun toJsonObject(data: Any?): JsonObject {
        val tree = gson.toJsonTree(data)
        if (!tree.isJsonObject) return JsonObject()
        val jsonObject = tree.asJsonObject
        return jsonObject["nameValuePairs"]?.takeIf { it.isJsonObject }?.asJsonObject ?: jsonObject
    }

    /** [toJsonObject] of the receiver, for call sites that import it as an extension. */
    @JvmName("toJsonObjectOf")
    fun Any.toJsonObject(): JsonObject = toJsonObject(this as Any?)

    /** Each value is stored as its JSON text: a string "a" becomes "\"a\"", a number 5 becomes "5". */
    fun toBundle(jsonObject: JsonObject): Bundle {
        val result = Bundle()
        for (key in jsonObject.keySet()) {
            result.putString(key, jsonObject[key]?.toString())
        }
        return result
    }

    /** Strings keep their plain text; other values become their JSON text. */
    fun toStringMap(jsonObject: JsonObject): Map<String, String> =
        jsonObject.keySet().associateWith { key ->
            val element = jsonObject[key]
            if (element != null && element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                element.asString
            } else {
                element.toString()
            }
        }

    /** Values become plain Kotlin values (strings, numbers, booleans, lists, maps). */
    fun toObjectMap(jsonObject: JsonObject): Map<String, Any> =
        gson.fromJson(jsonObject, object : TypeToken<Map<String, Any>>() {}.type) ?: emptyMap()

    fun getUserType(orderCount: Int): String {
        return when {
            // A negative count falls through to an empty string.
            orderCount == 0 -> "New_user"
            orderCount == 1 -> "New_customer"
            orderCount > 1 -> "Return_customer"
            else -> ""
        }
    }
}
