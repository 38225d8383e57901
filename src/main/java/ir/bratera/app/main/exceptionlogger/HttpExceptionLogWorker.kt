/*
 * Sends stored HTTP exception records to Sentry in batches, controlled by a remotely fetched
 * configuration. run first drops old stored events and then parses the GrowthBook feature into an
 * ExceptionLoggerConfig. If the logger is enabled and the last submit time has passed, it starts a
 * coroutine that checks the network, sends each batch and pauses between batches. After that it
 * clears the store and records the new submit time.
 */
package ir.bratera.app.main.exceptionlogger

import android.content.Context
import com.bratera.app.common.NetworkChecker
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HttpExceptionLogWorker @Inject constructor(
    @ApplicationContext val context: Context,
    private val exceptionStore: HttpExceptionStore,
    private val coroutineScope: CoroutineScope,
    private val networkChecker: NetworkChecker,
    private val featureFlagHelper: FeatureFlagHelper
){
    fun run() {
        // Old events are pruned before anything else, so they are never part of a batch.
        exceptionStore.removeOldEvents()

        // Read the logger config from the GrowthBook feature; malformed JSON yields no config
        val feature = featureFlagHelper.growthBookSDK.getFeature("client_exception_logger")
        val configurationSerialized: ExceptionLoggerConfig? =
            if (feature != null && feature.value != null) {
                try {
                    val typeOfObjects = ExceptionLoggerConfigTypeToken().type
                    featureFlagHelper.gson.fromJson<ExceptionLoggerConfig>(
                        feature.value.toString(), typeOfObjects)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

        // Both the time gate and an explicit enable == true are needed, so a missing or unparsable
        // config never sends anything.
        if (hasExceedStoreExceptionTime() && configurationSerialized?.enable == true) {
            coroutineScope.launch {
                // eventsChunkSize must be positive, because chunked rejects zero or negative
                // sizes. For example, 25 events with size 10 become batches of 10, 10 and 5.
                val chunkedEvents = exceptionStore.getAllEvents()
                    .chunked(configurationSerialized.eventsChunkSize)
                // When offline, the coroutine returns before the store is cleared, so the events
                // stay for a later run.
                if (!networkChecker.isInternetAvailable()) {
                    return@launch
                }
                chunkedEvents.forEach {
                    submitExceptions(list = it)
                    // The pause is in milliseconds and also follows the last batch, which delays
                    // the cleanup step.
                    delay(configurationSerialized.delayPerSubmit)
                }
                exceptionStore.clearStoredEventAndUpdateLastSubmitTime()
            }
        }
    }

    /**
     * Builds one WARNING-level event per record. The message text is the exception type, and the
     * URL, exception message and time go into params, so events of the same type share one
     * message.
     */
    private fun getSentryEvent(httpExceptionModel: HttpExceptionModel): SentryEvent {
        val sentryEvent = SentryEvent()
        val message = Message()
        message.message = httpExceptionModel.exceptionType
        message.params =
            listOf(
                httpExceptionModel.url,
                httpExceptionModel.exceptionMessage,
                httpExceptionModel.time
            )
        sentryEvent.level = SentryLevel.WARNING
        sentryEvent.message = message
        return sentryEvent
    }

    /**
     * A missing last submit time counts as exceeded, so the first run can submit. Otherwise the
     * result is true once the stored time is earlier than now.
     */
    private fun hasExceedStoreExceptionTime(): Boolean {
        val lastSubmitExceptionsTime = exceptionStore.getLastSubmitExceptionsTime()
        val currentDate = Date()
        return lastSubmitExceptionsTime?.before(currentDate) ?: true
    }

    private fun submitExceptions(list: List<HttpExceptionModel>) {
        // The category tag is set in a scope that applies to this single event only.
        list.map { exception ->
            Sentry.captureEvent(getSentryEvent(exception)) { scope ->
                scope.setTag("category", exception.exceptionCategory)
            }
        }
    }
}
