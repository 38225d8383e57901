/*
 * Applies shelf-list resources to the Shelves row of the vendor home: loading marks the row as
 * loading, a non-empty result fills it with shelf rows, and an empty, missing or failed result
 * removes the row. Each value, whatever its status, is followed by one Unit sent to the downstream
 * collector.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel
import kotlinx.coroutines.flow.FlowCollector

class ShelfListCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: VendorHomeFragment
) : FlowCollector<Any> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        val it = value as Resource<*>
        when (it.status) {
            Status.LOADING -> fragment.updateAdapterItem(
                newDataModel = fragment.vendorShelvesDataModel.copy(
                    showLoading = true
                ),
                viewType = VendorHomeViewType.Shelves
            )
            Status.SUCCESS -> {
                // The safe cast yields null for a payload that is not a collection, and that null
                // falls through to removal just like an empty list.
                val data = it.data as? Collection<*>

                if (data != null && data.isNotEmpty())
                    fragment.updateAdapterItem(
                        newDataModel = fragment.vendorShelvesDataModel.copy(
                            showLoading = false,
                            shelves = it.data as List<ShelfRowUIModel>
                        ),
                        viewType = VendorHomeViewType.Shelves
                    )
                else
                    fragment.removeItemView(VendorHomeViewType.Shelves)
            }
            else -> {
                fragment.removeItemView(VendorHomeViewType.Shelves)
            }
        }
        collector.emit(Unit)
    }
}
