/*
 * Subclasses supply onPrepare; prepare wraps it so isPrepared turns true only when that
 * Completable completes, and stays false if it errors.
 */
package co.brimevio.plus.messaging

import io.reactivex.Completable

abstract class SendableUpstreamMessage(messageType: Int) : UpstreamMessage(messageType) {
    @Transient
    var isPrepared = false
        private set

    abstract fun onPrepare(): Completable

    fun prepare(): Completable {
        return onPrepare().doOnComplete {
            isPrepared = true
        }
    }
}
