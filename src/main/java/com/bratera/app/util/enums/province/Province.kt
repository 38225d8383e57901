/*
 * Domain model of a province and its cities, built by ProvinceMapper and cached as JSON by
 * ProvinceEnumImpl.
 */
package com.bratera.app.util.enums.province

data class Province(
    val id: Long,
    val parentId: Long,
    val title: String,
    val description: String?,
    val cities: List<City>
) {
    data class City(
        val id: Long,
        val parentId: Long,
        val title: String,
        val description: String?
    )
}
