/*
 * Holds one tracked event: its name, JSON payload and optional origin details, plus a
 * per-destination send flag and a validated-payload slot for each destination.
 */
package com.bratera.app.tracker.domain.event

import com.google.gson.JsonObject

data class Event(
    val name: String,
    val data: JsonObject,
    val systemAttr: SystemAttr? = null,
    var sendToWebEngage: Boolean = true,
    var sendToFirebase: Boolean = true,
    var sendToYandex: Boolean = true,
    var sendToMetrix: Boolean = false,
    var sendToKhabarchin: Boolean = true
) {
    /**
     * These fields are declared in the body, so they stay out of the generated equals, hashCode
     * and copy, and each starts as an empty JsonObject.
     */
    internal var webEngageValidatedData = JsonObject()
    internal var khabarchinValidatedData = JsonObject()
    internal var firebaseValidatedData = JsonObject()
    internal var heapValidatedData = JsonObject()
    internal var yandexValidatedData = JsonObject()
    internal var metrixValidatedData = JsonObject()

    /**
     * Prints only the constructor values, so the validated payloads never show up in this output.
     */
    override fun toString(): String {
        return "Event(name=$name, data=$data, systemAttr=$systemAttr, sendToWebEngage=$sendToWebEngage, sendToFirebase=$sendToFirebase, sendToYandex=$sendToYandex, sendToMetrix=$sendToMetrix, sendToKhabarchin=$sendToKhabarchin)"
    }

    data class SystemAttr(
        val comesFrom: ComesFrom? = null
    ) {
        override fun toString(): String {
            return "SystemAttr(comesFrom=$comesFrom)"
        }

        /**
         * All three origin fields default to null, so ComesFrom() can be built with none of them
         * set.
         */
        data class ComesFrom(
            val comesFromPage: String? = null,
            val comesFromComponent: String? = null,
            val comesFromMeta: String? = null
        ) {
            override fun toString(): String {
                return "ComesFrom(comesFromPage=$comesFromPage, comesFromComponent=$comesFromComponent, comesFromMeta=$comesFromMeta)"
            }
        }
    }
}
