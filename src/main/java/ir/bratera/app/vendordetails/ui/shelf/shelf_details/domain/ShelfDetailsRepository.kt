/*
 * Declares suspending calls that load a shelf by id and fetch its products, with each result
 * wrapped in DataWrapper.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain

import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.common.DataWrapper

interface ShelfDetailsRepository {
    suspend fun getShelfDetails(shelfId: Long): DataWrapper<VendorShelfResponseModel>
    /**
     * The result pairs an unlabelled String with the products for the given from/size range.
     */
    suspend fun getShelfProductList(
        from: Int,
        size: Int,
        vendorIdentifier: String,
        shelfId: Long
    ): DataWrapper<Pair<String, List<GetProductSearchesResponseModel.Product>>>
}
