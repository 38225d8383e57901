/*
 * A cold Flow that maps explore-component responses into view states. Each collect subscribes to
 * upstream once and sends every element through a new ExploreComponentMapCollector that wraps the
 * caller's collector, so mapping happens only while someone collects.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.explore.model.explore.ExploreResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreComponentMapFlow(private val upstream: Flow<UIDataWrapper<GetExploreComponentsResponseModel>>) :
    Flow<ViewDataWrapper<ExploreResult>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<ExploreResult>>) {
        upstream.collect(
            ExploreComponentMapCollector(
                collector
            )
        )
    }
}
