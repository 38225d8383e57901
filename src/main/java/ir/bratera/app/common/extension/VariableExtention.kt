package ir.bratera.app.common.extension

import com.google.gson.Gson
import org.json.JSONObject

/**
 * The object's top-level JSON fields as strings, for user properties that take text only;
 * null fields are left out and nested objects become their JSON text.
 */
fun Any.toMapString(): HashMap<String, String> {
    val json = JSONObject(Gson().toJson(this))
    val map = HashMap<String, String>()
    json.keys().forEach { key -> map[key] = json.get(key).toString() }
    return map
}
