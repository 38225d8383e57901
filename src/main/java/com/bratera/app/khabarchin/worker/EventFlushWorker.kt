package com.bratera.app.khabarchin.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bratera.app.khabarchin.domain.EventRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Sends the stored events; Khabarchin schedules it with a network constraint and backoff, so a
 * failed send is retried later.
 */
@HiltWorker
class EventFlushWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val eventRepository: EventRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result =
        if (eventRepository.flushEvents()) Result.success() else Result.retry()
}
