/*
 * Drives the vendor stories section from a highlight-story resource flow, turning loading, success
 * and other statuses into adapter and fragment updates. The refresh flag is fixed at construction
 * and is passed through to the fragment on each success.
 */
package ir.bratera.app.vendordetails.ui.home

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import kotlinx.coroutines.flow.FlowCollector

internal class HighLightStoryCollector(
    private val fragment: VendorHomeFragment,
    private val refresh: Boolean
) : FlowCollector<Resource<RealStoryUiModel>> {

    override suspend fun emit(value: Resource<RealStoryUiModel>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.realStoryAdapter.showLoading()
            }
            Status.SUCCESS -> {
                // The first-load placeholder is cleared only once: after showFirstLoading becomes
                // false, later successes skip this row update.
                if (fragment.vendorStoryDataModel?.showFirstLoading == true) {
                    fragment.updateAdapterItem(
                        newDataModel = fragment.vendorStoryDataModel?.copy(
                            showFirstLoading = false
                        ),
                        viewType = VendorHomeViewType.Stories
                    )
                }

                fragment.updateHighLightStory(
                    refresh = refresh,
                    resource = value
                )
            }
            else -> {
                // For non-success statuses, a story adapter whose only item is -1 drops the whole
                // Stories section; any other content stays and just loses its loading indicator.
                if (fragment.realStoryAdapter.items.size == 1 && fragment.realStoryAdapter.items.first() == -1)
                    fragment.removeItemView(
                        VendorHomeViewType.Stories
                    )
                else {
                    fragment.realStoryAdapter.hideLoading()
                }
            }
        }
    }
}
