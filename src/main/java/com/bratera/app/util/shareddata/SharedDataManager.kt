package com.bratera.app.util.shareddata

import android.content.Context
import com.bratera.app.util.shareddata.model.SharedDataModel
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps one value per model class (settings, tokens, flags…) as JSON in shared preferences,
 * under the class's name. Saving a model replaces the one stored before.
 */
@Singleton
class SharedDataManager @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun <T : SharedDataModel> save(value: T) {
        preferences.edit().putString(value.javaClass.name, gson.toJson(value)).apply()
    }

    /** The stored value of [type], or null when none was saved or it can't be read back. */
    fun <T : SharedDataModel> get(type: Class<T>): T? {
        val json = preferences.getString(type.name, null) ?: return null
        return runCatching { gson.fromJson(json, type) }.getOrNull()
    }

    private companion object {
        const val PREFERENCES_NAME = "shared_data"
    }
}
