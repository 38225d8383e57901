/*
 * Sealed metadata type, so a when over it lists its subtypes; Location wraps one LocationPoint.
 */
package com.bratera.chat.chat.data.model.request

sealed class MetaData{
    data class Location(val location: LocationPoint): MetaData()
}
