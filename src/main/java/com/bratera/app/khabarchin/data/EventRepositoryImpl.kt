package com.bratera.app.khabarchin.data

import com.bratera.app.common.DataWrapper
import com.bratera.app.common.IODispatcher
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao
import com.bratera.app.khabarchin.data.datasource.local.model.DbEvent
import com.bratera.app.khabarchin.data.datasource.local.model.toDomainModel
import com.bratera.app.khabarchin.domain.EventRepository
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.shared.mapper.toApiModel
import com.bratera.app.shared.model.Event
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
internal class EventRepositoryImpl @Inject constructor(
    private val localDataSource: EventDao,
    private val remoteDataSource: KhabarchinDataSource,
    private val config: EventRepositoryConfig,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
) : EventRepository {

    companion object {
        private const val TAG = "EventRepository"
    }

    override suspend fun addEvent(event: Event) = withContext(dispatcher) {
        localDataSource.insertAndPrune(DbEvent.of(event), config.maxStoredEvents)
    }

    /**
     * Sends the oldest events batch by batch. A sent event is deleted; a failed one counts a try
     * and is dropped at maxTryCount. The pass stops at the first batch with a failure.
     */
    override suspend fun flushEvents(): Boolean = withContext(dispatcher) {
        var allSent = true
        var batch = localDataSource.getOldestEvents(config.batchSize)
        while (allSent && batch.isNotEmpty()) {
            batch.forEach { dbEvent ->
                val result = remoteDataSource.captureEvent(
                    dbEvent.eventName,
                    dbEvent.toDomainModel().toApiModel()
                )
                if (result is DataWrapper.Success) {
                    localDataSource.deleteById(dbEvent.id)
                } else {
                    allSent = false
                    if (dbEvent.tryCount + 1 >= config.maxTryCount) {
                        Timber.tag(TAG).w("Dropping event '${dbEvent.eventName}' after ${config.maxTryCount} tries")
                        localDataSource.deleteById(dbEvent.id)
                    } else {
                        localDataSource.incrementTryCount(dbEvent.id)
                    }
                }
            }
            if (allSent) batch = localDataSource.getOldestEvents(config.batchSize)
        }
        allSent
    }
}
