package ir.bratera.app.feed.data.viewmodel

import ir.bratera.app.common.base.Resource2
import feedtabs.ExploreItem

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource2<List<ExploreItem>>>.collectFeedTabs(
    viewmodel: FeedViewModel,
    feedKind: String,
    cursor: String?
){

    // Loading is emitted before the request so collectors can show progress.
    emit(Resource2.loading(null))

    try {
        val response = viewmodel.repository.getFeedTabItems(
            feedKind,
            cursor,
            4,
            viewmodel.ratio,
            9
        )

        response?.meta
        // A null response or null items throws here, and the catch emits it as an error.
        val data = response?.items!!
        emit(Resource2.success(data))
    } catch (ex: Exception) {
        emit(Resource2.error(null, ex.message ?: "Error Occurred!"))
    }
}
