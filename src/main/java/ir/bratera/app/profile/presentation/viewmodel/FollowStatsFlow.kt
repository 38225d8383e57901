/*
 * Cold Flow that, on each collect, sends the source through a new FollowStatsCollector, passing
 * the stats model through unchanged inside a Resource.
 */
package ir.bratera.app.profile.presentation.viewmodel

import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FollowStatsFlow(private val source: Flow<Any?>) : Flow<Resource<GetFollowStatsResponseModel?>> {
    override suspend fun collect(collector: FlowCollector<Resource<GetFollowStatsResponseModel?>>) {
        source.collect(FollowStatsCollector(collector))
    }

}
