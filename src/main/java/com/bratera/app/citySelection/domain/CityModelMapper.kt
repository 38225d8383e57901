/*
 * Converts a province's data-layer city into a ProvinceModel, copying id, title and parentId;
 * children stays null and both flags stay false.
 */
package com.bratera.app.citySelection.domain

import com.bratera.app.citySelection.data.province.Province
import com.bratera.app.common.BaseMapper

internal class CityModelMapper : BaseMapper<Province.City, ProvinceModel> {
    override fun mapFrom(from: Province.City): ProvinceModel =
        ProvinceModel(
            id = from.id,
            title = from.title,
            parentId = from.parentId
        )
}
