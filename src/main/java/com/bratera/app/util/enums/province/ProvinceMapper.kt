/*
 * Converts the provinces API response into Province models, turning each entry's children into its
 * cities.
 */
package com.bratera.app.util.enums.province

import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.common.BaseMapper
import javax.inject.Inject

class ProvinceMapper @Inject constructor() : BaseMapper<GetProvincesResponse, List<Province>> {

    override fun mapFrom(from: GetProvincesResponse): List<Province> {
        // A null parentId on any province or city throws from !!, which fails the whole mapping. A
        // null title becomes an empty string, and null children become an empty city list.
        return from.map { province ->
            Province(
                id = province.id,
                parentId = province.parentId!!,
                title = province.title ?: "",
                description = province.description,
                cities = province.children?.map { city ->
                    Province.City(
                        id = city.id,
                        parentId = city.parentId!!,
                        title = city.title ?: "",
                        description = city.description
                    )
                } ?: emptyList(),
            )
        }
    }

}
