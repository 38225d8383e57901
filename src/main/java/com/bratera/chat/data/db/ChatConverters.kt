package com.bratera.chat.data.db

import androidx.room.TypeConverter
import com.bratera.chat.data.db.entity.message.MessageData
import com.google.gson.Gson
import java.util.Date

/** Dates are kept as epoch milliseconds; message data as its class name, a line break and its JSON. */
class ChatConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromDate(value: Date?): Long? = value?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun fromMessageData(value: MessageData?): String? = value?.let { it.javaClass.name + "\n" + gson.toJson(it) }

    @TypeConverter
    fun toMessageData(value: String?): MessageData? = value?.let {
        val (type, json) = it.split("\n", limit = 2)
        gson.fromJson(json, Class.forName(type)) as MessageData
    }
}
