/*
 * Drives the product screen from the product load flow: LOADING shows the loading view, a SUCCESS
 * with data is either passed to updateProduct or bound directly depending on a remote-config flag,
 * and ERROR, EMPTY and UNAUTHORIZED hide the loader and show the empty state.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import jw.Product2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ProductDataCollector(
    private val fragment: ProductFragment2,
    private val scope: CoroutineScope,
) : FlowCollector<Resource<Product2>> {
    override suspend fun emit(resource: Resource<Product2>) {
        when (resource.status) {
            Status.LOADING -> fragment.binding?.loadingView?.show()
            Status.SUCCESS -> {
                // The flag counts as on only when the config, its flags and the value are all
                // present and true; a null anywhere selects bindProductFragment.
                val update = fragment.remoteConfig?.flags?.isNewProductFlow == true
                val res = resource.data
                if (res != null) {
                    if (update) fragment.updateProduct(res)
                    else fragment.bindProductFragment(res)
                } else {
                    fragment.binding?.loadingView?.hide()
                    fragment.showEmptyState()
                }
            }
            Status.ERROR, Status.EMPTY, Status.UNAUTHORIZED -> {
                fragment.binding?.loadingView?.hide()
                fragment.showEmptyState()
            }
            else -> Unit
        }
    }
}
