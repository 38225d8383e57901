/*
 * Turns a nullable Gson JsonObject into maps for the analytics SDKs; a null object gives null.
 */
package com.bratera.app.tracker.event

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

fun JsonObject?.getEventHashMapData() =
    if (this != null) {
        Gson().fromJson(this,
            object : TypeToken<HashMap<String, Any>>() {}.type
        ) as HashMap<String, Any>
    } else null

/**
 * Each value is the element's JSON text, so {"a":"x"} maps a to "x" with its quotes kept.
 */
fun JsonObject?.getMapStringData(): Map<String, String>? =
    if (this != null) {
        val map = HashMap<String, String>()
        for (key in this.keySet())
            map[key] = get(key).toString()
        map
    } else null
