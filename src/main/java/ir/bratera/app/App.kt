/*
 * Boots the app as its Hilt application and WorkManager configuration provider. onCreate first
 * sets the static instance and runs Hilt injection, then sets up WebView, network, image and UI
 * modules on the main thread. On a background scope it loads GrowthBook features, applies the host
 * config and remote values, and marks hosts ready; only then does it start Sentry, push and
 * analytics in parallel child coroutines. Each config feature is parsed from JSON with gson into a
 * config object, and a default instance replaces a missing or malformed one. The companion keeps
 * the static values that older screens read and that applyRemoteConfig fills, and
 * enableFastTestStartup, set before onCreate, skips all of the background start-up.
 */
package ir.bratera.app

import ir.bratera.app.remotconfig.model.items.InviteTexts
import ir.bratera.app.remotconfig.model.items.LeaderBoardConfig
import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Build
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.webkit.WebViewCompat
import androidx.work.Configuration

import coil.Coil

import com.bratera.app.NetworkModule
import com.bratera.app.NetworkModuleConfig
import com.bratera.app.common.Applications
import com.bratera.app.common.features.appdistribution.AppDistribution
import com.bratera.app.common.features.extensions.isOlderVersionFrom
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.ChatModule
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.webivew.webview.WebviewModuleConfig
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.HostsConfigResponseModel
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.tracker.lifecycle.InstallIdentityStore
import com.bratera.app.tracker.lifecycle.LifecycleTracker
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.util.shareddata.model.FireBaseToken
import com.bratera.app.util.shareddata.model.FireBaseTokenShouldSendAgain
import com.bratera.app.util.shareddata.model.UserAgent
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseOptions
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.onesignal.OneSignal
import com.sdk.growthbook.GrowthBookSDK

import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import dagger.Lazy
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent

import io.sentry.android.core.SentryAndroid

import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.notification.data.NotificationRepository
import ir.bratera.app.notification.onesignals.NotificationOpenedHandler
import ir.bratera.app.referrer.InstallReferrerManager
import ir.bratera.app.remotconfig.RemoteConfig
import ir.bratera.app.remotconfig.model.items.AnnouncementsConfigs
import ir.bratera.app.remotconfig.model.items.AutomationConfig
import ir.bratera.app.remotconfig.model.items.BankItem
import ir.bratera.app.remotconfig.model.items.ExploreConfig
import ir.bratera.app.remotconfig.model.items.FirebaseConfig
import ir.bratera.app.remotconfig.model.items.KhabarChinConfig
import ir.bratera.app.remotconfig.model.items.OneSignalConfig
import ir.bratera.app.remotconfig.model.items.ProductCardConfig
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.remotconfig.model.items.SearchTab
import ir.bratera.app.remotconfig.model.items.SentryConfig
import ir.bratera.app.remotconfig.model.items.SubmitProblemItems
import ir.bratera.app.remotconfig.model.items.UpdateAppConfig
import ir.bratera.app.server_call_logging.domain.entity.ServerCallsTrackerEntity

import ir.bratera.app.tracker.TrackerEvent
import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import com.bratera.app.feature.review.common.Event
import ir.bratera.app.common.data.webapi.HttpStatusInterceptor
import ir.bratera.app.common.utils.glide.GlideHelper
import com.bratera.app.feature.chat.worker.SyncSeenMessagesJob

/**
 * Also the WorkManager Configuration.Provider: on-demand WorkManager start-up reads
 * workManagerConfiguration, which hands WorkManager the injected Hilt worker factory.
 */
@Module
@HiltAndroidApp
@InstallIn(SingletonComponent::class)
class App : Hilt_App(), Configuration.Provider {


    // Injected first (Dagger injects in this order, as the generated App_MembersInjector records): the trackers
    // below build WorkManager, whose configuration reads it.
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Wrapped in Lazy, so the referrer manager is built only when onCreate's background coroutine
     * calls get(), not during injection on the main thread.
     */
    @Inject
    lateinit var installReferrerManager: Lazy<InstallReferrerManager>

    /**
     * Holds the stored Firebase token, its resend flag and the cached user agent that initFirebase
     * and setupNetworkModule read and write.
     */
    @Inject
    lateinit var settingPreferences: SettingPreferences

    /**
     * Read only through isLoggedIn in the companion.
     */
    @Inject
    lateinit var authTokenStore: AuthTokenStore

