/*
 * Maps a Province to a ProvinceModel by copying its fields and nesting its cities as children.
 */
package com.bratera.app.citySelection.domain

import com.bratera.app.common.BaseMapper
import com.bratera.app.util.enums.province.Province

class ProvinceMapper : BaseMapper<Province, ProvinceModel> {
    override fun mapFrom(from: Province): ProvinceModel {
        return ProvinceModel(
            id = from.id,
            title = from.title,
            parentId = from.parentId,
            children = from.cities.map { CitiesMapper().mapFrom(it) }.toMutableList()
        )
    }
}
