package ir.bratera.app.vendordetails.ui.shelf.shelf_details.data

import com.bratera.app.api.core.source.CoreApiDataSource
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class ShelfDetailsDataSource @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource,
    private val searchDataSource: SearchApiDataSource
) : DataSource {

    suspend fun getShelfDetails(
        shelfId: Long
    ): DataWrapper<VendorShelfResponseModel> {
        return coreApiDataSource.getShelfDetailsV2(
            shelfId
        )
    }

    suspend fun getShelfProductList(
        from: Int,
        size: Int,
        vendorIdentifier: String,
        shelfId: Long
    ): DataWrapper<GetProductSearchesResponseModel> {
        // The search source may return null. That case becomes an EmptyResponse failure, so
        // callers always receive a DataWrapper.
        return searchDataSource.getShelfProductList(from, size, vendorIdentifier, shelfId)
            ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }

}
