/*
 * Turns one domain shelf record into the row model the shelf list shows, copying each field across
 * unchanged.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.mapper

import com.bratera.app.common.BaseMapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.model.VendorShelfDomainModel
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel
import javax.inject.Inject

class ShelfDomainUIMapper @Inject constructor() :
    BaseMapper<VendorShelfDomainModel, ShelfRowUIModel> {
    /**
     * The domain field productCount is carried over as productsCount; no value is converted or
     * checked here.
     */
    override fun mapFrom(from: VendorShelfDomainModel): ShelfRowUIModel =
        ShelfRowUIModel(
            id = from.id,
            title = from.title,
            coverUrl = from.coverUrl,
            description = from.description,
            productsCount = from.productCount
        )
}
