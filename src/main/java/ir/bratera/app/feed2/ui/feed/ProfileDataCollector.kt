/*
 * Drives FeedFragment from profile data loads: loading shows the loader and error stops
 * refreshing. Empty calls the profile-specific empty view instead of the general one that
 * FeedCollector uses.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector
import profiledata.ProfileDataResponse

class ProfileDataCollector(
    private val fragment: FeedFragment
) : FlowCollector<Resource<ProfileDataResponse>> {

    override suspend fun emit(value: Resource<ProfileDataResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The activities come from the nested data field with all flags false; nulls pass
                // through.
                fragment.setFeedItems(value.data?.data?.activities, false, false, false)

            }

            Status.ERROR -> {
                fragment.setRefreshing(false)
            }

            Status.LOADING -> {
                fragment.showLoading()
            }

            Status.EMPTY -> {
                fragment.showProfileEmpty()
            }
            else -> {

            }
        }
    }
}
