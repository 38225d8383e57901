/*
 * Describes one province or city node; children nests the cities, and the two flags are mutable.
 */
package com.bratera.app.citySelection.domain

data class ProvinceModel(
    val id: Long,
    val title: String,
    val parentId: Long? = null,
    val children: MutableList<ProvinceModel>? = null,
    var isSelected: Boolean = false,
    var isOpen: Boolean = false
)
