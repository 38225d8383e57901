/*
 * Forwards shelf info and shelf product requests to ShelfEndPoint unchanged. It returns the
 * endpoint's DataWrapper results to ShelfDetailsRepositoryImpl with no mapping or error handling.
 */
package ir.bratera.app.shelf.shelf_details.data

import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import ir.bratera.app.shelf.endpoint.ShelfEndPoint
import ir.bratera.app.shelf.shelf_details.data.model.ShelfInfoModel
import javax.inject.Inject

class ShelfDetailsDataSource @Inject constructor(private val endPoint: ShelfEndPoint) : DataSource {

    suspend fun getShelfInfo(shelfId: Long): DataWrapper<ShelfInfoModel> {
        return endPoint.getShelfInfo(shelfId = shelfId)
    }

    suspend fun getShelfProductList(
        from: Int,
        size: Int,
        vendorIdentifier: String,
        shelfId: Long
    ): DataWrapper<SearchProduct> {
        // Only paging, vendor and shelf are passed on, so the endpoint's in-stock filter and
        // ascending vendorOrder sort always apply.
        return endPoint.getShelfProductList(
            from = from,
            size = size,
            vendorIdentifier = vendorIdentifier,
            shelfId = shelfId
        )
    }
}
