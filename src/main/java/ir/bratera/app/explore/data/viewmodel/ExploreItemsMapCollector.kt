/*
 * Maps raw explore-item responses into view states. It also clears the owning view model's rank
 * when a response has no items. ExploreItemsMapFlow creates one per collection, and the rank write
 * affects the requests that follow.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.utils.ExploreMapper

import kotlinx.coroutines.flow.FlowCollector

class ExploreItemsMapCollector(
    private val downstream: FlowCollector<ViewDataWrapper<ExploreResult>>,
    private val viewModel: ExploreViewModel
) : FlowCollector<UIDataWrapper<GetExploreComponentsResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<GetExploreComponentsResponseModel>) =
        downstream.emit(
            when (value) {
                is UIDataWrapper.Success -> {
                    if (value.data!!.items.isNullOrEmpty())
                        ViewDataWrapper.Empty.also {
                            // With rank null, the next getExploreItems request is sent without a
                            // rank.
                            viewModel.rank = null
                        }
                    else ExploreMapper.mapExploreResponse(value.data!!).also {
                        it.parseContent()
                    }.let { ViewDataWrapper.Success(it) }
                }
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
            }
        )
}
