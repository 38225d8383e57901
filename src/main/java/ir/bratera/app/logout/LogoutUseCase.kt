/*
 * Signs the user out by sending the stored Firebase token to the auth API. Only on success does it
 * track a logout event and clear the local session. In both cases it returns the server's wrapper
 * unchanged.
 */
package ir.bratera.app.logout

import android.annotation.SuppressLint
import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.api.auth.v1.model.request.SignOutRequestBody
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val authApiDatasource: AuthApiDatasource,
    private val settingPreferences: SettingPreferences,
    private val clearLocalSession: ClearLocalSessionUseCase,
    private val eventHelper: EventHelper,
) {
    @SuppressLint("HardwareIds")
    suspend operator fun invoke(): DataWrapper<SimpleMessageResponse> {
        val token = settingPreferences.fireBaseToken.token
        val requestBody = SignOutRequestBody(token)
        return when (val result = authApiDatasource.signOut(requestBody)) {
            is DataWrapper.Failure -> result
            is DataWrapper.Success -> {
                // Local session is only cleared once the server accepted the sign-out
                eventHelper.trackEvent(
                    EventLogout(),
                )
                // This runs after trackEvent, so the event is sent before the session is cleared.
                // If clearing throws, the exception leaves invoke instead of returning result.
                clearLocalSession()
                result
            }
        }
    }
}
