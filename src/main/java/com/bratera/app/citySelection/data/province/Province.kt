/*
 * Models a province and its cities, in the shape the repository caches and returns.
 */
package com.bratera.app.citySelection.data.province

data class Province(
    val id: Long,
    val parentId: Long,
    val title: String,
    val description: String?,
    val cities: List<City>,
) {
    data class City(
        val id: Long,
        val parentId: Long,
        val title: String,
        val description: String?,
    )
}
