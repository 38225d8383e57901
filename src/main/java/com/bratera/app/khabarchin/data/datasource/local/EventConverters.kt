package com.bratera.app.khabarchin.data.datasource.local

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.bratera.app.tracker.di.TrackerGson
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Stores an event's JsonObject data as JSON text in its column.
 */
@ProvidedTypeConverter
internal class EventConverters @Inject constructor(
    @TrackerGson private val gson: Gson,
) {
    @TypeConverter
    fun fromJsonObject(value: JsonObject?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toJsonObject(value: String?): JsonObject? = value?.let { gson.fromJson(it, JsonObject::class.java) }
}
