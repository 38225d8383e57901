package ir.bratera.app.common.extension

import com.google.gson.Gson

/**
 * The object's fields as a map under their JSON names (@SerializedName), for event attributes;
 * null fields are left out and values stay JSON elements, so numbers keep their form when sent.
 */
fun Any.toMap(): Map<String, Any?> =
    Gson().toJsonTree(this).asJsonObject.entrySet().associate { it.key to it.value }
