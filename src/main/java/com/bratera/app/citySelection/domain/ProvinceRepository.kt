/*
 * Contract for loading provinces as ProvinceModel lists, given a last remote update time that may
 * be null.
 */
package com.bratera.app.citySelection.domain

import com.bratera.app.common.DataWrapper

interface ProvinceRepository {
    suspend fun getProvince(lastRemoteUpdateTime: String?): DataWrapper<List<ProvinceModel>>
}
