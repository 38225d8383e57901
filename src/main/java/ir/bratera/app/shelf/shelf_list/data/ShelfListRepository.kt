/*
 * Declares the contract for loading a vendor's shelves as domain models inside a
 * success-or-failure wrapper.
 */
package ir.bratera.app.shelf.shelf_list.data

import com.bratera.app.common.DataWrapper
import ir.bratera.app.shelf.shelf_list.domain.model.VendorShelfDomainModel

interface ShelfListRepository {
    suspend fun getShelfList(
        vendorID: Long,
    ): DataWrapper<List<VendorShelfDomainModel>>
}
