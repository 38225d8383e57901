/*
 * Chooses the splash screen's next destination. On creation it fetches the remote update config
 * within a one-second limit and picks the config that applies to this user or device. It records
 * update details in the shared NewAppVersionInfo object and publishes one SplashState: the update
 * sheet, a no-network state, or the main, intro or login screen.
 */
package ir.bratera.app.main.presentation.splash

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig.Config
import com.bratera.app.common.features.BaseViewModelTestable
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.AppVersionUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureFlagApiDataSource: FeatureFlagApiDataSource,
    private val authTokenStore: AuthTokenStore,
    private val appVersionUtil: AppVersionUtil,
    currentUserManager: CurrentUserManager,
    private val settingPreferences: SettingPreferences,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper
) : BaseViewModelTestable(currentUserManager, viewEventManager, viewErrorMapper) {

    /**
     * Read once at construction and used as the baseline for every remote version comparison
     * below.
     */
    private val appVersionCode = appVersionUtil.getVersionCode()

    /**
     * Stays Ideal until the fetch finishes or times out; a StateFlow keeps only the latest value,
     * so a collector that subscribes late still gets the final destination.
     */
    private val _splashState = MutableStateFlow<SplashState>(SplashState.Ideal)
    val splashState: StateFlow<SplashState> = _splashState.asStateFlow()

    init {
        getAppVersionStatus()
    }

    // A rule matching the current user or device wins over a rule without condition; otherwise the default applies.
    @SuppressLint("HardwareIds")
    private fun getUpdateConfigObject(updateConfig: UpdateConfig): Config? {
        // With no rules at all, the default config is used without reading the user or device id.
        val rules = updateConfig.rules
        if (rules.isNullOrEmpty()) {
            return updateConfig.defaultValue
        }

        val currentUserId = currentUserManager.getCurrentUser()?.currentUserId?.toString()
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        var byCondition: Config? = null
        var byNull: Config? = null

        // Every rule is visited and later matches overwrite earlier ones, so the last matching
        // rule of each kind wins. For example, with rules [no condition → A, id "42" → B] and user
        // 42, byCondition is B and B is returned. If the user id matches, the device-id branch is
        // not checked for that rule.
        updateConfig.rules?.forEach { rule ->
            if (currentUserId != null && rule.condition?.id == currentUserId) {
                byCondition = rule.force
            } else if (rule.condition?.deviceId == deviceId) {
                byCondition = rule.force
            }
            if (rule.condition == null) {
                byNull = rule.force
            }
        }

        return byCondition ?: byNull ?: updateConfig.defaultValue
    }

    /**
     * A missing or non-numeric remote code becomes null and means no update. For example, remote
     * "120" against local 118 is true, and remote "118" is false.
     */
    private fun isUpdateNeeded(versionCode: Int?): Boolean {
        return versionCode != null && versionCode > appVersionCode
    }

    /**
     * Both a stored token and a current user are required; either alone counts as logged out.
     */
    private fun isUserLogin() = authTokenStore.doesTokenExist() && currentUserManager.getCurrentUser() != null

    private fun setActivityState() {
        when {
            isUserLogin() -> _splashState.value = SplashState.OpenMainActivity
            // The first-open flag is read only for logged-out users; a first-time user goes to the
            // intro, anyone else to login.
            !isUserLogin() && settingPreferences.isFirstOpenModel().isFirstOpen -> _splashState.value = SplashState.OpenIntroActivity
            !isUserLogin() -> _splashState.value = SplashState.OpenLoginActivity
        }
    }

    /**
     * Public and returns the Job, so it can be launched again, for example after a NoNetwork
     * state.
     */
    fun getAppVersionStatus() = viewModelScope.launch {
        // Yields null if fetchData has not finished within 1000 ms, and the unfinished call is
        // cancelled.
        val available = withTimeoutOrNull(1000L) {
            fetchData(
                apiCall = { featureFlagApiDataSource.getUpdateConfigV2() },
                onSuccess = { response ->
                    val data = response.data
                    val config = data?.features?.updateConfig
                    val updateConfigObject = config?.let { getUpdateConfigObject(it) }
                    if (isUpdateNeeded(updateConfigObject?.latestVersionCode?.toIntOrNull())) {
                        // Soft-update details are only recorded here; navigation still proceeds
                        // normally below.
                        NewAppVersionInfo.hasUpdate = true
                        NewAppVersionInfo.versionNumber = updateConfigObject?.latestVersionCode
                        NewAppVersionInfo.versionDescription = updateConfigObject?.latestDescription
                    }

                    val forceVersionCodes = updateConfigObject?.forceVersionCodes ?: emptyList()
                    if (forceVersionCodes.contains(appVersionCode.toInt()) || isUpdateNeeded(updateConfigObject?.latestForceVersionCode?.toIntOrNull())) {
                        NewAppVersionInfo.forceUpdate = true
                        // Replaces any soft-update description written above with the forced one.
                        NewAppVersionInfo.versionDescription = updateConfigObject?.latestForceDescription
                        _splashState.value = SplashState.OpenUpdateBottomSheet
                        // Returning here skips setActivityState, so the update sheet is not
                        // overwritten by a navigation state.
                        return@fetchData
                    }

                    setActivityState()
                },
                onError = { error ->
                    when (error) {
                        is ViewError.NoNetworkConnection -> {
                            // Only a missing connection stops the flow; every other error falls
                            // through to normal navigation.
                            _splashState.value = SplashState.NoNetwork
                        }

                        else -> setActivityState()
                    }
                }
            )
        }

        // The update check timed out, so continue without it.
        if (available == null) {
            setActivityState()
        }
    }
}
