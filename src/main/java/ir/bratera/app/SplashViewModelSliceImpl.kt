/*
 * Decides where the splash screen leads. It reads a remote splash config for a time limit, checks
 * connectivity, fetches the update configuration and picks the variant that applies to this user
 * or device. It then publishes either a force-update state or a navigation state based on login
 * and first-open status. Results go out through two state flows: one for the screen to open, one
 * for an optional non-forced update offer. All work runs in one IO scope; once clearSplashScope
 * cancels and drops it, getAppVersionStatus starts nothing.
 */
package ir.bratera.app

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import ir.bratera.app.splash.AppUpdateInfo
import ir.bratera.app.splash.SplashConfigModel
import ir.bratera.app.splash.SplashState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModelSliceImpl(
    private val featureFlagApiDataSource: FeatureFlagApiDataSource,
    private val featureFlagHelper: FeatureFlagHelper,
    private val authTokenStore: AuthTokenStore,
    private val currentUserManager: CurrentUserManager,
    private val settingPreferences: SettingPreferences,
    private val networkUtils: NetworkUtils,
    appVersionUtil: AppVersionUtil
) : SplashViewModelSlice {

    /**
     * Starts at Ideal, so observers see no navigation until a check finishes.
     */
    private val _splashState = MutableStateFlow<SplashState>(SplashState.Ideal)
    override val splashState: StateFlow<SplashState> = _splashState.asStateFlow()

    /**
     * Null means no optional update is on offer; a forced update clears it again.
     */
    private val _optionalUpdateInfo = MutableStateFlow<AppUpdateInfo?>(null)
    override val optionalUpdateInfo: StateFlow<AppUpdateInfo?> = _optionalUpdateInfo.asStateFlow()

    /**
     * Local build number compared against the server's version codes; equal counts as up to date.
     */
    private val appVersionCode = appVersionUtil.versionCode

    private var splashViewModelScope: CoroutineScope? = CoroutineScope(Dispatchers.IO)

    @SuppressLint("HardwareIds")
    private fun getUpdateConfigObject(context: Context, result: UpdateConfigResponseModel.Data.Features.UpdateConfig): UpdateConfigResponseModel.Data.Features.UpdateConfig.Config? {
        // With no rules at all, the server's top-level default applies directly.
        if (result.rules.isNullOrEmpty()) return result.defaultValue

        // The user id is turned into a string because rule conditions are compared as strings
        // against it and against the device id.
        val currentUserId = currentUserManager.getCurrentUser()?.currentUserId?.toString()
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        var matchedValue: UpdateConfigResponseModel.Data.Features.UpdateConfig.Config? = null
        var defaultValue: UpdateConfigResponseModel.Data.Features.UpdateConfig.Config? = null

        // The last rule matching the user id or the device id wins; a rule without condition is the fallback
        result.rules?.map { rule ->
            if (rule.condition?.id?.let { it == currentUserId } == true) matchedValue = rule.force
            else if (rule.condition?.deviceId?.let { it == deviceId } == true) matchedValue = rule.force
            // When several rules have no condition, the later one overwrites the earlier, as with
            // matches.
            if (rule.condition == null) defaultValue = rule.force
        }

        // Priority is a user or device match, then an unconditioned rule, then the top-level
        // default. For example, rules [no condition → A, deviceId equals this device → B] give B,
        // and [no condition → A] alone gives A.
        return if (matchedValue != null) matchedValue
        else if (defaultValue != null) defaultValue
        else result.defaultValue
    }

    private fun isUpdateNeeded(versionCode: Int?): Boolean {
        // A missing or unparsable code means no update. For example, 130 against a local 120 is
        // true, while 120 against 120 is false.
        return versionCode != null && (versionCode > appVersionCode)
    }

    private fun isUserLogin(): Boolean {
        // Both a stored token and a cached user are needed; either alone sends the user to intro
        // or login.
        return authTokenStore.doesTokenExist() && currentUserManager.getCurrentUser() != null
    }

    private suspend fun setActivityState() {
        // Branch order matters: a logged-in user always reaches the main screen, even on first
        // open. Only logged-out users are split between intro and login.
        when {
            isUserLogin() -> {
                withContext(Dispatchers.Main) {
                    _splashState.value = SplashState.OpenMainActivity
                }
            }

            !isUserLogin() && settingPreferences.isFirstOpenModel().isFirstOpen -> {
                withContext(Dispatchers.Main) {
                    _splashState.value = SplashState.OpenIntroActivity
                }
            }

            !isUserLogin() -> {
                withContext(Dispatchers.Main) {
                    _splashState.value = SplashState.OpenLoginActivity
                }
            }
        }
    }

    override fun clearSplashScope() {
        // Cancels any check still running so it cannot publish a state afterwards.
        splashViewModelScope?.cancel()
        splashViewModelScope = null
    }

    override fun getAppVersionStatus(context: Context) {
        // A malformed splash_config JSON is logged and replaced by a default SplashConfigModel, as
        // is a missing feature.
        val splashConfig = featureFlagHelper.growthBookSDK.getFeature("splash_config")?.value?.toString()
            ?.let { json ->
                try {
                    featureFlagHelper.gson.fromJson<SplashConfigModel>(json, object : TypeToken<SplashConfigModel>() {}.type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            }
            ?: SplashConfigModel()

        // Clears any offer from a previous run before the new check starts.
        _optionalUpdateInfo.value = null
        splashViewModelScope?.launch(Dispatchers.IO) {
            try {
                // If the whole check exceeds the configured duration, the catch below navigates as
                // if no update were required.
                withTimeout(splashConfig.duration) {
                    if (!networkUtils.isConnectedToANetwork()) {
                        withContext(Dispatchers.Main) {
                            _splashState.value = SplashState.NoNetwork
                        }
                        // Leaves only the timeout block, so no navigation state follows NoNetwork.
                        return@withTimeout
                    }

                    val versionApiResult = featureFlagApiDataSource.getUpdateConfigV2()
                    // A failed fetch skips every update check and navigates normally.
                    when (versionApiResult) {
                        is DataWrapper.Failure -> setActivityState()
                        is DataWrapper.Success -> {
                            val responseModel = versionApiResult.data
                            val updateConfig = responseModel.data?.features?.updateConfig
                                ?.let { getUpdateConfigObject(context, it) }

                            // Sets the optional offer first; the force check below may still clear
                            // it.
                            if (isUpdateNeeded(updateConfig?.latestVersionCode?.toIntOrNull())) {
                                _optionalUpdateInfo.value = AppUpdateInfo(
                                    versionCode = updateConfig?.latestVersionCode,
                                    versionName = updateConfig?.latestVersionName,
                                    versionDescription = updateConfig?.latestDescription,
                                    isForce = false
                                )
                            }

                            // A force update applies when this build is listed in
                            // forceVersionCodes, or when latestForceVersionCode is higher than it.
                            // For example, local 120 with list [118, 120] forces, and so does
                            // "125" as the force code.
                            if (!updateConfig?.forceVersionCodes.orEmpty().contains(appVersionCode.toInt()) &&
                                !isUpdateNeeded(updateConfig?.latestForceVersionCode?.toIntOrNull())
                            ) {
                                setActivityState()
                            } else {
                                // The forced screen replaces the optional offer, so both are never
                                // shown together.
                                _optionalUpdateInfo.value = null
                                withContext(Dispatchers.Main) {
                                    _splashState.value = SplashState.OpenForceUpdate(
                                        appUpdateInfo = AppUpdateInfo(
                                            versionCode = updateConfig?.latestForceVersionCode,
                                            versionName = updateConfig?.latestVersionName,
                                            versionDescription = updateConfig?.latestForceDescription,
                                            isForce = true
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                setActivityState()
            }
        }
    }

    override fun idealSplashState() {
        // Returns to the initial value. A StateFlow does not emit a value equal to its current
        // one, so resetting lets the same navigation state be delivered again later.
        _splashState.value = SplashState.Ideal
    }
}
