package ir.bratera.app.vendordetails.ui.shelf.shelf_details.data

import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain.ShelfDetailsRepository
import javax.inject.Inject

class ShelfDetailsRepositoryImpl @Inject constructor(
    val dataSource: ShelfDetailsDataSource
) : ShelfDetailsRepository {

    override suspend fun getShelfDetails(shelfId: Long): DataWrapper<VendorShelfResponseModel> {
        return dataSource.getShelfDetails(shelfId)
    }

    override suspend fun getShelfProductList(
        from: Int,
        size: Int,
        vendorIdentifier: String,
        shelfId: Long
    ): DataWrapper<out Pair<String, List<GetProductSearchesResponseModel.Product>>> {
        return when (val response = dataSource.getShelfProductList(from, size, vendorIdentifier, shelfId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> {
                // The title stays empty when no shelves are selected or the first shelf has no
                // title.
                var shelfTitle = ""
                val shelves = response.data.selectedFilters?.shelves
                if (!shelves.isNullOrEmpty()) {
                    // Only the first selected shelf supplies the title. For example, selected
                    // shelves [A, B] yield A's title.
                    shelfTitle = shelves[0].title.orEmpty()
                }
                val products = response.data.products?.toList()
                // Null or empty products become a failure, so a Success here always carries at
                // least one product, even when the title is empty.
                if (!products.isNullOrEmpty()) {
                    DataWrapper.Success(Pair(shelfTitle, products))
                } else {
                    DataWrapper.Failure(DataError.API.EmptyResponse)
                }
            }
        }
    }

}
