/*
 * Abstracts loading the province list, with the result wrapped in DataWrapper.
 */
package com.bratera.app.citySelection.data.province

import com.bratera.app.common.DataWrapper

interface ProvinceRepository {
    suspend fun getProvinces(): DataWrapper<List<Province>>
}
