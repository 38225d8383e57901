/*
 * Loads the chat apps list once per process and keeps it in memory. getApps fills the cache under
 * a mutex, and getCached and hasLoaded read that state without suspending.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.AppModel
import com.bratera.app.feature.chat.message_list.mapper.AppMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class AppsCacheRepository @Inject constructor(
    private val remoteDataSource: ChatApiDataSource
) {
    /**
     * Set only after a successful load, so a failed load leaves it false and the next getApps call
     * tries the network again.
     */
    private var hasLoaded: Boolean = false
    private val loadMutex = Mutex()
    private var cache: List<AppModel> = emptyList()

    /**
     * Returns an empty list until the first successful getApps call.
     */
    fun getCached(): List<AppModel> = cache

    fun hasLoaded(): Boolean = hasLoaded

    suspend fun getApps(): DataWrapper<List<AppModel>> {
        // Fast path that skips the lock once loading has succeeded.
        if (hasLoaded) return DataWrapper.Success(cache)
        return loadMutex.withLock {
            // Another caller may have finished loading while this one waited for the lock
            if (hasLoaded) return DataWrapper.Success(cache)

            when (val result = remoteDataSource.getChatApps()) {
                is DataWrapper.Success -> {
                    // Maps the response's inner data list to domain models.
                    cache = result.data.data.map { with(AppMapper) { it.toDomainModel() } }
                    hasLoaded = true
                    DataWrapper.Success(cache)
                }

                is DataWrapper.Failure -> result
            }
        }
    }
}
