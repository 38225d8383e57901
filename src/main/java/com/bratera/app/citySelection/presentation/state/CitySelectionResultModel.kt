/*
 * Holds one chosen area's id and title, with parentId left null unless given.
 */
package com.bratera.app.citySelection.presentation.state

data class CitySelectionResultModel(
    val id: Long,
    val title: String,
    val parentId: Long? = null
)
