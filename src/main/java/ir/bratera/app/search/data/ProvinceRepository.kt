/*
 * Returns the province list, fetching it from the server when the remote update time is newer than
 * the cached one and otherwise reading the stored copy; a server fetch is cached only when a
 * remote time is given.
 */
package ir.bratera.app.search.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.common.preferences.ProvincePreferences
import ir.bratera.app.common.utils.DateUtilsKt
import ir.bratera.app.common.utils.other.model.Province
import javax.inject.Inject

class ProvinceRepository @Inject constructor(
    private val apiHelper: ApiHelper,
    private val provincePreferences: ProvincePreferences
) {
    private suspend fun getProvinceFromServer(lastRemoteUpdateTime: String?): List<Province> {
        val provinceList = apiHelper.getProvince()
        if (lastRemoteUpdateTime != null)
            cacheProvinceList(provinceList, lastRemoteUpdateTime)
        return provinceList
    }

    private fun provinceNeedUpdate(lastRemoteUpdateTime: String?): Boolean {
        val lastCacheUpdateTime = provincePreferences.getLastCacheUpdateTime()
        // With no remote time or no cached time, the server is always asked.
        return if (lastRemoteUpdateTime == null || lastCacheUpdateTime == null)
            true
        else {
            // A remote time that fails to parse counts as equal, so the cache wins; only a
            // strictly later remote time triggers a fetch.
            if ((DateUtilsKt.getServerDateFormat().parse(lastRemoteUpdateTime)?.compareTo(lastCacheUpdateTime) ?: 0) > 0) true else false
        }
    }

    suspend fun getProvince(
        lastRemoteUpdateTime: String?
    ): List<Province>? {
        return if (provinceNeedUpdate(lastRemoteUpdateTime))
            getProvinceFromServer(lastRemoteUpdateTime)
        else
            getCachedProvinceList()
    }

    private fun cacheProvinceList(provinceList: List<Province>, lastUpdateTime: String) {
        provincePreferences.saveProvinceList(provinceList, lastUpdateTime)
    }

    private fun getCachedProvinceList() = provincePreferences.provinceList
}