    /**
     * initialize(deviceId, versionCode) loads the features; its sdk stays null until then and
     * backs growthBookSDK.
     */
    @Inject
    lateinit var growthBookHelper: GrowthBookSdk

    /**
     * Its growthBookSDK.getFeature and gson parse the Firebase, OneSignal, Sentry and main host
     * config features, so it is only useful once growthBookHelper has loaded.
     */
    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    /**
     * With installIdentityStore, used only by reportLifecycleEvents to detect and report an app
     * update.
     */
    @Inject
    lateinit var lifecycleTracker: LifecycleTracker

    @Inject
    lateinit var installIdentityStore: InstallIdentityStore

    /**
     * Gives the version code, converted to Int for GrowthBook and update tracking, and the version
     * name for analytics.
     */
    @Inject
    lateinit var appVersionUtil: AppVersionUtil

    /**
     * Gets a received-notification event for each push that arrives while the app is in the
     * foreground.
     */
    @Inject
    lateinit var notificationRepository: NotificationRepository

    /**
     * Initialized after the push tools and AppMetrica, in the same try block, so a failure in
     * either of those skips it.
     */
    @Inject
    lateinit var analyticTools: AnalyticTools

    // The tracker tools that start AppMetrica, which EventHelper reports each event to.
    @Inject
    lateinit var appMetricaTools: com.bratera.app.tracker.tools.AnalyticTools

    /**
     * Supplies the user id and order count that sendEventExperiment adds to each experiment event.
     */
    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * Run once per start, after the hosts are ready and before Sentry, push and analytics start.
     */
    @Inject
    lateinit var syncSeenMessagesJob: SyncSeenMessagesJob

    /**
     * The SDK that growthBookHelper built from the cached or fetched features; null until then.
     */
    val growthBookSDK: GrowthBookSDK?
        get() = growthBookHelper.sdk

    /** The SDK that ABTestUtils built for its experiments while growthBookHelper had none yet. */
    private var abTestingSdk: GrowthBookSDK? = null

    /**
     * Prefers the helper's SDK and falls back to the one set by setGrowthBookSdk; returns null if
     * neither exists yet.
     */
    fun getGrowthBookSdk(): GrowthBookSDK? = growthBookSDK ?: abTestingSdk

    /**
     * Stored only as a fallback: once growthBookHelper has an SDK, getGrowthBookSdk ignores this
     * one.
     */
    fun setGrowthBookSdk(sdk: GrowthBookSDK) {
        abTestingSdk = sdk
    }

    /**
     * Starts loading the GrowthBook features, for callers that found no SDK yet.
     */
    fun initGrowthBook() {
        // Runs on applicationScope (IO plus the companion job), so the call returns at once with
        // no SDK yet, and cancelling job stops it.
        applicationScope.launch {
            growthBookHelper.initialize(deviceId, appVersionUtil.getVersionCode().toInt())
        }
    }

    /**
     * Copies the GrowthBook values that older screens read from the companion below.
     */
    private fun applyRemoteConfig() {
        // Each value is copied in its own runCatching, so a missing or malformed item leaves only
        // its own field at the previous value and the rest still apply.
        val remoteConfig = RemoteConfig.instance
        runCatching { updateAppConfig = remoteConfig.getUpdateModel() }
        runCatching { supportLink = remoteConfig.support_link }
        runCatching { supportPhoneNumber = remoteConfig.support_phone_number }
        // ArrayList(...) copies the list, so later changes to the companion's list do not reach
        // the remote config object.
        runCatching { bankItems = ArrayList(remoteConfig.bank_gateway_list) }
        runCatching { bankItemsForCredit = ArrayList(remoteConfig.bank_gateway_list_for_charge_credit) }
        // Both bounds share one block: if reading the maximum throws, the minimum has already been
        // set and the maximum keeps its old value.
        runCatching {
            chargeCreditMinimumAmount = remoteConfig.charge_credit_minimum_and_maximum_amount.minimum
            chargeCreditMaximumAmount = remoteConfig.charge_credit_minimum_and_maximum_amount.maximum
        }
        runCatching { validCategoryReview = remoteConfig.valid_cat_unknown_review }
        // valueOf throws when the upper-cased text matches no SearchTab constant; runCatching then
        // keeps the previous tab, ALL by default.
        runCatching { searchTab = SearchTab.valueOf(remoteConfig.search_tab.uppercase()) }
        runCatching { searchConfig = remoteConfig.search_config }
        runCatching { automationConfig = remoteConfig.automationConfigs }
        runCatching { exploreConfig = remoteConfig.exploreConfigs }
        runCatching { productCardConfig = remoteConfig.productCardConfig }
        runCatching { submitProblemItems = remoteConfig.submitProblemItems }
        runCatching { announcementsTabsRemoteConfig = remoteConfig.announcementsConfigs }
        // Only a positive whole number applies: "30" sets 30 seconds, while "0", "-5", "abc" or
        // null keep the old value, 0 by default.
        runCatching {
            remoteConfig.activeEngagementSeconds?.toIntOrNull()?.takeIf { it > 0 }?.let { activeEngagementSeconds = it }
        }
    }

