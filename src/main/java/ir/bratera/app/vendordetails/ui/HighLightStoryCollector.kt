/*
 * Collects story-list resources and drives the fragment's story adapter and Stories row. A loading
 * status shows the adapter's loading state. A success hands the whole resource to the fragment.
 * Any other status either removes the Stories section or hides loading, depending on what the
 * adapter holds.
 */
package ir.bratera.app.vendordetails.ui

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType

import kotlinx.coroutines.flow.FlowCollector

internal class HighLightStoryCollector<T>(
    private val fragment: VendorDetailsFragment,
    private val refresh: Boolean
) : FlowCollector<Resource<RealStoryUiModel?>> {

    override suspend fun emit(value: Resource<RealStoryUiModel?>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.realStoryAdapter.showLoading()
            }
            Status.SUCCESS -> {
                value.data?.userItemStories
                fragment.updateHighLightStory(refresh, value)
                // The model is copied with showFirstLoading cleared only while the flag is true,
                // so later successes don't push the Stories item again.
                if (fragment.getVendorStoryDataModel()?.showFirstLoading == true) {
                    fragment.updateAdapterItem(
                        fragment.getVendorStoryDataModel()?.copy(showFirstLoading = false),
                        VendorHomeViewType.Stories
                    )
                }
            }
            else -> {
                // When the adapter's only item is -1, the Stories view is removed from the
                // fragment; any other contents are kept and only the loading indicator is hidden.
                if (fragment.realStoryAdapter.items.size == 1 && fragment.realStoryAdapter.items.first() == -1) {
                    fragment.removeItemView(VendorHomeViewType.Stories)
                } else {
                    fragment.realStoryAdapter.hideLoading()
                }
            }
        }
    }
}
