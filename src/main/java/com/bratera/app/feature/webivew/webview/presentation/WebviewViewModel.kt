/*
 * Backs a screen that hosts a web page, feeding it the auth headers, user JSON and install and
 * session ids, relaying its requests to the app event bus and uploading images and videos for it.
 * Page load reporting is a race between two paths. activeEventTimer starts a delayed job that
 * posts a FAILED statistics record, while pageLoaded marks the load flag true, posts a SUCCESS
 * record and cancels that job. Both records go through sendRequestNow and share
 * _webViewLoadEventFlow, mountPageDuration and eventTimerJob. The "web_view_config" feature flag
 * is parsed in three places: for the client timeout, the report's waiting time and the timer
 * delay.
 */
package com.bratera.app.feature.webivew.webview.presentation

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebViewCompat
import com.bratera.app.NetworkModule
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.eventbus.event.SwitchTabToHomeEvent
import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.WebViewConfig
import com.bratera.app.common.features.di.qualifier.DeviceIdValue
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature.webivew.webview.LocationPermissionSlice
import com.bratera.app.feature.webivew.webview.LocationPermissionSliceImpl
import com.bratera.app.feature.webivew.webview.WebviewModuleConfig
import com.bratera.app.feature.webivew.webview.data.WebViewRepository
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.StorySlice
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.StorySliceImpl
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewStateHandlerSlice
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewStateHandlerSliceImpl
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.bratera.app.khabarchin.v1.model.request.WlsLogRequestModel
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.core.session.SessionProvider
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.lifecycle.InstallIdentityStore
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.WebViewSettingsModel
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Location permission, story and state handling come from three delegated slice implementations,
 * each built with the injected ioDispatcher. Two constructor parameters share the type
 * AuthTokenStore: getWebViewHeaders reads authTokenStore and getAuthToken reads authTokenManger.
 */
