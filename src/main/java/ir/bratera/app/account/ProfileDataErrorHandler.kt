package ir.bratera.app.account

import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors from the follow-stats flow so collection just ends.
internal class ProfileDataErrorHandler {
    /**
     * Empty body: no state is emitted, so the profile view is not assigned.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ViewDataWrapper<GetFollowStatsResponseModel>>,
        e: Throwable
    ) {
    }
}
