package com.bratera.notificationmodule.core.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bratera.notificationmodule.common.DataState
import com.bratera.notificationmodule.core.core.NotificationCore
import com.bratera.notificationmodule.domain.repository.NotificationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Background fetch: asks the server how many notifications are unread and, when some are, shows
 * that as a system notification. A failed fetch is retried by WorkManager.
 */
@HiltWorker
class FetchDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val notificationRepository: NotificationRepository,
    private val notificationCore: NotificationCore
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        when (val state = notificationRepository.getUnreadNotificationsCount()) {
            is DataState.Success -> {
                if (state.data > 0) {
                    notificationCore.showUnreadNotificationsCount(applicationContext, state.data)
                }
                Result.success()
            }
            is DataState.Error -> Result.retry()
        }
}
