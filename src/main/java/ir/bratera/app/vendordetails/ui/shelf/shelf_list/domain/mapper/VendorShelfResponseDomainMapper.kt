/*
 * Turns one shelf response into a domain shelf, giving null when the id is missing and a default
 * for every other missing field.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.mapper

import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import com.bratera.app.common.BaseMapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.model.VendorShelfDomainModel
import javax.inject.Inject

class VendorShelfResponseDomainMapper @Inject constructor():BaseMapper<VendorShelfResponseModel, VendorShelfDomainModel?> {
    override fun mapFrom(from: VendorShelfResponseModel): VendorShelfDomainModel? {
        // For example, a response with id 5 and no cover gives coverID 0 and coverUrl "". A
        // missing id returns null before the model is built.
        return VendorShelfDomainModel(
            id = from.id?:return null,
            title = from.title?:"",
            description = from.description ?:"",
            coverID = from.cover?.id ?:0,
            coverUrl = from.cover?.url ?:"",
            order = from.order ?: 0,
            productCount = from.productCount ?: 0
        )
    }

}
