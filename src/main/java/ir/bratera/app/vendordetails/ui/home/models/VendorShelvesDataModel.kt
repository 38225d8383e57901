/*
 * Shelf section state: showLoading defaults to true and is val, while shelves starts empty and can
 * be reassigned.
 */
package ir.bratera.app.vendordetails.ui.home.models

import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel

data class VendorShelvesDataModel(
    val showLoading: Boolean = true,
    var shelves: List<ShelfRowUIModel> = listOf()
)
