/*
 * Connects device push registration to the automation backend. It sends the stored Firebase token
 * and device tags to the server, registering again when the server reports the token as
 * unsubscribed. It also reports when notifications are received or read. Event reporting depends
 * on an automation config read from the "automation_configs" feature flag, with a default used
 * when the flag is missing or malformed. Event sends and registration after a token change run in
 * the application-wide coroutine scope, so they do not block the caller and are not tied to its
 * lifetime.
 */
package ir.bratera.app.notification.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.v1_3.model.NotificationOpenedRequestModel
import com.bratera.api.automation.v1_3.model.NotificationReceivedRequestModel
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.DateUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.model.FireBaseToken
import com.bratera.app.util.shareddata.model.FireBaseTokenShouldSendAgain
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonObject
import com.onesignal.OneSignal
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.App
import ir.bratera.app.AppVersionUtil
import ir.bratera.app.remotconfig.model.items.AutomationConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currentUserManager: CurrentUserManager,
    private val automationDataSource: AutomationDataSource,
    private val appVersionUtil: AppVersionUtil,
    private val featureFlagHelper: FeatureFlagHelper,
    private val settingPreferences: SettingPreferences
) {

    /**
     * Only clears the external user id in the OneSignal SDK. The stored Firebase token and any
     * server-side registration are left as they are.
     */
    fun unregisterUser() {
        OneSignal.removeExternalUserId()
    }

    /**
     * Builds the tags sent with registration: SDK level, the secure Android ID and the current
     * user id. The user id becomes an empty string when no user is available or the user has no
     * id.
     */
    @SuppressLint("HardwareIds")
    private fun createTagsObject(): JsonObject {
        val tags = JsonObject()
        tags.addProperty("androidVersion", Build.VERSION.SDK_INT)
        tags.addProperty(
            "androidId",
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        )
        val currentUserId = currentUserManager.getCurrentUser()?.currentUserId?.toString() ?: ""
        tags.addProperty("userId", currentUserId)
        return tags
    }


    /**
     * Fire-and-forget: the caller returns at once, and the data source's result is never checked.
     */
    private fun sendNotificationOpened(request: NotificationOpenedRequestModel) {
        App.applicationScope.launch {
            automationDataSource.sendNotificationOpenedV13(request)
        }
    }

    private fun sendNotificationReceived(request: NotificationReceivedRequestModel) {
        App.applicationScope.launch {
            automationDataSource.sendNotificationReceivedV13(request)
        }
    }

    /**
     * Runs on the IO dispatcher and does nothing without a stored token. It registers again only
     * when the status check succeeds and reports the token as unsubscribed. A failed check does
     * nothing.
     */
    suspend fun checkIfUserIsUnsubscribedAndRegisterToOneSignal() = withContext(Dispatchers.IO) {
        val firebaseToken = settingPreferences.fireBaseToken.token
        if (firebaseToken.isEmpty()) {
            return@withContext
        }
        val response = automationDataSource.checkFcmStatus(firebaseToken)
        if (response is DataWrapper.Success && response.data.isUnsubscribed) {
            registerUserToOneSignal()
        }
    }

    fun getAutomationConfig(): AutomationConfig {
        val automationConfigFeature = featureFlagHelper.growthBookSDK.getFeature("automation_configs")
        // When the feature or its value is null, this becomes the string "null". It is parsed only
        // after both are confirmed non-null.
        val automationConfigJson = automationConfigFeature?.value.toString()
        var automationConfig: AutomationConfig? = null
        if (automationConfigFeature != null && automationConfigFeature.value != null) {
            try {
                val type = object : com.google.gson.reflect.TypeToken<AutomationConfig>() {}.type
                automationConfig = featureFlagHelper.gson.fromJson(automationConfigJson, type)
            } catch (e: com.google.gson.JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return automationConfig ?: AutomationConfig.defaultConfig()
    }

    /**
     * Reads the token from preferences instead of taking it as a parameter. Callers must store the
     * token first.
     */
    suspend fun registerUserToOneSignal() {
        val firebaseToken = settingPreferences.fireBaseToken.token
        if (firebaseToken.isEmpty()) {
            return
        }
        // Any exception, including one from building the request, is logged and swallowed. The
        // caller cannot tell whether registration happened.
        try {
            val registerUserToOneSignalRequestModel = RegisterUserToOneSignalRequestModel(
                identifier = firebaseToken,
                tags = createTagsObject(),
                deviceType = "1",
                gameVersion = appVersionUtil.versionName,
                deviceModel = Build.MODEL,
                isCustomerApp = true,
            )

            // Up to three attempts; stops at the first successful registration
            withContext(Dispatchers.IO) {
                // Retries follow each other immediately with no delay. If all three fail, the
                // resend flag is left unchanged.
                repeat(3) {
                    val response = automationDataSource.registerUserToOneSignalV13(registerUserToOneSignalRequestModel)
                    if (response is DataWrapper.Success) {
                        // Clearing this flag records that the current token reached the server.
                        settingPreferences.fireBaseTokenShouldSendAgain =
                            FireBaseTokenShouldSendAgain(false)
                        return@withContext
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * Registers with a request that the caller built; true once the server accepts it.
     */
    suspend fun registerUserToOneSignal(request: RegisterUserToOneSignalRequestModel): Boolean =
        automationDataSource.registerUserToOneSignalV13(request) is DataWrapper.Success

    /**
     * The token is saved before the launch so that registerUserToOneSignal reads the new value
     * from preferences.
     */
    fun saveNewFCMTokenAndRegisterUserToOneSignal(newToken: String) {
        settingPreferences.fireBaseToken = FireBaseToken(newToken)
        App.applicationScope.launch {
            registerUserToOneSignal()
        }
    }

    fun sendReadNotificationEvent(
        logId: String,
        pushLogType: String,
    ) {
        // The timestamp is taken when the event arrives, even if the config then suppresses
        // sending.
        val formatTime = DateUtils.getServerFormatTime()
        val request = NotificationOpenedRequestModel(
            id = logId,
            readAt = formatTime,
            pushLogType = pushLogType
        )

        // The config is parsed again on every event, so a changed flag takes effect without a
        // restart.
        val automationConfig = getAutomationConfig()
        if (automationConfig.onesignalReadNotification) {
            sendNotificationOpened(request)
        }
    }

    fun sendReceivedNotificationEvent(
        logId: String,
        pushLogType: String,
    ) {
        val formatTime = DateUtils.getServerFormatTime()
        val request = NotificationReceivedRequestModel(
            id = logId,
            receivedAt = formatTime,
            pushLogType = pushLogType
        )

        // Same gating as for read events, but controlled by the separate received-notification
        // switch.
        val automationConfig = getAutomationConfig()
        if (automationConfig.onesignalReceivedNotification) {
            sendNotificationReceived(request)
        }
    }
}
