/*
 * Writes follow stats into a held Profile and redraws the profile view with it. A success
 * overwrites the follower and following counts. Any other result leaves them as they were, but the
 * view is still redrawn.
 */
package ir.bratera.app.account

import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.account.view.profile.Profile
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileDataCollector(
    private val profile: Profile,
    private val fragment: AccountFragment
) : FlowCollector<ViewDataWrapper<GetFollowStatsResponseModel>> {

    override suspend fun emit(viewDataWrapper: ViewDataWrapper<GetFollowStatsResponseModel>) {
        when (viewDataWrapper) {
            is ViewDataWrapper.Success -> {
                // Missing stats count as zero followers and followings.
                profile.apply {
                    follower = viewDataWrapper.data.stats?.follower ?: 0
                    following = viewDataWrapper.data.stats?.following ?: 0
                }
            }
            else -> {
            }
        }
        // Runs after the when for every emitted value, so non-success results still push the
        // current profile to the view; a null binding skips it.
        fragment.binding?.fragmentAccountProfileView?.setUser(profile)
    }
}
