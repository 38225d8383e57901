package ir.bratera.app.main.presentation.main

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig.Config
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig.Rule
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.UserFirstOpenModel
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.Gson
import ir.bratera.app.AppVersionUtil
import ir.bratera.app.main.presentation.splash.SplashState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPausedLooper

/**
 * The older launcher (i/main/presentation/main): the start routing MainViewModel delegates to
 * SplashViewModelSliceImpl — network check, update check, then tabs / intro / login. MainViewModel
 * itself needs the whole app (DataCenterTester.start casts the context to App), so the slice runs
 * on its real stores and only the flag and user APIs are replaced.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class SplashRoutingTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private var updateConfig: DataWrapper<UpdateConfigResponseModel> = DataWrapper.Failure(DataError.API.ServerFailure)

    private val flagApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagApiDataSource::class.java)) { _, m, _ ->
        if (m.name == "getUpdateConfigV2") updateConfig else throw UnsupportedOperationException(m.name)
    } as FeatureFlagApiDataSource
    private val userApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreApiDataSource::class.java)) { _, m, _ ->
        if (m.name == "getCurrentUserV1") DataWrapper.Success(UserProfile(id = 42, name = "Sara", hashId = "h42"))
        else throw UnsupportedOperationException(m.name)
    } as CoreApiDataSource

    private val users = CurrentUserManager(CurrentUserStore(context.getSharedPreferences("user", 0), Gson()), userApi, CurrentUserMapper())
    private val tokens = AuthTokenStore(context.getSharedPreferences("auth", 0))
    private val settings = SettingPreferences(SharedDataManager(context))
    private val appCode = AppVersionUtil(context).getVersionCode().toInt()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    @Before
    fun connected() {
        NewAppVersionInfo.hasUpdate = false; NewAppVersionInfo.forceUpdate = false
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun update(default: Config, vararg rules: Rule) {
        updateConfig = DataWrapper.Success(UpdateConfigResponseModel(UpdateConfigResponseModel.Data(
            features = UpdateConfigResponseModel.Data.Features(UpdateConfig(default, rules.toList().ifEmpty { null })))))
    }

    /** Starts the splash check as MainActivity does and runs the main thread until it routes. */
    private fun route(): SplashState {
        val slice = SplashViewModelSliceImpl(flagApi, FeatureFlagHelper(GrowthBookSdk(context, flagApi, users), Gson()),
            tokens, users, settings, NetworkUtils(context, NetworkChecker(Dispatchers.IO)), AppVersionUtil(context))
        slice.getAppVersionStatus(context)
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        repeat(50) { if (slice.splashState.value == SplashState.Ideal) { looper.poll(100); looper.idle() } }
        slice.clearSplashScope()
        return slice.splashState.value
    }

    @Test
    fun signedInUserGoesToTheTabsWithAnOptionalUpdateNoted() {
        runBlocking { users.syncCurrentUser() }
        tokens.saveToken(AuthToken("at", "rt"))
        update(Config(latestVersionCode = "${appCode + 1}", latestDescription = "fixes"))

        assertEquals(SplashState.OpenMainActivity, route())
        assertTrue(NewAppVersionInfo.hasUpdate)
        assertEquals("${appCode + 1}", NewAppVersionInfo.versionNumber)
        assertFalse(NewAppVersionInfo.forceUpdate)
    }

    @Test
    fun guestsGoToIntroThenLoginAndAFailedCheckStillRoutesButNoNetworkOrAForcedVersionStops() {
        assertEquals(SplashState.OpenIntroActivity, route()) // the update check failed: routing goes on
        settings.setIsFirstOpen(UserFirstOpenModel(false))
        update(Config())
        assertEquals(SplashState.OpenLoginActivity, route())

        update(Config(forceVersionCodes = listOf(appCode), latestForceDescription = "must"))
        assertEquals(SplashState.OpenUpdateBottomSheet, route())
        assertTrue(NewAppVersionInfo.forceUpdate)

        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        assertEquals(SplashState.NoNetwork, route())
    }

    /** A force rule aimed at one device (condition.deviceId only) must not stop anyone else. */
    @Test
    fun aForceRuleForAnotherDeviceDoesNotStopAGuest() {
        settings.setIsFirstOpen(UserFirstOpenModel(false))
        update(Config(), Rule(Rule.Condition(deviceId = "another-device"), Config(forceVersionCodes = listOf(appCode))))
        assertEquals(SplashState.OpenLoginActivity, route())
    }
}
