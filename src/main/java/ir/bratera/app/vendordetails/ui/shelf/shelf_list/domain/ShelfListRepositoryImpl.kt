/*
 * Implements the shelf repository by calling the data source and converting its wrapped API result
 * into domain models, passing failures through.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain

import com.bratera.app.common.DataWrapper
import com.bratera.app.common.listMap
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListDataSource
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListRepository
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.mapper.VendorShelfResponseDomainMapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.model.VendorShelfDomainModel
import javax.inject.Inject

class ShelfListRepositoryImpl @Inject constructor(
    val dataSource :ShelfListDataSource,
    val mapper: VendorShelfResponseDomainMapper):ShelfListRepository {
    override suspend fun getShelfList(vendorID: Long): DataWrapper<List<VendorShelfDomainModel>> {
        return  when(val dataWrapper = dataSource.getShelfList(vendorID)){
            is DataWrapper.Failure -> {
                // A new Failure is built because the success type differs from the source's; only
                // the error is kept.
                DataWrapper.Failure(dataWrapper.error)
            }
            is DataWrapper.Success ->{
                    // The mapper returns null for response items with no id; the shared listMap
                    // helper builds the resulting list.
                    DataWrapper.Success(mapper.listMap(dataWrapper.data))
                }
        }

    }
}
