/*
 * Immutable Long plus String id typed as SharedDataModel, defaulting to 0 and an empty string;
 * equals and hashCode both use exactly these two fields, so equal instances hash alike.
 */
package com.bratera.app.util.shareddata.model

data class EventSessionModel(
    val sessionTime: Long = 0,
    val id: String = ""
) : SharedDataModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventSessionModel) return false

        if (sessionTime != other.sessionTime) return false
        // Kotlin's != on Strings compares content, not identity.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionTime.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
