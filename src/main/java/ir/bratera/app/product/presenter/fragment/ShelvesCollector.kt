/*
 * Adds the non-null shelves of each response to the fragment's shelves adapter and refreshes the
 * shelves row with a model that wraps that adapter. A response with null or empty items removes
 * the row instead.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductItemsShelvesModel

import kotlinx.coroutines.flow.FlowCollector

internal class ShelvesCollector(private val fragment: ProductFragment2) : FlowCollector<Resource<GetVendorShelvesResponseModel?>> {

    override suspend fun emit(value: Resource<GetVendorShelvesResponseModel?>) {
        // The status is not examined here; only whether the data holds any items decides the
        // branch.
        if (value.data?.items?.isNotEmpty() == true){
            fragment.shelvesAdapter.addItems(ArrayList(value.data?.items!!.filterNotNull()))
            fragment.updateAdapterItem(ProductItemsShelvesModel(fragment.shelvesAdapter),ProductFragment2.ProductViewType.ShelvesView)
        } else
            fragment.removeItemView(ProductFragment2.ProductViewType.ShelvesView)
    }
}
