/*
 * Passes shelf-list requests for a vendor straight to the shelf endpoint and adds no logic of its
 * own.
 */
package ir.bratera.app.shelf.shelf_list.data

import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import ir.bratera.app.shelf.endpoint.ShelfEndPoint
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import javax.inject.Inject

class ShelfListDataSource @Inject constructor(
    private val endPoint: ShelfEndPoint,
) : DataSource {
    /**
     * Returns the endpoint's wrapper unchanged, so the caller still receives raw response models.
     */
    suspend fun getShelfList(
        vendorID: Long,
    ): DataWrapper<List<VendorShelfResponseModel>> = endPoint.getShelfList(vendorID)
}
