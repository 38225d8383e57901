package ir.bratera.app.feed.viewmodel

import core.app.main.common.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeedViewModel() {

    private val feedRepository by lazy {
        getFeedRepository()
    }

    var feedTabsScale: Float? = null

    fun getFeedTabsItem(type: String, key: String): Flow<Resource> = flow {
        // Loading is emitted first, so collectors always see it before success or error.
        emit(Resource.loading(null))
        try {
            val response = feedRepository.getFeedTabs(type, key, 4, feedTabsScale, 9)
            response?.prepare()
            // A null response or items throws here and is emitted as an error.
            emit(Resource.success(data = response?.items!!))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
