/*
 * Drives the product screen from the cached product flow. Loading shows the spinner. Success fills
 * the fragment and may schedule an engagement event. A failure goes to the fragment's error
 * analysis. An empty result hides the spinner and shows the error page.
 */
package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.product.model.ProductModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProductCacheCollector(
    private val fragment: ProductFragment2
) : FlowCollector<ViewDataWrapper<ProductModel>> {

    override suspend fun emit(value: ViewDataWrapper<ProductModel>) {
        when (value) {
            ViewDataWrapper.Loading -> {
                fragment.binding?.loadingView?.visible()
            }

            is ViewDataWrapper.Success -> {
                fragment.cacheLoaded = true
                // The sales count is copied before sendProductSearchClickEvent runs below. A null
                // count leaves the existing value unchanged.
                value.data.salesCount?.let { fragment.eventParam?.sales_count = it }
                fragment.responseToData(value.data)
                fragment.sendProductSearchClickEvent()
                // The feature flag is read as a string. A non-numeric value gives null, and null,
                // 0 or a negative number schedules nothing.
                val activeEngagementSeconds =
                    fragment.productViewModel.getActiveEngagementSecondsFeatureFlag().toLongOrNull()
                if (activeEngagementSeconds != null && activeEngagementSeconds > 0)
                    // The job is stored on the fragment and runs in its lifecycleScope, so it is
                    // cancelled with that lifecycle. For a flag of 30 it waits 30000 ms, then
                    // sends the event with the product id (0 if missing) and 30.
                    fragment.pageEngagementActiveJob = fragment.lifecycleScope.launch {
                        delay(activeEngagementSeconds * 1000)
                        fragment.productViewModel.sendPageActiveEngagementEvent(
                            value.data.id ?: 0,
                            activeEngagementSeconds
                        )
                    }
            }

            is ViewDataWrapper.Failure -> {
                fragment.analyzeResponseError(value.error)
            }

            ViewDataWrapper.Empty -> {
                fragment.binding?.loadingView?.gone()
                fragment.showErrorPage()
            }
        }
    }
}
