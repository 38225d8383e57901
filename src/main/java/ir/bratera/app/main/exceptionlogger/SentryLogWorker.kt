/*
 * Uploads the HTTP exception records held in HttpExceptionStore to Sentry as a background
 * WorkManager job. doWork reads all records on the IO dispatcher and splits them into groups of
 * five. If internet is reported available, it sends each group through submitExceptions and
 * getSentryEvent, then clears the store after the last group.
 */
package ir.bratera.app.main.exceptionlogger

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class SentryLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,

    private val exceptionStore: HttpExceptionStore,
    private val networkUtilsKt: NetworkUtils
)
    : CoroutineWorker(context, params) {

    /**
     * Uses the exception type as the message text and the URL, exception message and time as its
     * parameters, at WARNING level.
     */
    private fun getSentryEvent(httpExceptionModel: HttpExceptionModel): SentryEvent {
        val sentryEvent = SentryEvent()
        val message = Message().apply {
            this.message = httpExceptionModel.exceptionType
            this.params =
                listOf(httpExceptionModel.url, httpExceptionModel.exceptionMessage, httpExceptionModel.time)
        }
        sentryEvent.level = SentryLevel.WARNING
        sentryEvent.message = message
        return sentryEvent
    }

    /**
     * Captures each record as its own event, with the AndroidClientException tag set to "true" on
     * that capture's scope.
     */
    private fun submitExceptions(list: List<HttpExceptionModel>) {
        list.forEach { httpExceptionModel ->
            Sentry.captureEvent(getSentryEvent(httpExceptionModel)) { scope ->
                scope.setTag("AndroidClientException", true.toString())
            }
        }
    }

    override suspend fun doWork(): Result {
        println("*** do work")
        withContext(Dispatchers.IO) {
            println("*** do async")
            val httpExceptionModels = exceptionStore.getAllEvents()
            // For example, 12 records give groups of 5, 5 and 2, with a three-second pause after
            // each group, the last one included.
            val listOfChunks = httpExceptionModels.chunked(5)
            // Without internet the run stops before sending or clearing anything, so the records
            // stay stored, yet the worker still returns success.
            if (!networkUtilsKt.isInternetAvailable()) {
                println("*** do after")
                return@withContext
            }

            // Send the stored events in batches, pausing between batches
            for (list in listOfChunks) {
                submitExceptions(list)
                delay(3000)
            }
            exceptionStore.clearStoredEventAndUpdateLastSubmitTime()
            println("*** do after")
        }
        return Result.success()
    }
}
