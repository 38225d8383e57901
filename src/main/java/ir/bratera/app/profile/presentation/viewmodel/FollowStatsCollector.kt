/*
 * Wraps each raw follow-stats result in a Resource for FollowStatsFlow's downstream collector,
 * without changing the stats data itself.
 */
package ir.bratera.app.profile.presentation.viewmodel

import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class FollowStatsCollector(private val collector: FlowCollector<Resource<GetFollowStatsResponseModel?>>) :
    FlowCollector<Any?> {
    /**
     * The value must be a UIDataWrapper and the success data a GetFollowStatsResponseModel, or the
     * cast throws. A General failure keeps its message; any other failure gets an empty message,
     * not the fixed text the follow collectors use.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val response = value as UIDataWrapper<*>) {
                is UIDataWrapper.Success -> {
                    Resource.success(
                        response.data as GetFollowStatsResponseModel
                    )
                }

                is UIDataWrapper.Failure -> when (val error = response.error) {
                    is ViewError.General -> Resource.error(null, error.message, null)
                    else -> Resource.error(null, "", null)
                }
            }
        )
    }
}
