/*
 * Stores UploadState as its enum name; valueOf throws IllegalArgumentException on text that is not
 * an exact constant name.
 */
package com.bratera.app.common.database.upload

import androidx.room.TypeConverter

class UploadStateConverter {
    @TypeConverter
    fun fromUploadState(state: UploadState): String {
        return state.name
    }

    @TypeConverter
    fun toUploadState(value: String): UploadState {
        return UploadState.valueOf(value)
    }
}
