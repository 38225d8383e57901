/*
 * Converts shared shelf records into vendor shelf UI models, copying only id and title, either one
 * at a time or for a whole list.
 */
package ir.bratera.app.vendordetails.ui.products.model.mapper

import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel

class VendorShelfUIMapper {

    fun listMapToUIModel(responseData: List<Shelf>): List<VendorShelfUIModel> {
        val result = mutableListOf<VendorShelfUIModel>()
        // Input order is kept, and an empty input yields an empty list.
        responseData.forEach { result.add(mapToUIModel(it)) }
        return result.toList()
    }

    fun mapToUIModel(responseData: Shelf) = VendorShelfUIModel(
        id = responseData.id,
        title = responseData.title
    )
}
