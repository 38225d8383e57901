/*
 * Tracks analytics events by storing each one through the repository and then asking WorkManager
 * for a background flush. The flush is one unique job named "EventFlushWorker" that runs only
 * while a network connection is available. KEEP means a pending or running job absorbs new
 * requests instead of being replaced, so a burst of events leads to a single queued upload.
 */
package com.bratera.app.khabarchin.common

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bratera.app.khabarchin.domain.EventRepository
import com.bratera.app.khabarchin.worker.EventFlushWorker
import com.bratera.app.shared.model.Event
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class Khabarchin @Inject constructor(
    private val eventRepo: EventRepository,
    private val workManager: WorkManager
) {

    companion object {
        const val TAG = "Khabarchin"
    }

    private fun scheduleFlush() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request =
            OneTimeWorkRequest.Builder(EventFlushWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10,
                    TimeUnit.SECONDS
                )
                .build()

        workManager.enqueueUniqueWork(
            "EventFlushWorker",
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    suspend fun trackEvent(event: Event) {
        Timber.tag(TAG).d("Tracking event: ${event.eventName}")
        // The event is saved before the flush is scheduled, so the job can find it in storage when
        // it runs.
        eventRepo.addEvent(event)
        scheduleFlush()
    }

}
