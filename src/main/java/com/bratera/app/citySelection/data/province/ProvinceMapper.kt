/*
 * Turns the provinces API response into a list of Province values, and maps each item's children
 * into that province's City list.
 */
package com.bratera.app.citySelection.data.province

import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.common.BaseMapper

import javax.inject.Inject

class ProvinceMapper @Inject constructor() : BaseMapper<GetProvincesResponse, List<Province>> {
    override fun mapFrom(from: GetProvincesResponse): List<Province> {
        // A null children list becomes an empty city list. A null title becomes an empty string,
        // and description stays nullable.
        return from.map { item ->
            val cities = item.children?.map City@{ city ->
                return@City Province.City(
                    id = city.id,
                    parentId = city.parentId!!,
                    title = city.title.orEmpty(),
                    description = city.description
                )
            } ?: emptyList()

            // A null parentId on any province or on any of its cities throws here, so the whole
            // mapping fails.
            return@map Province(
                id = item.id,
                parentId = item.parentId!!,
                title = item.title.orEmpty(),
                description = item.description,
                cities = cities,
            )
        }
    }

}
