/*
 * Serves the province list from a SharedPreferences cache and refetches it from the provinces API
 * when a feature-flag timestamp is newer than the last local save. getProvinces asks
 * mustUpdateData first. On a refetch it maps the response with ProvinceMapper, and saveData stores
 * both the JSON and the current time, which the next staleness check compares against. getCities
 * goes through getProvinces, so it follows the same cache rules.
 */
package com.bratera.app.util.enums.province

import android.content.SharedPreferences
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.DateUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.enums.di.EnumsSharedPrefs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar
import javax.inject.Inject

class ProvinceEnumImpl @Inject constructor(
    private val featureFlagApiDataSource: FeatureFlagApiDataSource,
    @EnumsSharedPrefs private val sharedPrefs: SharedPreferences,
    private val featureFlagHelper: FeatureFlagHelper,
    private val mapper: ProvinceMapper,
    private val gson: Gson
) : ProvinceEnum {

    override suspend fun getProvinces(): DataWrapper<List<Province>> {
        if (!mustUpdateData()) {
            // This is reached only when KEY_DATA is non-null, because mustUpdateData returns true
            // otherwise. The JSON is read as an array because a plain List class carries no
            // element type for Gson.
            return DataWrapper.Success(gson.fromJson(sharedPrefs.getString(KEY_DATA, null), Array<Province>::class.java).toList())
        }

        // A failed fetch returns the error, not the old cache, and leaves the stored data and
        // timestamp untouched.
        return when (val result = featureFlagApiDataSource.getProvincesV1()) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> {
                val mappedData = mapper.mapFrom(result.data)
                saveData(mappedData)
                DataWrapper.Success(mappedData)
            }
        }
    }

    private fun mustUpdateData(): Boolean {
        val savedData = sharedPrefs.getString(KEY_DATA, null)
        if (savedData == null) {
            return true
        }

        // Server-side last update times per enum, delivered as a JSON map in a feature flag
        val feature = featureFlagHelper.growthBookSDK.getFeature("api_last_update")
        val updateTimes: Map<String, String>? = if (feature != null && feature.value != null) {
            try {
                val type: Type = object : TypeToken<Map<String, String>>() {}.type
                featureFlagHelper.gson.fromJson(feature.value.toString(), type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // If the flag is missing or unparsable, a fixed fallback time stands in for the server
        // time, so any cache saved after it counts as fresh. A map with no "province" key yields
        // null here.
        val serverLastUpdate = (updateTimes ?: mapOf("province" to "2023-01-01 12:00:00"))["province"]?.let {
            DateUtils.parseServerDate(it)
        }
        val localLastUpdate = sharedPrefs.getString(KEY_LAST_UPDATE, null)?.let {
            DateUtils.parseServerDate(it)
        }

        // A refresh happens only if the server time is strictly later than the local save; equal
        // times keep the cache.
        if (serverLastUpdate != null && localLastUpdate != null) {
            return serverLastUpdate.after(localLastUpdate)
        }

        // If either time is null, the data is refreshed.
        return true
    }

    private fun saveData(data: List<Province>) {
        val jsonString = gson.toJson(data)
        // Data and timestamp go in one edit so they are committed together; apply writes to disk
        // asynchronously.
        sharedPrefs.edit()
            .putString(KEY_DATA, jsonString)
            .putString(KEY_LAST_UPDATE, DateUtils.convertToServerDateString(Calendar.getInstance().time))
            .apply()
    }

    override suspend fun getCities(provinceId: Long): DataWrapper<List<Province.City>?> {
        // Failures propagate unchanged. An unknown provinceId gives a Success holding null, not a
        // failure.
        return when (val result = getProvinces()) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> DataWrapper.Success(result.data.find { it.id == provinceId }?.cities)
        }
    }

    companion object {
        private const val KEY_DATA = "provinces"
        private const val KEY_LAST_UPDATE = "provinces_last_update"
    }

}
