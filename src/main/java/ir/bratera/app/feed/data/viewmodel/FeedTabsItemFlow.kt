/*
 * Emits loading, then asks the repository for one page of feed-tab items for the given kind and
 * cursor. It emits success with those items, or error with the exception message or a fixed
 * fallback text.
 */
package ir.bratera.app.feed.data.viewmodel

import ir.bratera.app.common.base.Resource
import feedtabs.ExploreItem

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<List<ExploreItem>>>.collectFeedTabs(
    viewmodel: FeedViewModel,
    feedKind: String,
    cursor: String?
){

    emit(Resource.loading(null))

    try {
        val response = viewmodel.repository.getFeedTabItems(
            feedKind,
            cursor,
            4,
            viewmodel.ratio,
            9
        )

        response?.meta
        // A null response or null items throws here, and the catch below turns that into an error
        // emission.
        val data = response?.items!!
        emit(Resource.success(data))
    } catch (ex: Exception) {
        emit(Resource.error(null, ex.message ?: "Error Occurred!"))
    }
}
