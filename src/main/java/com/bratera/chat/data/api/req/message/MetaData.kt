/*
 * Sealed type for extra message data; its one variant wraps a location point.
 */
package com.bratera.chat.data.api.req.message

sealed class MetaData {
    data class Location(val location: LocationPoint) : MetaData()
}
