/*
 * Contract for loading a vendor's shelves as domain models; failures come back inside the returned
 * wrapper.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.data

import com.bratera.app.common.DataWrapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.model.VendorShelfDomainModel

interface ShelfListRepository {

    suspend fun getShelfList(vendorID:Long):DataWrapper<List<VendorShelfDomainModel>>
}
