/*
 * Contract for reading all provinces, or one province's cities, wrapped in DataWrapper results.
 */
package com.bratera.app.util.enums.province

import com.bratera.app.common.DataWrapper

interface ProvinceEnum {

    suspend fun getProvinces() : DataWrapper<List<Province>>

    suspend fun getCities(provinceId: Long) : DataWrapper<List<Province.City>?>

}
