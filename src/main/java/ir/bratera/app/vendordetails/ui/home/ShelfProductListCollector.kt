/*
 * Feeds the shelf products adapter from a Resource stream and emits Unit downstream after every
 * value, whatever its status.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import kotlinx.coroutines.flow.FlowCollector

class ShelfProductListCollector<T>(private val downstream: FlowCollector<Unit>,private val fragment: VendorHomeFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<*>
        when (resource.status) {
            Status.LOADING -> {
                fragment.shelfProductsAdapter.showLoading()
            }
            Status.SUCCESS -> {

                // On success, data must be a non-null Pair. Its second part is appended to the
                // adapter and its first becomes the section title.
                fragment.shelfProductsAdapter.addItemsRangeChange((resource.data!! as Pair<*, *>).second as MutableList<Any>)
                fragment.updateAdapterItem(
                    fragment.vendorShelfProductsDataModel.copy(
                        title = (resource.data as Pair<*, *>).first as String?
                    ), VendorHomeViewType.ShelfProducts
                )

            }
            else -> {
                // When the adapter holds exactly one item equal to -1, the whole shelf section is
                // removed instead of only hiding the loader.
                if (fragment.shelfProductsAdapter.items.size == 1 && fragment.shelfProductsAdapter.items.first() == -1) {
                    fragment.removeItemView(VendorHomeViewType.ShelfProducts)
                } else {
                    fragment.shelfProductsAdapter.hideLoading()
                }
            }
        }
        downstream.emit(Unit)

    }

}
