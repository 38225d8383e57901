/*
 * Applies each product-list resource to the vendor home: loading shows the horizontal adapter's
 * spinner, success appends the returned products and sets the section's fixed title, and any other
 * status removes the Products section. After every value it emits Unit downstream, so the wrapping
 * flow produces one signal per upstream item.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class HorizontalProductListCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: VendorHomeFragment
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val it = value as Resource<*>
        when (it.status) {
            Status.LOADING -> {
                fragment.horizontalProductListAdapter.showLoading()
            }
            Status.SUCCESS -> {
                (it.data as? SearchProduct)?.let { searchProduct ->
                    searchProduct.products?.toList()?.let { products ->
                        fragment.horizontalProductListAdapter.addItems(
                            products
                        )
                    }
                }

                // The title is set even when the payload is not a SearchProduct or has no
                // products, in which case no items were added.
                fragment.updateAdapterItem(
                    newDataModel = fragment.vendorHorizontalProductListDataModel.copy(
                        title = "محصولات غرفه"
                    ),
                    viewType = VendorHomeViewType.Products
                )
            }
            else -> {
                fragment.removeItemView(VendorHomeViewType.Products)
            }
        }
        collector.emit(Unit)
    }
}