@HiltViewModel
class WebviewViewModel @Inject constructor(
    private val authTokenStore: AuthTokenStore,
    private val networkUtils: NetworkUtils,
    private val khabarchinDataSource: KhabarchinDataSource,
    private val sharedDataManager: SharedDataManager,
    private val webViewRepository: WebViewRepository,
    private val sessionProvider: SessionProvider,
    private val installIdentityStore: InstallIdentityStore,
    private val authTokenManger: AuthTokenStore,
    private val settingPref: SettingPreferences,
    private val currentUserManager: CurrentUserManager,
    private val urlNavigator: UrlNavigator,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    val featureFlagHelper: FeatureFlagHelper,
    @DeviceIdValue val deviceId: String,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
) : NewBaseViewModel(),
    LocationPermissionSlice by LocationPermissionSliceImpl(ioDispatcher = ioDispatcher),
    StorySlice by StorySliceImpl(
        sharedStoryDataUseCase = sharedStoryDataUseCase,
        ioDispatcher = ioDispatcher,
    ),
    WebViewStateHandlerSlice by WebViewStateHandlerSliceImpl(ioDispatcher = ioDispatcher) {
    /**
     * Holds null until pageLoaded sets it to true. sendRequestNow reports its current value as
     * isLoadedPage, so a FAILED record sent before any load carries null rather than false.
     */
    private val _webViewLoadEventFlow = MutableStateFlow<Boolean?>(null)

    var startTime = 0L

    /**
     * A public var that the caller sets before a report is sent; sendRequestNow sends it unchanged
     * as the duration, and it is 0 if never assigned.
     */
    var mountPageDuration = 0L
    var onViewCreatedCalledTime = 0L
    /**
     * Points at the pending FAILED-report job from activeEventTimer, and is null when no timer is
     * pending.
     */
    private var eventTimerJob: Job? = null

    /**
     * Parses the flag's value into WebViewConfig. A missing flag or malformed JSON gives null,
     * which falls back to a default WebViewConfig(), so setClientTimeout is always called once at
     * construction.
     */
    init {
        val webViewConfig = featureFlagHelper.growthBookSDK.getFeature("web_view_config")?.value?.let {
            try {
                // TypeToken captures the full type for Gson. The flag value is turned into a
                // string with toString() before parsing.
                val listType: Type = object : TypeToken<WebViewConfig>() {}.type
                featureFlagHelper.gson.fromJson<WebViewConfig>(it.toString(), listType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
        setClientTimeout((webViewConfig ?: WebViewConfig()).clientTimeOut)
    }

    private fun cancelTimeoutJob() {
        // Nulling the reference after cancel makes a repeated call a no-op.
        eventTimerJob?.cancel()
        eventTimerJob = null
    }

    /**
     * Android's org.json put with a null value removes the key, so a user without an avatar gets
     * no "avatar" field at all rather than a JSON null.
     */
    private fun fillUserObject(user: JSONObject, currentUser: CurrentUser) {
        user.put("id", currentUser.currentUserId)
        user.put("hashId", currentUser.hashId)
        user.put("mobile", currentUser.mobile)
        user.put("name", currentUser.name)
        user.put("orderCount", currentUser.orderCount)
        user.put("credit", currentUser.financial.creditAmount)
        user.put("creditCardNumber", currentUser.financial.creditCardNumber)
        user.put("creditCardOwner", currentUser.financial.creditCardOwner)
        user.put("avatar", currentUser.avatar?.medium)
    }

    /**
     * Converts available bytes to GiB as a raw double. For example, 3221225472 bytes gives
     * 3221225472 / 1073741824 = 3.0.
     */
    private fun getAvailableMemory(context: Context): Double {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // The divisor 1024*1024*1024 = 1073741824 fits in Int. The Double on the left makes the
        // whole division floating point.
        return memoryInfo.availMem.toDouble() / (1024 * 1024 * 1024)
    }

    private fun getTotalMemory(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalMemory = memoryInfo.totalMem.toDouble() / (1024 * 1024 * 1024)
        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale. For example,
        // 5905580032 bytes is 5.5 GiB, which is sent as "5.50".
        return String.format(Locale.ENGLISH, "%.2f", totalMemory)
    }

    private fun getTypeOfUser(orderCount: Long): String {
        return if (orderCount == 0L) {
            "New_user"
        } else if (orderCount == 1L) {
            "New_customer"
        } else {
            "Return_Customer"
        }
    }

    /**
     * Looks up the WebView package by its fixed name first. If it is not installed, the result
     * falls back to whatever provider WebViewCompat reports, which can itself be null.
     */
    private fun getWebViewVersion(context: Context): String? {
        return try {
            context.packageManager
                .getPackageInfo("com.google.android.webview", 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            WebViewCompat.getCurrentWebViewPackage(context)?.versionName
        }
    }

    /**
     * Collects device, memory, network and app details at the moment of sending and posts one
     * statistics record carrying the given status.
     */
    private suspend fun sendRequestNow(
        context: Context,
        url: String,
        status: String,
    ) {
        // The carrier name is read fresh on each report, not cached.
        val carrierName = networkUtils.getCarrierName()
        val appVersionName = NetworkModule.getModuleConfig().appVersionName
        val releaseOsVersion = Build.VERSION.RELEASE
        val deviceId = NetworkModule.getModuleConfig().deviceId
        val responseSuccess = _webViewLoadEventFlow.value
        // The same flag parse as in init, but here a missing or unparsable config makes the
        // waiting time 0.
        val logWaitingTime = featureFlagHelper.growthBookSDK.getFeature("web_view_config")?.value?.let {
            try {
                val listType: Type = object : TypeToken<WebViewConfig>() {}.type
                featureFlagHelper.gson.fromJson<WebViewConfig>(it.toString(), listType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }?.logWaitingTime ?: 0L

        khabarchinDataSource.submitWebViewPageStatisticsLogsV1(
            SubmitWebviewPageStatisticsRequestModel(
                userId = getCurrentUserId().toString(),
                url = url,
                deviceID = deviceId,
                webViewVersion = getWebViewVersion(context).orEmpty(),
                internetProvider = carrierName,
                totalMemory = getTotalMemory(context),
                freeMemory = getAvailableMemory(context),
                appName = "customerApp",
                appVersion = appVersionName.toString(),
                androidSdkVersion = releaseOsVersion,
                status = status,
                duration = mountPageDuration,
                manufacturer = "${Build.MANUFACTURER}-${Build.MODEL}",
                waitingTime = logWaitingTime,
                isLoadedPage = responseSuccess,
            ),
        )
    }

    /**
     * Waits for the flag's logWaitingTime and then reports FAILED, unless pageLoaded cancels the
     * job first. If the flag is missing or unparsable, the job returns at once and no FAILED
     * record is ever sent.
     */
    fun activeEventTimer(
        context: Context,
        url: String,
    ) {
        // Assigns the new job without cancelling one already stored in the field.
        eventTimerJob =
            viewModelScope.launch(Dispatchers.IO) {
                val logWaitingTime = featureFlagHelper.growthBookSDK.getFeature("web_view_config")?.value?.let {
                    try {
                        val listType: Type = object : TypeToken<WebViewConfig>() {}.type
                        featureFlagHelper.gson.fromJson<WebViewConfig>(it.toString(), listType)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    }
                }?.logWaitingTime ?: return@launch

                // delay is cancellable, so cancelTimeoutJob during the wait stops the job before
                // sendRequestNow runs. After the wait ends, cancelling no longer prevents the
                // record.
                delay(logWaitingTime)
                sendRequestNow(context, url, MountPageStatus.FAILED.status)
            }
    }

    /**
     * Publishes on viewModelScope, so the event is dropped if the view model is already cleared.
     * The returned Job lets the caller wait for the publish.
     */
    fun cartCountUpdate(size: Int): Job =
        viewModelScope.launch {
            EventBus.publish(
                UpdateCartCountEvent(size = size),
            )
        }

    fun forceLogout(): Job =
        viewModelScope.launch {
            // Marks the logout as forced and asks for the device to be unsubscribed.
            EventBus.publish(LogoutEvent(isForce = true, unsubscribeDevice = true))
        }

    /**
     * Returns an empty string rather than null when there is no stored token.
     */
    fun getAuthToken(): String = authTokenManger.getToken()?.accessToken ?: ""

    fun getCurrentUserId(): Long? = currentUserManager.getCurrentUser()?.currentUserId

    fun getCurrentUserOrderCount(): Long? = currentUserManager.getCurrentUser()?.orderCount

    fun getInstallId(): String = installIdentityStore.getOrCreateInstallId()

    fun getSession(): String = sessionProvider.getSessionId()

    fun getSettingsPref(): SettingPreferences = settingPref

    /**
     * The object is serialized right after getCurrentUser returns, so only fields filled by then
     * appear. With no fill, the result is "{}".
     */
    fun getUser(): String {
        val userObject = JSONObject()

        getCurrentUser {
            fillUserObject(userObject, it)
        }

        return userObject.toString()
    }

    /**
     * X-App-Auth is added only for a non-empty token, so a signed-out user gets just
     * X-Client-Info. If building the client info throws, the exception is printed and the headers
     * go out without it.
     */
    fun getWebViewHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val token = authTokenStore.getToken()?.accessToken
        if (!token.isNullOrEmpty()) {
            headers["X-App-Auth"] = token
        }
        try {
            val clientInfoObj =
                JSONObject().apply {
                    put("name", "android.customer")
                    put("version", WebviewModuleConfig.Config.appVersionName)
                    put("deviceId", deviceId)
                    put("platform", "android")
                    put("project", "charsou")
                }

            headers["X-Client-Info"] = clientInfoObj.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return headers
    }

    /**
     * Defaults to true when no WebViewSettingsModel has been saved yet. It returns false only
     * after setFirstOpen has stored false.
     */
    fun isFirstOpenAfterLogin(): Boolean {
        val webViewSettingsModel = sharedDataManager.get(WebViewSettingsModel::class.java)
        return webViewSettingsModel?.isWebViewOpenAfterLogin ?: true
    }

    fun navigateOverUrlNavigator(
        url: String,
        comesFrom: String,
    ) {
        urlNavigator.navigate(url, comesFrom)
    }

    override fun onCleared() {
        // Runs the base cleanup first, then stops the story and error-handling slice scopes, whose
        // lifetimes are separate from viewModelScope.
        super.onCleared()
        cancelStorySliceScope()
        cancelWebViewErrorSliceLifecycleScope()
    }

    /**
     * Sets the load flag before launching the report, so the SUCCESS record carries isLoadedPage =
     * true.
     */
    fun pageLoaded(
        context: Context,
        url: String,
    ) {
        _webViewLoadEventFlow.value = true
        viewModelScope.launch {
            sendRequestNow(context, url, MountPageStatus.SUCCESS.status)
        }
        // Cancels the FAILED timer right after launching the SUCCESS report. The timer only stays
        // cancellable if it is still inside its delay.
        cancelTimeoutJob()
    }

    /**
     * Posts a load-status record for one page. The caller supplies id, and pageUrl keeps the full
     * URL.
     */
    fun sendWebViewLoadEvent(
        context: Context,
        url: String,
        id: String,
    ) = viewModelScope.launch {
        khabarchinDataSource
            .webViewPageLoadStatusLogs(
                WlsLogRequestModel(
                    appVersion = NetworkModule.getModuleConfig().appVersionName,
                    appName = "customerApp",
                    androidSdkVersion = Build.VERSION.RELEASE,
                    id = id,
                    pageUrl = url,
                    pageRoute = Uri.parse(url).let { uri -> "${uri.path}" + (uri.query?.let { "?$it" } ?: "") },
                    userId = getCurrentUserId(),
                    deviceId = NetworkModule.getModuleConfig().deviceId,
                    webviewVersion = getWebViewVersion(context),
                ),
            )
    }

    fun setFirstOpen() {
        // Overwrites the whole saved model, so isFirstOpenAfterLogin returns false from then on.
        sharedDataManager.save(WebViewSettingsModel(isWebViewOpenAfterLogin = false))
    }

    fun setVisibilityBottomBarEvent(isShow: Boolean): Job =
        viewModelScope.launch {
            // The event expresses hiding, so the visibility flag is inverted: isShow = true
            // publishes isHide = false. shouldPersist is always false here.
            EventBus.publish(HideBottomBarEvent(isHide = !isShow, shouldPersist = false))
        }

    fun switchTabToHome() {
        viewModelScope.launch {
            EventBus.publish(SwitchTabToHomeEvent)
        }
    }

    /**
     * Returns a flow that merges an immediate Loading item with the mapped upload result. A
     * Success whose files list is null or empty becomes Empty, and otherwise only the first file
     * is emitted.
     */
    fun uploadImage(
        file: File,
        fileType: String,
    ): Flow<ViewDataWrapper<UploadFilesResponse.Data.File>> {
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData {
                webViewRepository.uploadImage(
                    entities = arrayListOf(
                        UploadioApiDataSource.Entity(file = file, type = fileType),
                    ),
                )
            }.map {
                when (it) {
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                    is UIDataWrapper.Success -> {
                        if (!it.data.data?.files.isNullOrEmpty()) {
                            // The isNullOrEmpty check just above guarantees at least one element
                            // exists at index 0 when this line runs.
                            ViewDataWrapper.Success(it.data.data?.files?.get(0)!!)
                        } else {
                            ViewDataWrapper.Empty
                        }
                    }
                }
            },
        )
    }

    /**
     * The callback form of the upload. Progress goes straight to the repository, and results
     * arrive through onSuccess or onError instead of a flow.
     */
    fun uploadVideo(
        file: File,
        fileType: String,
        progressCallback: (Float) -> Unit,
        onSuccess: (UploadFilesResponse.Data.File) -> Unit,
        onError: (ViewError) -> Unit,
    ) {
        fetchData(
            call = {
                webViewRepository.uploadVideo(
                    videoEntity = UploadioApiDataSource.Entity(file = file, type = fileType),
                    progressCallback = progressCallback,
                )
            },
            onSuccess = { response ->
                val files = response.data?.files
                if (!files.isNullOrEmpty()) {
                    // Only the first returned file is passed on. Any further files in the response
                    // are ignored.
                    onSuccess(files[0])
                } else {
                    // A successful call with no files is turned into an error with the message
                    // "Empty response", not treated as success.
                    onError(ViewError.API("Empty response"))
                }
            },
            onError = { error -> onError(error) },
        )
    }
}
