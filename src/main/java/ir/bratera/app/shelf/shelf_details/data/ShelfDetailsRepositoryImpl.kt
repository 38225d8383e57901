/*
 * Adapts ShelfDetailsDataSource results to the ShelfDetailsRepository contract. Failures are
 * rebuilt with the same error, and shelf info passes through unchanged. A product page is reshaped
 * into a pair of shelf title and product list, and a page without products is reported as a
 * failure.
 */
package ir.bratera.app.shelf.shelf_details.data

import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.shelf.shelf_details.data.model.ShelfInfoModel
import ir.bratera.app.shelf.shelf_details.domain.ShelfDetailsRepository
import javax.inject.Inject

class ShelfDetailsRepositoryImpl @Inject constructor(val dataSource: ShelfDetailsDataSource) :
    ShelfDetailsRepository {
    override suspend fun getShelfInfo(shelfId: Long): DataWrapper<ShelfInfoModel> {
        when (val res = dataSource.getShelfInfo(shelfId = shelfId)) {
            is DataWrapper.Failure -> return DataWrapper.Failure(res.error)
            is DataWrapper.Success -> {
                return DataWrapper.Success(data = res.data)
            }
        }
    }

    override suspend fun getShelfProductList(
        from: Int,
        size: Int,
        vendorIdentifier: String,
        shelfId: Long
    ): DataWrapper<Pair<String, List<Product>>> {
        when (val res = dataSource.getShelfProductList(
            from = from,
            size = size,
            vendorIdentifier = vendorIdentifier,
            shelfId = shelfId
        )) {
            is DataWrapper.Failure -> return DataWrapper.Failure(res.error)
            is DataWrapper.Success -> {
                // Pairs the title of the first selected shelf with the products
                return if (res.data.products.isNullOrEmpty())
                    // A null or empty products list becomes EmptyResponse, so an empty shelf or an
                    // exhausted page arrives as a Failure rather than an empty Success. The title
                    // falls back to an empty string when selectedFilters, its shelves, the first
                    // shelf or that shelf's title is null; for example, a response with no shelves
                    // yields the pair of an empty string and the products.
                    DataWrapper.Failure(DataError.API.EmptyResponse)
                else
                    DataWrapper.Success(
                        data = Pair(
                            res.data.selectedFilters?.shelves?.firstOrNull()?.title.orEmpty(),
                            res.data.products?.toList() ?: listOf()
                        )
                    )
            }
        }
    }
}
