/*
 * Wraps an untyped upstream flow so collectors receive ApiResponse<Boolean> values, each built by
 * SetStorySeenMappedCollector from one upstream item.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetStorySeenMappedFlow(
    private val upstream: Flow<Any?>,
    private val dataSource: StoryRemoteDataSourceImpl
) : Flow<ApiResponse<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<Boolean>>) {
        // Cold: every collect call re-collects upstream through a fresh mapping collector.
        upstream.collect(
            SetStorySeenMappedCollector(
                collector, dataSource
            )
        )
    }
}
