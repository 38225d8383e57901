/*
 * Returns provinces either from a JSON cache in SharedPreferences or from the remote API. The
 * choice compares a server-side date read from a remote feature flag with the time of the last
 * local save. On the IO dispatcher, getProvinces calls mustUpdateData first. On a cache hit it
 * returns the stored data. Otherwise it fetches, maps, saves the data and the current time, then
 * returns the result.
 */
package com.bratera.app.citySelection.data.province

import android.content.SharedPreferences

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.citySelection.data.di.CitySelectionSharedPrefs
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.DateUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProvinceRepositoryImpl @Inject constructor(
    private val featureFlagApiDataSource: FeatureFlagApiDataSource,
    @CitySelectionSharedPrefs private val sharedPrefs: SharedPreferences,
    private val featureFlagHelper: FeatureFlagHelper,
    private val mapper: ProvinceMapper,
    private val gson: Gson,
) :
    ProvinceRepository {

    /**
     * Returns true when no cache exists, or when the "province" date from the flag is later than
     * the stored save time.
     */
    private fun mustUpdateData(): Boolean {
        val data = sharedPrefs.getString(KEY_DATA, null)
        // With no cached JSON there is nothing to return, so a fetch is forced whatever the dates
        // say.
        if (data == null) {
            return true
        }

        // Remote feature flag holding the last server-side update date per data set
        val feature = featureFlagHelper.growthBookSDK.getFeature("api_last_update")
        val featureValue = feature?.value
        // The flag value is converted to a string and parsed as a map of data-set names to date
        // strings.
        val remoteSettings: Map<String, String>? = if (featureValue != null) {
            try {
                featureFlagHelper.gson.fromJson<Map<String, String>>(
                    featureValue.toString(),
                    MustUpdateDataTypeToken().type
                )
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is only logged, and then the fixed fallback map below is used.
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // The fallback gives "province" a date even when the flag is missing or unparsable.
        val apiLastUpdateSettings =
            remoteSettings ?: mapOf("province" to "2023-01-01 12:00:00")

        // If the map has no "province" key, remoteDate stays null, and the final branch forces a
        // refetch.
        val remoteDate =
            apiLastUpdateSettings["province"]?.let { DateUtils.parseServerDate(date = it) }
        val localDate =
            sharedPrefs.getString(KEY_LAST_UPDATE, null)
                ?.let { DateUtils.parseServerDate(date = it) }

        // For example, if the flag date is later than the stored save time, the data is refetched.
        // A save made after the flag date keeps the cache until the flag moves past that save
        // time. A null date on either side forces a refetch.
        return if (remoteDate != null && localDate != null) {
            remoteDate.after(localDate)
        } else {
            true
        }
    }

    /**
     * Stores the mapped list and the current device time together. apply() updates memory at once
     * and writes to disk in the background.
     */
    private fun saveData(data: List<Province>) {
        sharedPrefs.edit()
            .putString(KEY_DATA, gson.toJson(data))
            .putString(
                KEY_LAST_UPDATE,
                DateUtils.convertToServerDateString(date = Calendar.getInstance().time)
            )
            .apply()
    }

    override suspend fun getProvinces(): DataWrapper<List<Province>> =
        withContext(Dispatchers.IO) {
            val mustUpdateData = mustUpdateData()
            // mustUpdateData returns false only when KEY_DATA was present, so the cached JSON is
            // parsed back into provinces here.
            return@withContext if (mustUpdateData.not()) {
                DataWrapper.Success(
                    data = gson.fromJson(
                        sharedPrefs.getString(KEY_DATA, null),
                        Array<Province>::class.java
                    ).toList()
                )
            } else {
                // On failure, the error is passed on and the existing cache and save time are left
                // unchanged.
                when (val wrapper = featureFlagApiDataSource.getProvincesV1()) {
                    is DataWrapper.Failure -> DataWrapper.Failure(error = wrapper.error)
                    is DataWrapper.Success -> {
                        return@withContext wrapper.data.let {
                            val mappedData = mapper.mapFrom(from = it)
                            // The cache is written before returning, so the next call can be
                            // served from preferences until the flag date moves forward.
                            saveData(data = mappedData)
                            DataWrapper.Success(data = mappedData)
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Both keys must be written together by saveData, because mustUpdateData reads one to
         * decide and the other to compare dates.
         */
        private const val KEY_DATA = "provinces"
        private const val KEY_LAST_UPDATE = "provinces_last_update"
    }

}
