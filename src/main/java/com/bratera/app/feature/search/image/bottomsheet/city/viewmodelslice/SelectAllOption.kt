/*
 * Select-all entry for the open province, with its current selection flag.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice

data class SelectAllOption(
    val provinceTitle: String,
    val isAllSelected: Boolean
)
