package ir.bratera.app.product.data

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Replaces any failure while loading user stories with an error resource
internal suspend fun FlowCollector<Resource<RealStoryUiModel.UserItem>>.onUserStoriesError(e: Throwable) {
    // Emits an error item into this collector, and this function never rethrows the throwable.
    emit(Resource.error(null, ""))
}
