/*
 * Logs the user out no matter what the server says. Local user data, the stored token and the
 * WebEngage user are cleared first, and only then is the server sign-out called, with its result
 * ignored. If the remote automation config allows it, the device is unregistered through the
 * automation data source up to three times, using the user id captured before clearing. A success
 * marks the Firebase token to be sent again, and the method then returns Success after a
 * one-second pause.
 */
package ir.bratera.app.main.presentation.main

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log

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

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

class ForceLogoutUseCase @Inject constructor(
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
     * Reads the "automation_configs" feature as JSON. A missing feature, a null value, malformed
     * JSON or a JSON null each fall back to the default config.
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
        // Read before removeData below, because the unregister request still needs the id after
        // local data is gone; the id is 0 when no user is signed in.
        val userId = currentUserManager.currentUser?.currentUserId ?: 0L
        currentUserManager.removeData()
        authTokenStore.deleteToken()
        sharedDataManager.save(WebViewSettingsModel(true))
        WebEngage.get().user().logout()
        authApiDatasource.signOut()
        val fbToken = settingPreferences.fireBaseToken.token
        var response: DataWrapper<String>? = null

        // Only runs when the remote config turns on the flag; otherwise the Firebase token flag is
        // left untouched.
        if (getAutomationConfig().onesignalAddPlayer) {
            (1..3).forEach { _ ->
                if (response is DataWrapper.Success) return@forEach
                response = automationDataSource.unRegisterUserFromOneSignal(
                    UnRegisterUserToOneSignalRequestModel(
                        customerId = userId,
                        deviceIdentifier = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                        playerId = fbToken,
                        isLogin = true
                    )
                )
            }
            // If all three attempts fail, nothing is recorded, and logout still ends in success.
            if (response is DataWrapper.Success) {
                settingPreferences.fireBaseTokenShouldSendAgain = FireBaseTokenShouldSendAgain(true)
            }
        }
        Log.d("LOG_OUT_MMM", "end of all")
        delay(1.seconds)
        return DataWrapper.Success(Unit)
    }
}
