package com.bratera.app.eventvalidator.common

import com.google.gson.JsonObject

/**
 * The event data filtered for each tracking target; null where the target gets no fields.
 */
data class TargetsData(
    val khabarchinData: JsonObject?,
    val webEngageData: JsonObject?,
    val firebaseData: JsonObject?,
    val yandexData: JsonObject?,
    val metrixData: JsonObject?,
)
