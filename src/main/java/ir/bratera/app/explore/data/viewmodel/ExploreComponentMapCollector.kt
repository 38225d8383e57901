/*
 * Turns each raw explore-component response into a view state and passes it to the wrapped
 * downstream collector. A Success response is mapped and parsed, then reported as Empty or
 * Success. A Failure keeps its error. One instance is made per collection by
 * ExploreComponentMapFlow, and it keeps no state.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.utils.ExploreMapper

import kotlinx.coroutines.flow.FlowCollector

class ExploreComponentMapCollector(private val downstream: FlowCollector<ViewDataWrapper<ExploreResult>>) :
    FlowCollector<UIDataWrapper<GetExploreComponentsResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<GetExploreComponentsResponseModel>) =
        downstream.emit(
            when (value) {
                is UIDataWrapper.Success -> ExploreMapper.mapExploreResponse(value.data!!).also {
                    it.parseContent()
                }
                    .let { if (it.items.isNullOrEmpty() || it.items!![0].content.isNullOrEmpty()) ViewDataWrapper.Empty else ViewDataWrapper.Success(it) }
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
            }
        )
}