    /**
     * Read on first use and then kept; setupNetworkModule is the first reader, on the main thread
     * inside onCreate.
     */
    val deviceId: String by lazy {
        Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /** HttpStatusInterceptor posts LOGOUT here when a response says the session is gone (401). */
    var loggingStateObserver: MutableLiveData<Event<HttpStatusInterceptor.LoginState>>? = MutableLiveData()

    /**
     * SupervisorJob, so one failing start-up coroutine does not cancel its siblings; work runs on
     * the Default dispatcher.
     */
    private val defaultCoroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The app-wide scope that trackers and players launch their background work in. */
    val coroutineScope: CoroutineScope get() = defaultCoroutineScope

    /**
     * Sends "viewed_experiment" for a GrowthBook experiment the user was put in (GrowthBookTesting):
     * user, experiment, variation, user type and device; optionalParams are added last.
     */
    @JvmOverloads
    fun sendEventExperiment(experiment: GBExperiment, result: GBExperimentResult, optionalParams: HashMap<String, Any>? = null) {
        // With no user, user_id is 0 and type_of_user is an empty string; a missing order count
        // counts as 0.
        val userExists = currentUserManager.doesUserExist()
        val orderCount = currentUserManager.getUserOrderCount() ?: 0
        val params = hashMapOf<String, Any>(
            "user_id" to (if (userExists) currentUserManager.currentUser?.currentUserId ?: 0L else 0L),
            "experiment_id" to experiment.key,
            "variation_id" to result.variationId.toString(),
            "type_of_user" to (if (userExists) TrackerEvent.instance.getTypeOfUser(orderCount) else ""),
            "order_count" to orderCount,
            "android_api_level" to Build.VERSION.SDK_INT,
            "device_id" to deviceId,
        )
        // Added after the defaults, so an optional key with the same name replaces the default
        // value, for example a "device_id" passed here.
        optionalParams?.let { params.putAll(it) }
        // Sent on the app-wide scope, so the caller returns before the event is sent.
        coroutineScope.launch { TrackerEvent.instance.sendEvent("viewed_experiment", params) }
    }


    private fun checkANRPotentials() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyDeath()
                .build()
        )
    }


    /**
     * First  Initialize Firebase from String Resources, and then Initialize an additional app
     * with Dynamic Config
     *
     */
    private fun initFirebase() {

        // Must run after growthBookHelper.initialize; before that the feature is not loaded and
        // the default FirebaseConfig is used.
        val serviceConfig = featureFlagHelper.growthBookSDK.getFeature("firebase_notification_android_customer")

        var appServiceConfig: FirebaseConfig? = null

        if (serviceConfig?.value != null) {
            val strConfig = serviceConfig.value.toString()
            appServiceConfig =
                try {
                    //we better get value as Api object
                    featureFlagHelper.gson.fromJson(
                        strConfig,
                        object : TypeToken<FirebaseConfig>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON is logged and yields null, so the default FirebaseConfig
                    // below is used.
                    e.printStackTrace()
                    null
                }
        }

        val config = appServiceConfig ?: FirebaseConfig()

        // The default Firebase app comes from the app's resources; the named second app is built
        // from the remote options and uses config.appName, so both can exist at once.
        FirebaseApp.initializeApp(this)
        val options = FirebaseOptions.Builder()
            .setApiKey(config.apiKey)
            .setProjectId(config.projectId)
            .setApplicationId(config.applicationId)
            .setGcmSenderId(config.gcmSenderId)
            .build()

        // Firebase throws if an app with this name already exists; initNotificationTools catches
        // that, and OneSignal is then skipped.
        val secondApp = FirebaseApp.initializeApp(
            applicationContext,
            options,
            config.appName
        )
        // Published in the companion for code that needs the remote Firebase settings or app.
        firebaseConfig = config
        firebaseApp = secondApp
        val firebaseInstanceID = FirebaseInstanceId.getInstance(secondApp)
        val gcmSenderId = config.gcmSenderId
        try {
            val oldFirebaseToken = settingPreferences.fireBaseToken.token
            // getToken is a blocking call, which is one reason initFirebase runs inside onCreate's
            // background coroutine; a null token becomes "".
            val newFirebaseToken = firebaseInstanceID.getToken(gcmSenderId, "FCM")?:""
            Log.d(
                "APPP",
                "initFirebase: oldFirebaseToken=$oldFirebaseToken, newFirebaseToken=$newFirebaseToken"
            )
            // A blank stored token is always replaced, even by "". Otherwise only a non-empty,
            // different token is saved: stored "a" and new "" keeps "a"; stored "a" and new "b"
            // saves "b" and sets the resend flag.
            if (oldFirebaseToken.isBlank()) {
                saveFireBaseToken(newFirebaseToken)
            } else {
                if (newFirebaseToken.isNotEmpty() && newFirebaseToken != oldFirebaseToken) {
                    saveFireBaseToken(newFirebaseToken)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Channels exist only from API 26; creating an existing id again just updates its name and
     * description.
     */
    private fun initNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.default_notification_channel_name)
            val description = getString(R.string.default_notification_channel_description)
            val id = getString(R.string.default_notification_channel_id)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(id, name, importance)
            channel.description = description
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

     /**
      * Firebase first, then OneSignal, in one try, so an exception from initFirebase also skips
      * OneSignal.
      */
     internal fun initNotificationTools() {
        try {
            initFirebase()
            initOneSignal()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initOneSignal() {
        // Same parse-or-default rule as initFirebase, for the OneSignal app id.
        val serviceConfig = featureFlagHelper.growthBookSDK.getFeature("onesignal_config")

        var appServiceConfig: OneSignalConfig? = null

        if (serviceConfig?.value != null) {
            val strConfig = serviceConfig.value.toString()
            appServiceConfig =
                try {
                    featureFlagHelper.gson.fromJson(
                        strConfig,
                        object : TypeToken<OneSignalConfig>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
        }

        val config = appServiceConfig ?: OneSignalConfig()
        // Location sharing is set before initWithContext, and the app id is set right after it.
        OneSignal.setLocationShared(false)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(config.appId)
        OneSignal.promptLocation()
        // Reads logId and pushLogType from the push's extra data (empty strings when absent),
        // reports the receipt, then completes with the notification so it is still shown.
        OneSignal.setNotificationWillShowInForegroundHandler{ notificationReceivedEvent ->
            val data = notificationReceivedEvent.notification.additionalData
            val logId = data?.optString("logId").orEmpty()
            val pushLogType = data?.optString("pushLogType").orEmpty()

            notificationRepository.sendReceivedNotificationEvent(logId, pushLogType)

            notificationReceivedEvent.complete(notificationReceivedEvent.notification)
        }

        // Taps on notifications are handled with the application context, since no activity exists
        // here.
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(applicationContext))
        OneSignal.disableGMSMissingPrompt(true)
    }

     /**
      * Same parse-or-default rule; Sentry starts only when the parsed or default config has
      * enabled set.
      */
     internal fun initSentry() {
        val serviceConfig = featureFlagHelper.growthBookSDK.getFeature("app_sentry_config")

        var appServiceConfig: SentryConfig? = null

        if (serviceConfig?.value != null) {
            val strConfig = serviceConfig.value.toString()
            appServiceConfig =
                try {
                    featureFlagHelper.gson.fromJson(
                        strConfig,
                        object : TypeToken<SentryConfig>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
        }

        val config = appServiceConfig ?: SentryConfig()

        if (config.enabled) {
            SentryAndroid.init(this) { options ->
                options.dsn = config.dsn
                // Every report carries this fixed environment name, whatever the config says.
                options.environment = "production"
            }
        }
    }

    /**
     * Stored version 0 means no version was recorded yet: the current one is stored and no event
     * is sent. With 1200 stored and 1205 running, app_update from 1200 to 1205 is sent and 1205
     * stored; an equal or lower version does nothing.
     */
    private fun reportLifecycleEvents() {
        val versionCode = appVersionUtil.getVersionCode().toInt()
        val lastUpdateVersion = installIdentityStore.lastUpdateVersion
        if (lastUpdateVersion == 0) {
            installIdentityStore.lastUpdateVersion = versionCode
        } else if (versionCode > lastUpdateVersion) {
            lifecycleTracker.track(
                "app_update",
                mapOf("from_version" to lastUpdateVersion, "to_version" to versionCode)
            )
            installIdentityStore.lastUpdateVersion = versionCode
        }
    }

    /**
     * A null token is stored as ""; each save sets the resend flag so the token is sent again.
     */
    private fun saveFireBaseToken(firebaseToken: String?) {
        settingPreferences.fireBaseToken = FireBaseToken(token = firebaseToken.orEmpty())
        settingPreferences.fireBaseTokenShouldSendAgain = FireBaseTokenShouldSendAgain(true)
    }

    /**
     * Application.getProcessName exists only from API 28, so older versions skip the whole step.
     */
    private fun setWebViewDirectoryBasedOnRunningProcess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return

        val processName = Application.getProcessName()
        // WebView cannot share one data directory between processes, so each secondary process
        // gets a suffix from its own name; this must run before that process uses WebView.
        if (packageName != processName) { // If !getPackageName().equals(Application.getProcessName()), we know that the application self is in a process called "com.example.app:service"
            try {
                WebView.setDataDirectorySuffix(processName) // Setup the service to use a new directory
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers the client info with EventHelper, then the user agent and device data with
     * NetworkModule.
     */
    @SuppressLint("HardwareIds")
    private fun setupNetworkModule() {
        EventHelper.init(
            ClientInfo(
                project = "android.customer",
                clientVersion = "13.3.1-MK",
                deviceId = deviceId,
                clientName = "customer",
                platform = "android",
                androidVersion = Build.VERSION.SDK_INT
            )
        )

        // On a first run the stored agent is blank, so updateUserAgent does nothing and the
        // default WebView agent is fetched and stored below.
        var userAgent = settingPreferences.userAgent.userAgent
        updateUserAgent(userAgent)
        if (userAgent.isBlank()) {
            try {
                // May throw, for example when no WebView is available; userAgent then stays blank
                // and the blank value is passed to NetworkModule.
                userAgent = WebSettings.getDefaultUserAgent(applicationContext)
                settingPreferences.userAgent = UserAgent(userAgent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        NetworkModule.init(object : NetworkModuleConfig {
            override fun getProject(): String = "customer"

            override fun getDeviceId(): String = this@App.deviceId

            override fun getApp(): Applications = Applications.Customer

            override fun getAppVersionName(): String = "13.3.1-MK"

            override fun getClient(): String = "customer"

            override fun getAndroidVersion() = Build.VERSION.SDK_INT

            // Returns the userAgent captured when setupNetworkModule ran.
            override fun getUsrAgent(): String = userAgent
        })
    }

    /**
     * Gives the WebView module the same version name as the network module and the distribution
     * for the build flavor.
     */
    private fun setupWebViewModule() {
        WebviewModuleConfig.Config.appVersionName = "13.3.1-MK"
        WebviewModuleConfig.Config.appDistribution = AppDistribution.fromFlavor("myket")
    }

    private fun updateUserAgent(userAgent: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && userAgent.isNotEmpty()) {
            runCatching {
                val userAgentWebViewVersion = userAgent.split("Chrome/")[1].split(" ")[0]
                val webViewVersion = try {
                    val pInfo: PackageInfo = applicationContext.packageManager
                        .getPackageInfo("com.google.android.webview", 0)
                    pInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    val webViewPackage = WebViewCompat.getCurrentWebViewPackage(this)
                    webViewPackage?.versionName
                }
                if (webViewVersion != null) {
                    // When isOlderVersionFrom is true for the installed version against the
                    // agent's, the agent's version text is swapped for the installed one.
                    if (webViewVersion.isOlderVersionFrom(newVersion = userAgentWebViewVersion)) {
                        // replace changes every occurrence of the old version text, and only
                        // settingPreferences gets the new agent.
                        val replaceUserAgent = userAgent.replace(userAgentWebViewVersion, webViewVersion)
                        settingPreferences.userAgent = UserAgent(replaceUserAgent)
                    }
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Read after injection, so workerFactory is set and workers are built with Hilt.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Setup that others depend on runs synchronously on the main thread; network, Firebase and
     * analytics setup runs in background coroutines.
     */
    override fun onCreate() {
        // Set first, so the older code that reaches the application through App.context works
        // from the start of injection on.
        mInstance = this
        // Hilt_App injects the @Inject fields here, so none of them may be read before this call.
        super.onCreate()

        // Must come before anything in this process touches WebView.
        setWebViewDirectoryBasedOnRunningProcess()
        // First reader of deviceId and the stored user agent.
        setupNetworkModule()
        GlideHelper.initialize(this)
        UIKitModule.init(CustomerConfig())
        FeatureRegistrationModule.init(CustomerConfig())
        ChatModule.init(CustomerConfig())

        // The GrowthBook steps run in order: features, host config, remote values; later steps
        // need the loaded SDK.
        if (!isFastTestStartupEnabled) {
            defaultCoroutineScope.launch {
                // isolate each critical init.
                // GrowthBook/host failure must allow Firebase/OneSignal/analytics + lifecycle reporting to run.
                try {
                    try {
                        // Loads features before any getFeature call; main_host_config, Firebase,
                        // OneSignal and Sentry all read from it.
                        growthBookHelper.initialize(deviceId, appVersionUtil.getVersionCode().toInt())
                        Log.d("BASE_HOST_TAG_LOG", "BuildConfig.IS_DEV: false")
                        val serviceConfig = featureFlagHelper.growthBookSDK.getFeature("main_host_config")
                        var hostsConfig: HostsConfigResponseModel.Data.Features.MainHostConfig.Config? = null
                        if (serviceConfig?.value != null) {
                            val strConfig = serviceConfig.value.toString()
                            hostsConfig =
                                try {
                                    featureFlagHelper.gson.fromJson(
                                        strConfig,
                                        object : TypeToken<HostsConfigResponseModel.Data.Features.MainHostConfig.Config>() {}.type
                                    )
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    null
                                }
                        }
                        // With no or malformed host JSON, the default Config's hosts are set.
                        val config = hostsConfig ?: HostsConfigResponseModel.Data.Features.MainHostConfig.Config()
                        BaseHosts.setHosts(config)
                        // Runs only after the hosts are set; an exception in any earlier step
                        // skips it.
                        applyRemoteConfig()
                    } catch (e: Exception) {
                        // Any failure in this block leaves the default hosts, and start-up
                        // continues.
                        Log.e("APP_INIT", "GrowthBook/host init failed; using default hosts", e)
                    }
                } finally {
                    // In finally, so hosts are marked ready whether the host step succeeded,
                    // failed or was cancelled.
                    BaseHosts.markHostsReady()
                }

                // Seen messages queued before the app was last stopped are sent now.
                syncSeenMessagesJob.syncPendingOnStartup()

                // Sentry
                launch {
                    // Own try and coroutine, so a Sentry failure cannot stop push or analytics
                    // start-up.
                    try {
                        initSentry()
                    } catch (e: Exception) {
                        Log.e("APP_INIT", "initSentry failed", e)
                    }
                }

                // OneSignal/FCM + analytics init
                launch {
                    // Runs in order: push tools, AppMetrica, then analytics; an exception skips
                    // what follows in this block.
                    try {
                        initNotificationTools()
                        appMetricaTools.initAppMetrica()
                        analyticTools.initialize(
                            appVersionName = appVersionUtil.getVersionName(),
                            deviceId = deviceId
                        )
                    } catch (e: Exception) {
                        Log.e("APP_INIT", "notification/analytics init failed", e)
                    }
                }
            }
        } else {
            // Fast test start-up skips remote config, so hosts are marked ready at once with the
            // defaults.
            BaseHosts.markHostsReady()
        }

        if (!isFastTestStartupEnabled) {
            defaultCoroutineScope.launch {
                try {
                    // Separate coroutine, so update tracking runs even when the GrowthBook step
                    // fails or is slow.
                    reportLifecycleEvents()
                } catch (e: Exception) {
                    Log.e("APP_INIT", "lifecycle reporting failed", e)
                }
            }

            defaultCoroutineScope.launch {
                // get() builds the referrer manager here, off the main thread.
                installReferrerManager.get().process()
            }
        }

        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setupWebViewModule()
        initNotificationChannels()
    }

    /**
     * Only Coil's memory cache is cleared; its disk cache stays.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        val imageLoader = Coil.imageLoader(applicationContext)
        imageLoader.memoryCache?.clear()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Cancels the companion job, which stops work launched in applicationScope such as
        // initGrowthBook.
        job.cancel()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Only the exact RUNNING_LOW level (10) clears Coil's cache. Levels from MODERATE (60) up,
        // such as COMPLETE (80), request garbage collection but do not clear the cache.
        if (level == TRIM_MEMORY_RUNNING_LOW) {
            val imageLoader = Coil.imageLoader(applicationContext)
            imageLoader.memoryCache?.clear()
        }
        if (level >= TRIM_MEMORY_MODERATE) {
            // try calling the system garbage collector.
            System.gc()
        }
    }

    companion object {

        /** Set while the older cart screen loads a page without its progress dialog. */
        @JvmField
        var skipCartProgress: Boolean = false

        /** How many filters the older filter page has applied to the search (its label shows it). */
        @JvmField
        var appliedFilterCount: Int = 0

        /**
         * Volatile, so a value set on a test thread is seen by onCreate on the main thread.
         */
        @Volatile
        private var fastTestStartupEnabled: Boolean = false

        private val isFastTestStartupEnabled: Boolean
            get() = fastTestStartupEnabled

        /**
         * Takes effect only if called before onCreate, which reads the flag twice.
         */
        fun enableFastTestStartup() {
            fastTestStartupEnabled = true
        }

        @Suppress("detekt:MaxLineLength")
        private const val APP_CENTER_SECRET_CODE: String = "YOUR_APP_CENTER_SECRET"

        /**
         * Shared by applicationScope; cancelled in onTerminate.
         */
        val job: CompletableJob = SupervisorJob()
        val applicationScope = CoroutineScope(Dispatchers.IO + job)

        /**
         * The running application; null only before onCreate.
         */
        @JvmStatic
        var mInstance: App? = null
            /**
             * Only onCreate assigns it, before injection.
             */
            private set

        /**
         * Throws IllegalStateException with this message when called before onCreate.
         */
        @JvmStatic
        fun getInstance(): App = checkNotNull(mInstance) { "App is not created yet" }

        /** Whether a user is signed in: an access token is stored. */
        @JvmStatic
        fun isLoggedIn(): Boolean = getInstance().authTokenStore.doesTokenExist()

        /**
         * The credit discount of a group buy: a share of the price that the user's credit takes
         * off, up to a cap. The group-buy screens name it credit discount, coupon commission or
         * group-buy credit. Off until a setting turns it on.
         */
        @JvmField var groupBuyCredit: GroupBuyCredit = GroupBuyCredit()

        /** Ids that the older reminder list checks for a wish-listed product; nothing fills it yet. */
        @JvmField var wishlistIds: MutableSet<Long> = mutableSetOf()

        /** The same for the older vendor page's share sheet, by the products' id text; nothing fills it yet. */
        @JvmField var wishListProductIds: MutableSet<String> = mutableSetOf()

        /**
         * These five read the same groupBuyCredit: both percent functions return the same value,
         * and both cap functions do too.
         */
        @JvmStatic
        fun creditDiscountPercent(): Int = groupBuyCredit.percent()

        @JvmStatic
        fun maxCreditDiscount(): Long = groupBuyCredit.cap()

        @JvmStatic
        fun isCouponCommissionEnabled(): Boolean = groupBuyCredit.isEnabled()

        @JvmStatic
        fun getCouponCommissionPercent(): Int = groupBuyCredit.percent()

        @JvmStatic
        fun getMaxCouponCommission(): Long = groupBuyCredit.cap()

        /**
         * The application context, for code that has no context of its own.
         */
        @JvmStatic
        val context: Context
            get() = getInstance().applicationContext

        /**
         * Same value as context, under a second name.
         */
        @JvmStatic
        val appContext: Context
            get() = context

        // Values that the start-up (applyRemoteConfig, the main screens) sets and older screens read.
        lateinit var searchConfig: SearchConfig
        /** The user's favourite categories' ids; a product of one is shared as such. Nothing fills it yet. */
        @JvmField var categoriesFavorite: ArrayList<Long> = arrayListOf()
        /**
         * Null until applyRemoteConfig reads an update model.
         */
        @JvmField var updateAppConfig: UpdateAppConfig? = null
        @JvmField var supportLink: String = ""
        // The referral screens' gift amount (rials) and share texts; no start-up value sets them.
        @JvmField var referralGiftAmount: Long = 0
        @JvmField var shareMessage: String = ""
        @JvmField var inviteText: String = ""
        // The older invite page's rewards, texts, share text, gift/landing/progress JSON and
        // leaderboard switch; no start-up value sets them.
        @JvmField var inviteRewardAmount: Long = 0
        @JvmField var inviteDescriptionRewardAmount: Long = 0
        @JvmField var inviteTexts: InviteTexts = InviteTexts()
        @JvmField var inviteShareText: String = ""
        @JvmField var inviteGiftsJson: String = ""
        @JvmField var inviteLandingJson: String = ""
        @JvmField var inviteProgressJson: String = ""
        @JvmField var leaderboardSettings: LeaderBoardConfig = LeaderBoardConfig()
        /** The longest comment allowed; 0 keeps the comment bar's own limit. */
        @JvmField var maxCommentLength: Int = 0
        @JvmField var supportPhoneNumber: String = ""
        // The older cash-out screen's success text; no start-up value sets it.
        @JvmField var cashCreditSuccessMessage: String = ""
        @JvmField var adsMainRoute: String? = null
        @JvmField var khabarChinConfig: KhabarChinConfig = KhabarChinConfig()
        @JvmField var userSearchTab: Int = 0
        @JvmField var bankItems: ArrayList<BankItem> = arrayListOf()
        /**
         * Null until applyRemoteConfig copies the charge-credit gateway list.
         */
        @JvmField var bankItemsForCredit: ArrayList<BankItem>? = null
        /**
         * Both stay 0 until applyRemoteConfig reads the charge-credit bounds.
         */
        @JvmField var chargeCreditMinimumAmount: Int = 0
        @JvmField var chargeCreditMaximumAmount: Int = 0
        @JvmField var validCategoryReview: ArrayList<Int> = arrayListOf()
        /**
         * ALL unless applyRemoteConfig finds a search_tab that names a SearchTab constant.
         */
        @JvmField var searchTab: SearchTab = SearchTab.ALL
        @JvmField var automationConfig: AutomationConfig = AutomationConfig()
        @JvmField var exploreConfig: ExploreConfig = ExploreConfig()
        /** Off: the explore page hides its tab strip and shows the selected tab only. */
        @JvmField var showExploreTabs: Boolean = true
        @JvmField var productCardConfig: ProductCardConfig? = null
        @JvmField var submitProblemItems: SubmitProblemItems = SubmitProblemItems()
        @JvmField var announcementsTabsRemoteConfig: AnnouncementsConfigs? = null
        /**
         * Stays 0 until the remote config has a positive whole number.
         */
        @JvmField var activeEngagementSeconds: Int = 0
        @JvmField var experimentTrustToolbar: JSONObject? = null
        @JvmField var addressSummaryModel: AddressSummaryModel? = null
        @JvmField var savedInstance: Bundle? = null
        @JvmField var firstStart: Boolean = true
        @JvmField var PRODUCT_UTM_SOURCE: String? = null
        @JvmField var PRODUCT_UTM_MEDIUM: String? = null
        /**
         * A default config until initFirebase replaces it with the parsed or default config it
         * used.
         */
        @JvmField var firebaseConfig: FirebaseConfig = FirebaseConfig()
        /**
         * The same fixed version text that setupNetworkModule and setupWebViewModule pass on.
         */
        @JvmField val appVersionName: String = "13.3.1-MK"
        // Page-load records of server_call_logging, by page name; with appMonitoring off they are not posted.
        @JvmField var appMonitoring: Boolean = false
        /**
         * Keyed by page name; a value may be null.
         */
        @JvmField val serverCallsTrackerHashMap: HashMap<String, ServerCallsTrackerEntity?> = hashMapOf()

        /**
         * The Firebase app that initFirebase builds from the remote config; null before that.
         */
        @JvmStatic
        var firebaseApp: FirebaseApp? = null
            /**
             * Only initFirebase sets it, to the named second app.
             */
            private set

        /**
         * Uses the default Firebase app from resources, not the named second app.
         */
        @JvmStatic
        fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        /**
         * Reads the stored token, which is "" until one is saved; throws when called before
         * onCreate.
         */
        @JvmStatic
        fun getFirebaseToken(): String = getInstance().settingPreferences.fireBaseToken.token
    }
}
