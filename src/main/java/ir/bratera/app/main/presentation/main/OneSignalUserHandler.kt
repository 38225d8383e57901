/*
 * Registers this device for push messaging with the automation backend, but only when a Firebase
 * app exists, its token is non-empty and the remote automation config allows it. registerUser
 * reads that config through featureFlagHelper, builds tags from the device and current user, and
 * sends one request model on the IO dispatcher up to three times. Only a successful response is
 * recorded in settingPreferences. Any exception along the way is printed and swallowed, so callers
 * never see a failure. unregisterUser touches only the OneSignal SDK and makes no backend call.
 */
package ir.bratera.app.main.presentation.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.model.OneSignalRequestSent
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.onesignal.OneSignal
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.App
import ir.bratera.app.AppVersionUtil
import ir.bratera.app.remotconfig.model.items.AutomationConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class OneSignalUserHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureFlagHelper: FeatureFlagHelper,
    private val currentUserManager: CurrentUserManager,
    private val automationDataSource: AutomationDataSource,
    private val appVersionUtil: AppVersionUtil,
    private val settingPreferences: SettingPreferences,
){
    @SuppressLint("HardwareIds")
    private fun createTagsObject(): JsonObject {
        val tags = JsonObject()
        tags.addProperty("androidVersion", Build.VERSION.SDK_INT)
        tags.addProperty(
            "androidId",
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        )

        // With no signed-in user, the "userId" tag is an empty string rather than missing, so the
        // tag set always has the same three keys.
        val id: String = currentUserManager.currentUser?.id?.toString() ?: ""
        tags.addProperty("userId", id)

        return tags
    }

    private fun getAutomationConfig(): AutomationConfig{
        // Falls back to AutomationConfig.defaultConfig() in three cases: the feature is absent,
        // its value is null, or the value fails to parse. For the parse case, JsonSyntaxException
        // yields null, the outer let yields null, and the elvis supplies the default.
        var automationConfig = featureFlagHelper.growthBookSDK.getFeature("automation_configs")?.let {
                it.value?.let {
                    // The feature value is turned back into a string and then parsed into
                    // AutomationConfig with the helper's shared Gson instance.
                    var jsonString = it.toString()
                    try{
                        featureFlagHelper.gson.fromJson(jsonString, AutomationConfig::class.java)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    }
                }
        } ?: AutomationConfig.defaultConfig()

        return automationConfig
    }

    suspend fun registerUser(){
        // The Firebase token becomes the request identifier, so nothing is attempted without an
        // initialized Firebase app.
        if(App.firebaseApp != null) {
            try {
                if (App.getFirebaseToken().isNotEmpty() && getAutomationConfig().onesignalAddPlayer) {
                    val tags = createTagsObject()
                    val registerUserToOneSignalRequestModel = RegisterUserToOneSignalRequestModel(
                        identifier = App.getFirebaseToken(),
                        tags = tags,
                        deviceType = "1",
                        gameVersion = appVersionUtil.getVersionName(),
                        deviceModel = Build.MODEL,
                        isCustomerApp = true
                    )

                    // The retry loop and the preference write both run inside this block, so the
                    // caller suspends until every attempt is done.
                    withContext(Dispatchers.IO) {
                        // Up to three attempts; stop at the first successful response
                        var result: DataWrapper<*>? = null
                        for (i in 1..3) {
                            result =
                                automationDataSource.registerUserToOneSignalV13(
                                    registerUserToOneSignalRequestModel
                                )
                            if(result is DataWrapper.Success<*>){
                                break
                            }
                        }
                        // result holds the last attempt's outcome. After three failures nothing is
                        // stored, so a later call will try again.
                        if(result is DataWrapper.Success<*>) {
                            settingPreferences.setIsOneSignalRequestSent(
                                OneSignalRequestSent(
                                    true
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // This also catches failures from the token lookup, tag building and the config
                // read, not only from the network.
                e.printStackTrace()
            }
        }
    }

    fun unregisterUser(){
        // The OneSignalRequestSent flag saved by registerUser is left unchanged here.
        OneSignal.removeExternalUserId()
    }
}
