/*
 * Decides where the splash screen sends the user and publishes that choice as a SplashState
 * through a StateFlow. getAppVersionStatus reads a timeout from a remote feature, then on its own
 * IO scope fetches the update config and picks the entry that applies to this user or device. It
 * records update details in NewAppVersionInfo and either asks for the update sheet or falls back
 * to setActivityState, which picks main, intro or login. clearSplashScope drops the scope, after
 * which getAppVersionStatus launches nothing, and idealSplashState resets the state.
 */
package ir.bratera.app.main.presentation.main

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig.Config
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import ir.bratera.app.AppVersionUtil
import ir.bratera.app.main.presentation.splash.SplashConfigModel
import ir.bratera.app.main.presentation.splash.SplashState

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
    appVersionUtil: AppVersionUtil,
) : SplashViewModelSlice {
    /**
     * Starts at Ideal; writes made inside the IO coroutine switch to Dispatchers.Main before
     * setting the value.
     */
    private val _splashState = MutableStateFlow<SplashState>(SplashState.Ideal)
    override val splashState: StateFlow<SplashState> = _splashState.asStateFlow()
    /**
     * Read once at construction and compared with the remote version codes.
     */
    private val appVersionCode = appVersionUtil.getVersionCode()
    /**
     * Nullable so clearSplashScope can drop it; once it is null, the safe-call launch in
     * getAppVersionStatus does nothing, so this instance cannot start another check.
     */
    private var splashViewModelScope: CoroutineScope? = CoroutineScope(Dispatchers.IO)

    @SuppressLint("HardwareIds")
    private fun getUpdateConfigObject(applicationContext: Context, result: UpdateConfig): Config? {
        if (result.rules.isNullOrEmpty()) return result.defaultValue

        // Null for a guest.
        val userId = currentUserManager.getCurrentUser()?.currentUserId?.toString()
        val deviceId: String? =
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        var targetConfig: Config? = null
        var defaultConfig: Config? = null

        result.rules?.forEach {

            // The last matching rule in the list wins, because each match overwrites targetConfig.
            // Only a value the rule sets can match: a guest's null user id must not match a rule that names none.
            if (it?.condition?.id?.let { id -> id == userId } == true || it?.condition?.deviceId?.let { ruleDeviceId -> ruleDeviceId == deviceId } == true) {
                targetConfig = it?.force
            }

            // A rule with no condition is only a fallback; it is used when no conditioned rule
            // matched, and among several the last one wins.
            if (it?.condition == null) {
                defaultConfig = it?.force
            }
        }

        return targetConfig ?: defaultConfig ?: result.defaultValue
    }

    /**
     * A missing code means no update; otherwise the remote code must be strictly greater, so app
     * 120 with latest 121 is true and with latest 120 is false.
     */
    private fun isUpdateNeeded(latestCode: Int?): Boolean {
        if (latestCode == null) return false
        return latestCode > appVersionCode
    }

    private fun isUserLogin(): Boolean {
        // A stored token without a current user counts as logged out.
        return authTokenStore.doesTokenExist() && currentUserManager.getCurrentUser() != null
    }

    /**
     * Login is checked first, so the intro is shown only to logged-out users on first open. It is
     * called from the IO coroutine, hence each write switches to Main.
     */
    private suspend fun setActivityState() {

        if (isUserLogin()) {
            withContext(Dispatchers.Main) {
                _splashState.value = SplashState.OpenMainActivity
            }
        } else if (!isUserLogin() && settingPreferences.isFirstOpenModel().isFirstOpen) {
            withContext(Dispatchers.Main) {
                _splashState.value = SplashState.OpenIntroActivity
            }
        } else if (!isUserLogin()) {
            withContext(Dispatchers.Main) {
                _splashState.value = SplashState.OpenLoginActivity
            }
        }
    }

    override fun clearSplashScope() {
        splashViewModelScope?.cancel()
        splashViewModelScope = null
    }

    override fun getAppVersionStatus(context: Context) {
        // Splash config comes from the "splash_config" GrowthBook feature as JSON
        val feature = featureFlagHelper.growthBookSDK.getFeature("splash_config")
        // A missing feature value or malformed JSON gives a null config, and the defaults of
        // SplashConfigModel apply below; only JsonSyntaxException is caught.
        val config: SplashConfigModel? = if (feature?.value != null) {
            try {
                featureFlagHelper.gson.fromJson<SplashConfigModel>(
                    feature.value.toString(),
                    object : TypeToken<SplashConfigModel>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        val configTimeout = config ?: SplashConfigModel()
        // This duration bounds the whole network check and config fetch below.
        val timeout =
            configTimeout.duration

        splashViewModelScope?.launch(Dispatchers.IO) {

            try {
                // When the limit passes, the TimeoutCancellationException is caught below, so a
                // slow request falls back to normal routing.
                withTimeout(timeout) {
                    if (networkUtils.isConnectedToANetwork()) {
                        when (val result = featureFlagApiDataSource.getUpdateConfigV2()) {
                            is DataWrapper.Failure -> {
                                setActivityState()
                            }

                            is DataWrapper.Success -> {
                                val updateConfigObject =
                                    result.data.data?.features?.updateConfig?.let {
                                        getUpdateConfigObject(context, it)
                                    }
                                // A soft update only fills NewAppVersionInfo; navigation is still
                                // decided by the force check that follows.
                                if (updateConfigObject != null && isUpdateNeeded(
                                        updateConfigObject.latestVersionCode?.toIntOrNull()
                                    )
                                ) {
                                    NewAppVersionInfo.hasUpdate = true
                                    NewAppVersionInfo.versionNumber =
                                        updateConfigObject.latestVersionCode
                                    NewAppVersionInfo.versionDescription =
                                        updateConfigObject.latestDescription
                                }

                                // Forces an update when the current code is listed in
                                // forceVersionCodes or is older than latestForceVersionCode. With
                                // app 120, a list [118, 120] forces it, as does "125". A
                                // non-numeric code gives null and does not force. The force
                                // description then replaces any soft-update description.
                                if ((updateConfigObject?.forceVersionCodes
                                        ?: emptyList()).contains(
                                        appVersionCode
                                            .toInt()
                                    ) || isUpdateNeeded(
                                        updateConfigObject?.latestForceVersionCode?.toIntOrNull()
                                    )
                                ) {
                                    NewAppVersionInfo.forceUpdate = true
                                    NewAppVersionInfo.versionDescription =
                                        updateConfigObject?.latestForceDescription
                                    withContext(Dispatchers.Main) {
                                        _splashState.value = SplashState.OpenUpdateBottomSheet
                                    }
                                } else {
                                    setActivityState()
                                }
                            }
                        }
                    } else {
                        // Without a network no routing happens; only NoNetwork is published.
                        withContext(Dispatchers.Main) {
                            _splashState.value = SplashState.NoNetwork
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                setActivityState()
            }
        }
    }

    /**
     * Set directly on the caller's thread, unlike the coroutine writes.
     */
    override fun idealSplashState() {
        _splashState.value = SplashState.Ideal
    }
}
