/*
 * Loads a vendor's shelves through the data source and turns the raw response models into domain
 * models with the injected mapper, while failures pass through with their original error.
 */
package ir.bratera.app.shelf.shelf_list.domain

import com.bratera.app.common.DataWrapper
import com.bratera.app.common.listMap
import ir.bratera.app.shelf.shelf_list.data.ShelfListDataSource
import ir.bratera.app.shelf.shelf_list.data.ShelfListRepository
import ir.bratera.app.shelf.shelf_list.domain.mapper.VendorShelfResponseDomainMapper
import ir.bratera.app.shelf.shelf_list.domain.model.VendorShelfDomainModel
import javax.inject.Inject

class ShelfListRepositoryImpl @Inject constructor(
    val dataSource: ShelfListDataSource,
    val mapper: VendorShelfResponseDomainMapper,
) : ShelfListRepository {
    /**
     * This when expression must cover every DataWrapper case, and it handles only Failure and
     * Success. A failure keeps its error, and a successful list goes through listMap with the
     * mapper.
     */
    override suspend fun getShelfList(vendorID: Long): DataWrapper<List<VendorShelfDomainModel>> =
        when (val result = dataSource.getShelfList(vendorID)) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> DataWrapper.Success(mapper.listMap(result.data))
        }
}
