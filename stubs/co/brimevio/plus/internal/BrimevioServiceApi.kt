// Stand-in for the renamed push SDK's internals (co.brimevio.plus.internal): the service marker, its
// exception and the threads its calls run on.
package co.brimevio.plus.internal

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** A service of the SDK, as [co.brimevio.plus.Brimevio.getBrimevioService] hands it out. */
interface BrimevioServiceApi

open class BrimevioException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

fun cpuThread(): Scheduler = Schedulers.computation()

fun uiThread(): Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
