/*
 * Cold Flow that, on each collect, sends the source through a new CheckFollowUnFollowCollector,
 * converting values one-to-one and in order.
 */
package ir.bratera.app.profile.presentation.viewmodel

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckFollowUnFollowFlow(private val source: Flow<Any?>) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        source.collect(CheckFollowUnFollowCollector(collector))
    }
}
