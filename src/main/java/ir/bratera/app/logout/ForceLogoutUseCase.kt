/*
 * Logs the user out one run at a time: first an optional best-effort server sign-out using the
 * stored push token, then the local session is cleared. An atomic flag makes overlapping calls
 * return success at once without repeating the work.
 */
package ir.bratera.app.logout

import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.api.auth.v1.model.request.SignOutRequestBody
import com.bratera.app.common.DataWrapper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class ForceLogoutUseCase @Inject constructor(
    private val authApiDatasource: AuthApiDatasource,
    private val settingPreferences: SettingPreferences,
    private val clearLocalSession: ClearLocalSessionUseCase,
) {
    /**
     * Held for one invoke, including its one-second wait, and reset in finally even on failure or
     * cancellation.
     */
    private val isLoggingOut = AtomicBoolean(false)

    private suspend fun unsubscribeDeviceBestEffort() {
        val token = settingPreferences.fireBaseToken.token
        try {
            authApiDatasource.signOut(
                request = SignOutRequestBody(pushNotificationIdentifier = token)
            )
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; only other failures are
            // swallowed.
            throw cancellationException
        } catch (ignored: Exception) {
            // Sign-out failures are ignored; the local session is cleared regardless.
        }
    }

    suspend operator fun invoke(unsubscribeDevice: Boolean = false): DataWrapper<Unit> {
        // A logout already in progress is treated as success.
        if (!isLoggingOut.compareAndSet(false, true)) return DataWrapper.Success(Unit)
        try {
            if (unsubscribeDevice) unsubscribeDeviceBestEffort()
            clearLocalSession.invoke()
            // Keeps the flag set for one more second, so repeated triggers right after clearing
            // return success without clearing again.
            delay(1.seconds)
            return DataWrapper.Success(Unit)
        } finally {
            isLoggingOut.set(false)
        }
    }
}
