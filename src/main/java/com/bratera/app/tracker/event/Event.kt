package com.bratera.app.tracker.event

import com.google.gson.JsonObject

/**
 * Every sendTo flag defaults to true except sendToMetrix; data may be null.
 */
data class Event(
    val name: String,
    val data: JsonObject?,
    val sendToWebEngage: Boolean = true, // default is true
    val sendToFirebase: Boolean = true, // default is true
    val sendToYandex: Boolean = true, // default is true
    val sendToMetrix: Boolean = false, // default is false
    val sendToHeap: Boolean = true,
    val sendToKhabarchin: Boolean = true
)
