/*
 * Injectable data source that hands a vendor ID straight to the core API's shelf-list call, adding
 * no logic of its own.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.data

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.common.DataSource
import javax.inject.Inject

class ShelfListDataSource @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource
):DataSource {

    suspend fun getShelfList(vendorID:Long) = coreApiDataSource.getShelfListV2(vendorID)

}
