/*
 * Builds a two-level ProvinceModel tree from a data-layer Province, attaching its cities as
 * children.
 */
package com.bratera.app.citySelection.domain

import com.bratera.app.citySelection.data.province.Province
import com.bratera.app.common.BaseMapper

internal class ProvinceModelMapper : BaseMapper<Province, ProvinceModel> {
    override fun mapFrom(from: Province): ProvinceModel =
        ProvinceModel(
            id = from.id,
            title = from.title,
            parentId = from.parentId,
            children = from.cities.map { CityModelMapper().mapFrom(it) }.toMutableList()
        )
}
