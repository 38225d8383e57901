/*
 * A cold Flow that turns explore-item responses into view states by collecting upstream through a
 * new ExploreItemsMapCollector on each collect. It holds the view model only so that the collector
 * can reset its rank after an empty response.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.explore.model.explore.ExploreResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreItemsMapFlow(
    private val upstream: Flow<UIDataWrapper<GetExploreComponentsResponseModel>>,
    private val viewModel: ExploreViewModel
) : Flow<ViewDataWrapper<ExploreResult>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<ExploreResult>>) {
        upstream.collect(
            ExploreItemsMapCollector(
                collector,
                viewModel
            )
        )
    }
}
