/*
 * Reacts to an error thrown in the highlight-story flow. If the adapter holds nothing but its
 * loading item, the Stories section is removed from the vendor home; otherwise existing stories
 * stay and the loading indicator is hidden.
 */
package ir.bratera.app.vendordetails.ui.home

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import kotlinx.coroutines.flow.FlowCollector

internal class HighLightStoryErrorHandler(
    private val fragment: VendorHomeFragment
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<RealStoryUiModel>>,
        it: Throwable
    ) {
        if (fragment.realStoryAdapter.items.size == 1 && fragment.realStoryAdapter.items.first() == fragment.realStoryAdapter.loading)
            fragment.removeItemView(
                VendorHomeViewType.Stories
            )
        else {
            fragment.realStoryAdapter.hideLoading()
        }
    }
}
