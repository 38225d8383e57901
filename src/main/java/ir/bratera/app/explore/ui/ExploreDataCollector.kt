/*
 * Drives the explore fragment's UI from a stream of wrapped explore results, turning each emitted
 * state into one fragment call.
 */
package ir.bratera.app.explore.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.explore.model.explore.ExploreResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal suspend fun ExploreFragment.collectExploreData(exploreItemFlow: Flow<ViewDataWrapper<ExploreResult>>) {
    exploreItemFlow
        .catch {
            showError()
        }
        .collect { resource ->
            when (resource) {
                is ViewDataWrapper.Success -> showItems(resource.data)
                is ViewDataWrapper.Failure -> analyzeResponseError(resource.error)
                is ViewDataWrapper.Loading -> showLoading()
                is ViewDataWrapper.Empty -> showError()
            }
        }
}
