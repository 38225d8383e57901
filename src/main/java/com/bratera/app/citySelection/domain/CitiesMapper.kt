/*
 * Maps a Province.City to a ProvinceModel by copying id, title and parentId. Children is left
 * null, so a city never has nested entries.
 */
package com.bratera.app.citySelection.domain

import com.bratera.app.common.BaseMapper
import com.bratera.app.util.enums.province.Province

class CitiesMapper : BaseMapper<Province.City, ProvinceModel> {
    override fun mapFrom(from: Province.City): ProvinceModel {
        return ProvinceModel(
            id = from.id,
            title = from.title,
            parentId = from.parentId,
            children = null
        )
    }
}
