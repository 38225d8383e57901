/*
 * Logs the user out only when the remote steps succeed. The server sign-out runs first, and its
 * failure is returned before any local state changes. If the remote automation flag is on, the
 * device is unregistered up to three times, and a failure after all attempts is also returned, so
 * the local session stays. Only after these steps succeed are user data, the stored token and the
 * WebEngage user cleared.
 */
package ir.bratera.app.main.presentation.main

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.v1_3.model.UnRegisterUserToOneSignalRequestModel
import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.FireBaseTokenShouldSendAgain
import com.bratera.app.util.shareddata.model.WebViewSettingsModel
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.webengage.sdk.android.WebEngage

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.bratera.app.remotconfig.model.items.AutomationConfig

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authApiDatasource: AuthApiDatasource,
    private val currentUserManager: CurrentUserManager,
    private val authTokenStore: AuthTokenStore,
    private val automationDataSource: AutomationDataSource,
    private val featureFlagHelper: FeatureFlagHelper,
    private val sharedDataManager: SharedDataManager,
    private val settingPreferences: SettingPreferences
) {
    /**
     * Same lookup as in ForceLogoutUseCase: a missing, null or malformed "automation_configs"
     * feature yields the default config.
     */
    private fun getAutomationConfig(): AutomationConfig {
        return featureFlagHelper.growthBookSDK.getFeature("automation_configs")
            ?.value?.toString()?.let { jsonStringBody ->
                try {
                    val type = object : TypeToken<AutomationConfig>() {}.type
                    featureFlagHelper.gson.fromJson<AutomationConfig?>(jsonStringBody, type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } ?: run {
            AutomationConfig.defaultConfig()
        }
    }

    @SuppressLint("HardwareIds")
    suspend operator fun invoke(): DataWrapper<Unit> {
        val response = authApiDatasource.signOut()
        // Returns before anything local is touched, so a failed sign-out leaves the user fully
        // logged in.
        if (response is DataWrapper.Failure) return response
        val fbToken = settingPreferences.fireBaseToken.token
        var response1: DataWrapper<String>? = null

        if (getAutomationConfig().onesignalAddPlayer) {
            (1..3).forEach { _ ->
                if (response1 is DataWrapper.Success) return@forEach
                response1 = automationDataSource.unRegisterUserFromOneSignal(
                    UnRegisterUserToOneSignalRequestModel(
                        customerId = currentUserManager.currentUser?.currentUserId ?: 0L,
                        deviceIdentifier = Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        ),
                        playerId = fbToken,
                        isLogin = true
                    )
                )
            }
            // The local session is kept when the device could not be unregistered
            if (response1 is DataWrapper.Success) {
                settingPreferences.fireBaseTokenShouldSendAgain = FireBaseTokenShouldSendAgain(true)
            } else {
                // response1 is non-null here because the loop always runs at least once and
                // assigns it.
                return response1 as DataWrapper.Failure
            }
        }

        // Local cleanup comes last, so every early return above leaves the session, token and
        // WebEngage user intact.
        currentUserManager.removeData()
        authTokenStore.deleteToken()
        sharedDataManager.save(WebViewSettingsModel(true))
        WebEngage.get().user().logout()
        return DataWrapper.Success(Unit)
    }
}
