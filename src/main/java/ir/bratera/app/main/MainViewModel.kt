/*
 * Runs the main screen's startup and session state. Each MainEvent comes in through onEvent, which
 * may remember the intent or start side work. It then goes through applyTransition, which asks
 * StateBasedMainEventManager for the next StateBasedMainState and sends the UI the effects that
 * come with it. Startup is one job that can be cancelled: it checks the network, starts the
 * post-network observers, fetches the update config with a timeout, and then settles on intro,
 * login, a forced update or the main screen. When StateBasedMainStartupTestHooks is active, the
 * route, network, update and promotion answers come from it. Two flags keep each group of side
 * effects to one run per ViewModel.
 */
package ir.bratera.app.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel.Data.Features.UpdateConfig.Config
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCase
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.feature.promotion.domain.useCase.FetchPromotionUseCase
import com.bratera.app.feature.promotion.domain.useCase.ReDownloadMissingMediaUseCase
import com.bratera.app.feature.promotion.domain.useCase.ValidatePromotionUseCase
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.AppVersionUtil
import ir.bratera.app.OrderRepository
import ir.bratera.app.auth.IsUserLoggedInUseCase
import ir.bratera.app.common.utils.SentryConfig
import ir.bratera.app.datacenter.domain.DataCenterTester
import ir.bratera.app.logout.ForceLogoutUseCase
import ir.bratera.app.main.model.MainEffect
import ir.bratera.app.main.model.MainEvent
import ir.bratera.app.main.model.NoInternetState
import ir.bratera.app.main.model.StateBasedMainState
import ir.bratera.app.notification.data.NotificationRepository
import ir.bratera.app.remotconfig.model.items.FeedBackConfig as FeedBackByShake
import ir.bratera.app.splash.AppUpdateInfo
import ir.bratera.app.testing.startup.IntentStartupTestScenario
import ir.bratera.app.testing.startup.StateBasedMainStartupTestHooks
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The base class holds the state: reads go through currentState and writes through setState and
 * setUiEffect. In this class every write goes through applyTransition, except the basket reset on
 * logout.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationRepository: NotificationRepository,
    private val basketRepository: OrderRepository,
    internal val chatUnreadUseCase: ChatUnreadUseCase,
    private val fetchPromotionUseCase: FetchPromotionUseCase,
    private val validatePromotionUseCase: ValidatePromotionUseCase,
    private val reDownloadMissingMediaUseCase: ReDownloadMissingMediaUseCase,
    internal val forceLogoutUseCase: ForceLogoutUseCase,
    private val dataCenterTester: DataCenterTester,
    private val mainIntentHandler: MainIntentHandler,
    private val featureFlagHelper: FeatureFlagHelper,
    private val eventHelper: EventHelper,
    private val deepLinkDataProvider: DeepLinkDataProvider,
    private val settingPreferences: SettingPreferences,
    internal val savedStateHandle: SavedStateHandle,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val featureFlagApiDataSource: FeatureFlagApiDataSource,
    appVersionUtil: AppVersionUtil,
    private val networkUtils: NetworkUtils,
    private val stateBasedMainEventManager: StateBasedMainEventManager,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<StateBasedMainState, MainEffect>(
    currentUserManager,
    viewEventManager,
    viewErrorMapper
) {
    /**
     * Read once when the ViewModel is built. Both the optional and the forced update checks
     * compare remote version codes against this value.
     */
    private val appVersionCode: Long = appVersionUtil.versionCode

    /**
     * The startup chain now running, if any. A new run cancels it, and startStartupChainIfNeeded
     * reads isActive on it so a second run is not started alongside it.
     */
    private var startupJob: Job? = null
    /**
     * Set on the first real run so promotions, unread chat count and push registration start at
     * most once, even if SplashResolvedToMain arrives again.
     */
    private var hasInitializedMainSideEffects = false
    /**
     * Set on the first real run so a retry after a network or update failure does not subscribe to
     * the event bus or collect the basket flow a second time.
     */
    private var hasInitializedPostNetworkSideEffects = false
    /**
     * Latest intent from ActivityCreated or NewIntentReceived. It is replayed as a HandleIntent
     * effect only once startup lands on the main screen.
     */
    private var lastIntent: Intent? = null

    init {
        // The saved flag means hidden, so it is inverted: true gives isVisible = false. When the
        // key is absent, the initial state is left as it is.
        val isHideBottomBar = savedStateHandle.get<Boolean>("isBottomBarHide")
        if (isHideBottomBar != null) {
            applyTransition(MainEvent.BottomBarVisibilityChanged(isVisible = !isHideBottomBar))
        }
    }

    /**
     * When the hooks are active, the probe records StartupCompleted before the transition runs.
     * The new state is set before any effect is emitted, so each effect reaches the UI after the
     * state it came with.
     */
    private fun applyTransition(event: MainEvent) {
        if (StateBasedMainStartupTestHooks.isActive() && event == MainEvent.StartupCompleted) {
            StateBasedMainStartupTestHooks.probe.recordStartupCompleted()
        }
        val result = stateBasedMainEventManager.transition(currentState, event)
        setState { result.state }
        result.effects.forEach { effect ->
            setUiEffect { effect }
        }
    }

    /**
     * Result of the update check. Both fields null means no prompt, which is also the answer on
     * timeout or on any failed step.
     */
    data class AppUpdateDecision(
        val optionalUpdateInfo: AppUpdateInfo? = null,
        val forceUpdateInfo: AppUpdateInfo? = null
    )

    override fun createInitialState(): StateBasedMainState = StateBasedMainState()

    /**
     * If either the Firebase-token flag or the automation config asks for it, registration is
     * launched after 3 seconds. Otherwise only the unsubscribed-user check runs.
     */
    private fun checkAllConditionsToRegisterUserToOnesignal() {
        val shouldSendFirebase = settingPreferences.shouldSendFireBaseToken().shouldSend
        val onesignalAddPlayer = notificationRepository.getAutomationConfig().onesignalAddPlayer

        if (shouldSendFirebase || onesignalAddPlayer) {
            viewModelScope.launch {
                delay(3000L)
                notificationRepository.registerUserToOneSignal()
            }
        } else {
            checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        }
    }

    private fun checkIfUserIsUnsubscribedAndRegisterToOneSignal() {
        viewModelScope.launch {
            notificationRepository.checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        }
    }

    private fun configSentryUser(currentUserManager: CurrentUserManager) {
        // A missing name or mobile becomes an empty string before the user data is handed to
        // SentryConfig along with the content resolver.
        val user = currentUserManager.getCurrentUser()
        SentryConfig.setConfig(
            user?.name.orEmpty(),
            user?.currentUserId.toString(),
            context.contentResolver,
            user?.mobile.orEmpty(),
        )
    }

    private fun fetchPromotionData(currentUserManager: CurrentUserManager) {
        // Does nothing when there is no current user. Otherwise the id is passed to the promotion
        // fetch as a string.
        currentUserManager.getCurrentUser()?.let {
            viewModelScope.launch {
                fetchPromotionUseCase.invoke(it.currentUserId.toString())
            }
        }
    }

    /**
     * The basket flow and the cart event bus both write basketCount, so the latest emission
     * from either one wins.
     */
    internal fun getBasketItemCount() = viewModelScope.launch {
        // distinctUntilChanged drops a summary equal to the one before it, so BasketCountChanged
        // is sent only when the count actually changes.
        basketRepository.getBasketSummary()
            .distinctUntilChanged()
            .collect { count -> onEvent(MainEvent.BasketCountChanged(count)) }
    }

    private fun getUnreadMessagesCount() {
        // The chat config is parsed from the JSON of the conversation_client_configs flag. A
        // missing flag, a null value or a JsonSyntaxException all fall back to
        // ChatRemoteConfig.getDefault(). Other exceptions are not caught here.
        val remoteConfig = try {
            featureFlagHelper.growthBookSDK.getFeature("conversation_client_configs")?.value?.toString()?.let { rawValue ->
                val type: Type = object : TypeToken<ChatRemoteConfig?>() {}.type
                featureFlagHelper.gson.fromJson<ChatRemoteConfig?>(rawValue, type)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } ?: ChatRemoteConfig.getDefault()

        // When the flag is off, no refresh or collection happens and unreadCount stays at its
        // initial value.
        if (remoteConfig.featuresFlags.unseenMessageCount) {
            chatUnreadUseCase.refresh()
            // Collection runs in viewModelScope, so it lasts until the ViewModel is cleared and
            // sends UnreadCountChanged for every emitted count.
            viewModelScope.launch {
                chatUnreadUseCase.combinedUnreadCount.collect { onEvent(MainEvent.UnreadCountChanged(it)) }
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun getUpdateConfigObject(
        context: Context,
        result: UpdateConfigResponseModel.Data.Features.UpdateConfig,
    ): Config? {
        // With no rules at all, the default config is used directly and no user or device lookup
        // is made.
        if (result.rules.isNullOrEmpty()) return result.defaultValue

        val userId = currentUserManager.getCurrentUser()?.currentUserId?.toString()
        // ANDROID_ID lets a rule target a single device; the HardwareIds suppression on this
        // method covers this read.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // The last rule matching the user or the device wins; a rule without a condition is the fallback
        var ruleForCondition: Config? = null
        var ruleForEveryUser: Config? = null

        // Example: rules A (condition id "7") and B (no condition), user 7, and a device id that
        // matches no rule. A's force goes into ruleForCondition and B's into ruleForEveryUser, so
        // A's config is returned.
        for (rule in result.rules.orEmpty()) {
            when {
                userId != null && rule.condition?.id == userId -> ruleForCondition = rule.force
                rule.condition?.deviceId == deviceId -> ruleForCondition = rule.force
            }
            if (rule.condition == null) ruleForEveryUser = rule.force
        }

        // Falls back in order: the matched rule, then the rule without a condition, then
        // defaultValue. A matched rule whose force is null also falls through to the next choice.
        return ruleForCondition ?: ruleForEveryUser ?: result.defaultValue
    }

    private fun initializeMainSideEffects() {
        // The suppression check comes before the flag is set, so a suppressed call leaves the flag
        // false.
        if (StateBasedMainStartupTestHooks.shouldSuppressRealSideEffects()) return
        if (hasInitializedMainSideEffects) return
        hasInitializedMainSideEffects = true
        fetchPromotionData(currentUserManager)
        getUnreadMessagesCount()
        checkAllConditionsToRegisterUserToOnesignal()
    }

    /**
     * Called once the network is confirmed and before the update check. Its work therefore starts
     * even when a forced update then ends the chain.
     */
    private fun initializePostNetworkSideEffects() {
        if (StateBasedMainStartupTestHooks.shouldSuppressRealSideEffects()) return
        if (hasInitializedPostNetworkSideEffects) return
        hasInitializedPostNetworkSideEffects = true
        observeCartCountUpdate()
        getBasketItemCount()
        observeLogoutEvent()
        observeHideBottomBarEvent()
        configSentryUser(currentUserManager)
        startDataCenterTester()
        sendAppOpenEvent()
    }

    /**
     * A null or unparsable version never counts as newer. Remote 125 against installed 120 gives
     * true; 120 against 120 gives false.
     */
    private fun isUpdateNeeded(versionCode: Int?) = versionCode != null && versionCode > appVersionCode

    private fun isUserLogin(): Boolean {
        // A scripted route overrides the real check. LOGGED_IN counts as logged in, both guest
        // routes count as not logged in, and only with no route does the use case decide.
        return when (StateBasedMainStartupTestHooks.resolveRoute()) {
            IntentStartupTestScenario.Route.LOGGED_IN -> true
            IntentStartupTestScenario.Route.GUEST_FIRST_OPEN,
            IntentStartupTestScenario.Route.GUEST_RETURNING -> false
            null -> isUserLoggedInUseCase()
        }
    }

    private fun observeCartCountUpdate() = viewModelScope.launch {
        // One handler is built per subscription and reused for every UpdateCartCountEvent it
        // receives.
        val handler = ObserveCartCountUpdateHandler(this@MainViewModel)
        EventBus.subscribe<UpdateCartCountEvent> { handler.handle(it) }
    }

    private fun observeHideBottomBarEvent() = viewModelScope.launch {
        val handler = ObserveHideBottomBarEventHandler(this@MainViewModel)
        EventBus.subscribe<HideBottomBarEvent> { handler.handle(it) }
    }

    private fun observeLogoutEvent() = viewModelScope.launch {
        // The count is cleared before the logout is handed on; the subscriber then runs the forced
        // logout, resets the chat count and sends the user to login.
        val subscriber = ObserveLogoutEventSubscriber(this@MainViewModel)
        EventBus.subscribe<LogoutEvent> {
            setState { copy(basketCount = null) }
            subscriber(it)
        }
    }

    /**
     * Any active hook skips the network entirely. Otherwise a 2-second timeout, a wrapper that is
     * not Success, or any missing level of the response gives an empty decision, so startup goes
     * on without an update prompt.
     */
    private suspend fun resolveAppUpdate(): AppUpdateDecision {
        if (StateBasedMainStartupTestHooks.isActive()) {
            return AppUpdateDecision(
                optionalUpdateInfo = StateBasedMainStartupTestHooks.resolveOptionalUpdateInfo(),
                forceUpdateInfo = StateBasedMainStartupTestHooks.resolveForceUpdateInfo()
            )
        }

        val result = withTimeoutOrNull(2_000L) {
            featureFlagApiDataSource.getUpdateConfigV2()
        } ?: return AppUpdateDecision()

        if (result !is DataWrapper.Success) return AppUpdateDecision()
        val data = result.data.data ?: return AppUpdateDecision()
        val updateConfig = data.features?.updateConfig ?: return AppUpdateDecision()
        val param = getUpdateConfigObject(
            context = context,
            result = updateConfig,
        ) ?: return AppUpdateDecision()

        // An optional update is offered only when latestVersionCode parses and is higher than the
        // installed code.
        val optionalUpdate = if (isUpdateNeeded(param.latestVersionCode?.toIntOrNull())) {
            AppUpdateInfo(
                versionCode = param.latestVersionCode,
                versionName = param.latestVersionName,
                versionDescription = param.latestDescription,
                isForce = false
            )
        } else {
            null
        }
        // A forced update applies when the installed code is listed in forceVersionCodes, or when
        // latestForceVersionCode is higher. Example: installed 120 with forceVersionCodes [118,
        // 120] forces an update even if latestForceVersionCode is 100.
        val isForceVersion = (param.forceVersionCodes ?: emptyList()).contains(appVersionCode.toInt())
        val isUpdateNeeded = isForceVersion ||
            isUpdateNeeded(param.latestForceVersionCode?.toIntOrNull())
        val forceUpdate = if (!isUpdateNeeded) {
            null
        } else {
            // The forced info takes the force version code and force description, but shares
            // latestVersionName with the optional info.
            AppUpdateInfo(
                versionCode = param.latestForceVersionCode,
                versionName = param.latestVersionName,
                versionDescription = param.latestForceDescription,
                isForce = true
            )
        }
        return AppUpdateDecision(
            optionalUpdateInfo = optionalUpdate,
            forceUpdateInfo = forceUpdate
        )
    }

    // Startup path driven entirely by the test hooks, without network or update checks
    private fun runScriptedStartupChain() {
        // Emits StartupCheckRequested and then AppUpdateCheckStarted in the same order as
        // runStartupChain, so transitions see the same event sequence before any resolution. A
        // force update from the hooks ends the chain.
        applyTransition(MainEvent.StartupCheckRequested)
        applyTransition(MainEvent.AppUpdateCheckStarted)
        val testForceUpdateInfo = StateBasedMainStartupTestHooks.resolveForceUpdateInfo()
        if (testForceUpdateInfo != null) {
            applyTransition(MainEvent.ForceUpdateDetected(testForceUpdateInfo))
            return
        }
        when (StateBasedMainStartupTestHooks.resolveRoute()) {
            IntentStartupTestScenario.Route.GUEST_FIRST_OPEN -> applyTransition(MainEvent.SplashResolvedToIntro)
            IntentStartupTestScenario.Route.GUEST_RETURNING -> applyTransition(MainEvent.SplashResolvedToLogin)
            IntentStartupTestScenario.Route.LOGGED_IN, null -> {
                // This goes through onEvent rather than applyTransition, so
                // initializeMainSideEffects is also reached; it returns early there while side
                // effects are suppressed.
                onEvent(
                    MainEvent.SplashResolvedToMain(
                        optionalUpdateInfo = StateBasedMainStartupTestHooks.resolveOptionalUpdateInfo(),
                        hasPromotion = StateBasedMainStartupTestHooks.resolveHasPromotion() == true
                    )
                )
                lastIntent?.let { intent ->
                    setUiEffect { MainEffect.HandleIntent(intent = intent) }
                }
            }
        }
    }

    private fun runStartupChain() {
        // Cancels any earlier chain so that only one run writes startup transitions. RetryClicked
        // relies on this to restart cleanly.
        startupJob?.cancel()
        startupJob = viewModelScope.launch {
            if (StateBasedMainStartupTestHooks.shouldSkipStartupInit()) {
                runScriptedStartupChain()
                return@launch
            }

            applyTransition(MainEvent.StartupCheckRequested)
            // The hooks may override the real connectivity answer. When disconnected, the chain
            // stops after NoNetworkDetected and waits for a retry or a resume.
            val isConnected = StateBasedMainStartupTestHooks.resolveNetworkConnected(
                networkUtils.isConnectedToANetwork()
            )
            if (!isConnected) {
                applyTransition(MainEvent.NoNetworkDetected)
                return@launch
            }

            // If the no-internet UI is showing, a delay is inserted before the chain goes on. It
            // is 800 ms unless the hooks change it.
            if (currentState.noInternetState != NoInternetState.Hidden) {
                delay(StateBasedMainStartupTestHooks.recoveryDelayMs(800L))
            }

            initializePostNetworkSideEffects()

            applyTransition(MainEvent.AppUpdateCheckStarted)
            val appUpdateResult = resolveAppUpdate()
            // A forced update ends the chain: no route check, promotion check or intent replay
            // follows.
            appUpdateResult.forceUpdateInfo?.let { force ->
                applyTransition(MainEvent.ForceUpdateDetected(force))
                return@launch
            }

            // A scripted guest route skips the login and first-open checks. LOGGED_IN and no route
            // both reach the real checks, where isUserLogin still follows the script.
            when (StateBasedMainStartupTestHooks.resolveRoute()) {
                IntentStartupTestScenario.Route.GUEST_FIRST_OPEN -> applyTransition(MainEvent.SplashResolvedToIntro)
                IntentStartupTestScenario.Route.GUEST_RETURNING -> applyTransition(MainEvent.SplashResolvedToLogin)
                IntentStartupTestScenario.Route.LOGGED_IN, null -> {
                    if (!isUserLogin()) {
                        // A user who is not logged in goes to intro on first open and to login
                        // otherwise.
                        if (settingPreferences.isFirstOpenModel().isFirstOpen) {
                            applyTransition(MainEvent.SplashResolvedToIntro)
                        } else {
                            applyTransition(MainEvent.SplashResolvedToLogin)
                        }
                        return@launch
                    }

                    // hasPromotion is evaluated only here, after the login check. It also launches
                    // a missing-media re-download in the background.
                    onEvent(
                        MainEvent.SplashResolvedToMain(
                            optionalUpdateInfo = appUpdateResult.optionalUpdateInfo,
                            hasPromotion = hasPromotion()
                        )
                    )
                    // The stored intent is replayed only after the main screen is chosen, so it is
                    // not handled while on intro, login or a forced update.
                    lastIntent?.let { intent ->
                        setUiEffect { MainEffect.HandleIntent(intent = intent) }
                    }
                }
            }
        }
    }

    private fun sendAppOpenEvent(): HashMap<String, Any> {
        // The event carries only is_login; for example {is_login=true} for a logged-in user or for
        // the scripted LOGGED_IN route.
        val properties = HashMap<String, Any>()
        properties["is_login"] = isUserLogin()
        eventHelper.trackEvent("app_open", properties)
        return properties
    }

    private fun startDataCenterTester() = viewModelScope.launch {
        dataCenterTester.start()
    }

    private fun startStartupChainIfNeeded() {
        // A chain starts only when none is active and the state is not ready yet, so repeated
        // resumes during startup do not restart it.
        val chainAlreadyRunning = startupJob?.isActive == true
        if (!chainAlreadyRunning && !currentState.isReady) {
            runStartupChain()
        }
    }

    val problemShakingPermission: Boolean
        get() = settingPreferences.getProblemShakingPermission()

    /**
     * A hook value wins. Otherwise the JSON of the user_feedback_configs flag is parsed, and a
     * missing flag, malformed JSON or a null isEnableShake all give false. The value is read fresh
     * on every access.
     */
    val shakeEnabled: Boolean
        get() = StateBasedMainStartupTestHooks.resolveShakeEnabled()
            ?: (featureFlagHelper.growthBookSDK.getFeature(USER_FEEDBACK_CONFIG_KEY)?.value?.toString()
                ?.let { rawValue ->
                    try {
                        val type = object : TypeToken<FeedBackByShake?>() {}.type
                        return@let featureFlagHelper.gson.fromJson<FeedBackByShake?>(
                            rawValue,
                            type
                        )
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    }
                })?.isEnableShake == true

    fun handleIntent(intent: Intent) {
        // While the hooks are active, the intent is only recorded by the probe and never reaches
        // mainIntentHandler.
        if (StateBasedMainStartupTestHooks.isActive()) {
            StateBasedMainStartupTestHooks.probe.recordHandledIntent(intent)
        } else {
            mainIntentHandler.handleIntent(intent)
        }
    }

    fun hasPromotion(): Boolean {
        // A hook answer returns at once and skips the re-download. Otherwise the re-download is
        // launched and the validation result is returned without waiting for it.
        StateBasedMainStartupTestHooks.resolveHasPromotion()?.let { return it }
        viewModelScope.launch { reDownloadMissingMediaUseCase.invoke() }
        return validatePromotionUseCase()
    }

    override fun onCleared() {
        // Besides the base cleanup, this cancels the startup job and clears the stored deep link
        // data.
        super.onCleared()
        startupJob?.cancel()
        deepLinkDataProvider.clearDeepLinkData()
    }

    fun onEvent(event: MainEvent) {
        when (event) {
            is MainEvent.ActivityCreated -> {
                lastIntent = event.intent
                applyTransition(event)
            }
            MainEvent.ActivityResumed -> {
                // Once the state is ready, resumes are ignored. Before that, each resume
                // transitions and may start the chain.
                if (!currentState.isReady) {
                    applyTransition(event)
                    startStartupChainIfNeeded()
                }
            }
            is MainEvent.NewIntentReceived -> {
                lastIntent = event.intent
                applyTransition(event)
            }
            MainEvent.RetryClicked -> {
                applyTransition(event)
                // A retry always starts a fresh chain and cancels any running one, whatever the
                // ready state.
                runStartupChain()
            }
            is MainEvent.SplashResolvedToMain -> {
                applyTransition(event)
                initializeMainSideEffects()
            }
            is MainEvent.NotificationPermissionResult -> {
                applyTransition(event)
                // After the permission result, startup ends either through shake initialization or
                // directly with StartupCompleted. shakeEnabled is evaluated at this moment.
                if (shakeEnabled) {
                    applyTransition(MainEvent.ShakeInitializationRequested)
                } else {
                    applyTransition(MainEvent.StartupCompleted)
                }
            }
            else -> applyTransition(event)
        }
    }

    companion object {
        private const val USER_FEEDBACK_CONFIG_KEY = "user_feedback_configs"
    }
}
