/*
 * Runs a one-time background job that, when HTTP sync is permitted, tidies message state and then
 * sends pending upstream messages over HTTP. perform gets the core component, injects postOffice
 * and upstreamSender into this instance, and reads the http_sync_allowed setting before doing any
 * work. The timeout and expiration checks run in order, each logging and swallowing its own error
 * so the send still runs. DirectTaskOptions holds the scheduling settings for this task as one
 * shared instance.
 */
package co.brimevio.plus.tasks

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType

import co.brimevio.plus.getUpstreamSenderBackoffDelay
import co.brimevio.plus.dagger.CoreComponent
import co.brimevio.plus.internal.ComponentNotAvailableException
import co.brimevio.plus.internal.BrimevioInternals
import co.brimevio.plus.internal.task.OneTimeTaskOptions
import co.brimevio.plus.internal.task.BrimevioTask
import co.brimevio.plus.messaging.PostOffice
import co.brimevio.plus.messaging.UpstreamSender
import co.brimevio.plus.utils.Time
import co.brimevio.plus.utils.log.Plog

import io.reactivex.Single

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Checks in-flight message timeouts and message expirations, then sends the pending
 * upstream messages directly over HTTP
 */
class HttpSenderTask : BrimevioTask() {
    @Inject lateinit var postOffice: PostOffice
    @Inject lateinit var upstreamSender: UpstreamSender

    override fun perform(inputData: Data): Single<ListenableWorker.Result> {
        // Throws rather than returning a failure result when the core component is not registered.
        val brimevioComponent = BrimevioInternals.getComponent(CoreComponent::class.java)
                ?: throw ComponentNotAvailableException("core")
        // Must run before postOffice or upstreamSender are used, since both lateinit fields are
        // filled only by this injection.
        brimevioComponent.inject(this)
        val brimevioConfig = brimevioComponent.config()

        // 0: never allowed, 2: always allowed, otherwise decided by the app manifest
        val httpAllowed = when(brimevioConfig.getInteger("http_sync_allowed", 1)) {
            0 -> false
            2 -> true
            else -> brimevioComponent.appManifest().httpEnabled
        }

        if (!httpAllowed) {
            Plog.debug("Http", "Http sync is disabled (configured to). Ignoring direct sync task")
            return Single.just(ListenableWorker.Result.success())
        }

        // Every path ends in success: a send error becomes false, and map discards the send's
        // result, so this task never reports failure or retry.
        return postOffice.checkInFlightMessageTimeouts()
                .doOnError { Plog.error("Messaging", it) }.onErrorComplete()
                .andThen(postOffice.checkMessageExpirations())
                .doOnError { Plog.error("Messaging", it) }.onErrorComplete()
                .andThen(upstreamSender.send())
                .onErrorReturnItem(false)
                .map { ListenableWorker.Result.success() }
    }

    class DirectTaskOptions private constructor() : OneTimeTaskOptions() {

        override fun task(): KClass<HttpSenderTask> = HttpSenderTask::class
        override fun taskId(): String = "brimevio_upstream_sender_direct"
        override fun backoffPolicy(): BackoffPolicy {
            return brimevioConfig.getObject("upstream_sender_backoff_policy",
                                         BackoffPolicy::class.java,
                                         BackoffPolicy.EXPONENTIAL)
        }

        override fun backoffDelay(): Time = brimevioConfig.getUpstreamSenderBackoffDelay()
        /**
         * A new request with the same taskId is queued after a pending one, or replaces it if that
         * one failed or was cancelled.
         */
        override fun existingWorkPolicy(): ExistingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE
        override fun networkType(): NetworkType = NetworkType.CONNECTED

        companion object {
            val instance = DirectTaskOptions()
        }
    }
}
