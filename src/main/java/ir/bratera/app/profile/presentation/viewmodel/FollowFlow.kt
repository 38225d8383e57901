/*
 * Cold Flow that, on each collect, sends the source through a new FollowCollector, so each raw
 * result becomes one Resource<AddFollow?>, in order.
 */
package ir.bratera.app.profile.presentation.viewmodel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.follow.AddFollow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FollowFlow(private val source: Flow<Any?>) : Flow<Resource<AddFollow?>> {
    override suspend fun collect(collector: FlowCollector<Resource<AddFollow?>>) {
        source.collect(FollowCollector(collector))
    }

}
