package ir.bratera.app.main.presentation.main

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import com.bratera.app.common.features.BaseViewModelTestable
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCase
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.AppVersionUtil
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.common.utils.other.SentryConfig
import ir.bratera.app.logout.ForceLogoutUseCase
import ir.bratera.app.main.MainIntentHandler
import ir.bratera.app.datacenter.domain.DataCenterTester
import ir.bratera.app.notification.data.NotificationRepository
import ir.bratera.app.remotconfig.model.items.FeedBackConfig
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Splash behaviour is delegated to SplashViewModelSliceImpl, which is built from the same injected
 * dependencies this view model uses.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationRepository: NotificationRepository,
    private val basketUseCases: BasketUseCases,
    private val chatUnreadUseCase: ChatUnreadUseCase,
    private val promotionUseCase: PromotionUseCase,
    private val forceLogoutUseCase: ForceLogoutUseCase,
    private val dataCenterTester: DataCenterTester,
    private val mainIntentHandler: MainIntentHandler,
    private val featureFlagHelper: FeatureFlagHelper,
    private val eventHelper: EventHelper,
    private val deepLinkDataProvider: DeepLinkDataProvider,
    private val settingPreferences: SettingPreferences,
    private val savedStateHandle: SavedStateHandle,
    private val authTokenStore: AuthTokenStore,
    private val featureFlagApiDataSource: FeatureFlagApiDataSource,
    private val appVersionUtil: AppVersionUtil,
    private val networkUtils: NetworkUtils,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper
) : BaseViewModelTestable(currentUserManager, viewEventManager, viewErrorMapper),

    SplashViewModelSlice by SplashViewModelSliceImpl(
        featureFlagApiDataSource,
        featureFlagHelper,
        authTokenStore,
        currentUserManager,
        settingPreferences,
        networkUtils,
        appVersionUtil
    ) {

    /**
     * Null means the count has not been loaded yet.
     */
    private val _unreadNotificationsCount = MutableStateFlow<Int?>(null)
    val unreadNotificationsCount: StateFlow<Int?> = _unreadNotificationsCount

    private val _basketItemCount = MutableStateFlow<Int?>(null)
    val basketItemCount: StateFlow<Int?> = _basketItemCount.asStateFlow()

    /**
     * The value is restored from SavedStateHandle so the hidden bar survives process recreation.
     * The key must match the one written in observeHideBottomBarEvent.
     */
    private val _hideBottomBarState =
        MutableStateFlow(savedStateHandle.get<Boolean>("isBottomBarHide") ?: false)
    val hideBottomBarState: StateFlow<Boolean> = _hideBottomBarState.asStateFlow()

    private val _forceLogout = MutableStateFlow(false)
    val forceLogout: StateFlow<Boolean> = _forceLogout.asStateFlow()

    /**
     * Most starters launch in viewModelScope, so clearing the view model cancels them. The
     * app_open event and the Sentry setup run synchronously during construction.
     */
    init {
        observeCartCountUpdate()
        fetchPromotionData()
        sendAppOpenEvent()
        getUnreadMessagesCount()
        productAddedToCart()
        productDeleteFromBasket()
        checkAllConditionsToRegisterUserToOnesignal()
        observeLogoutEvent()
        configSentryUser()
        startDataCenterTester()
        observeHideBottomBarEvent()
    }


    private fun checkAllConditionsToRegisterUserToOnesignal(){
        val shouldSendFCMToken = settingPreferences.shouldSendFireBaseToken().shouldSend
        val onesignalAddPlayer = notificationRepository.getAutomationConfig().onesignalAddPlayer
        // The unsubscribed check runs only when both flags are false. Otherwise registration is
        // attempted after a fixed 3000 ms delay.
        if (!shouldSendFCMToken && !onesignalAddPlayer){
            checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        } else {
            viewModelScope.launch {
                delay(3000)
                notificationRepository.registerUserToOneSignal()
            }
        }
    }

    private fun checkIfUserIsUnsubscribedAndRegisterToOneSignal() {
        viewModelScope.launch {
            notificationRepository.checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        }
    }


    private fun configSentryUser() {
        val userName: String = currentUserManager.getCurrentUser()?.name ?: ""
        // With no current user, the id becomes the string "null" and the name becomes "".
        val id: String = currentUserManager.getCurrentUser()?.currentUserId.toString()
        SentryConfig.setConfig(userName, id, context.contentResolver)
    }

    // --- Data Fetching Logic ---

    private fun fetchPromotionData() {
        // With no signed-in user, promotion data is not fetched.
        currentUserManager.getCurrentUser()?.let { currentUser ->
            viewModelScope.launch {
                promotionUseCase.fetchPromotionData(currentUser.currentUserId.toString())
            }
        }
    }

    private fun getUnreadMessagesCount() {
        // Falls back to the default config when the flag is missing or can't be parsed
        val config = featureFlagHelper.growthBookSDK.getFeature("conversation_client_configs")
            ?.value?.toString()?.let { json ->
                try {
                    featureFlagHelper.gson.fromJson<ChatRemoteConfig>(
                        json,
                        object : TypeToken<ChatRemoteConfig>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace(); null
                }
            } ?: ChatRemoteConfig.getDefault()

        // When the flag is off, the count stays null. For example, 3 unread messages and 2 unread
        // notifications publish 5.
        if (config.featuresFlags.unseenMessageCount) {
            chatUnreadUseCase.refresh()
            viewModelScope.launch {
                chatUnreadUseCase.combinedUnreadCount.collect { _unreadNotificationsCount.value = it }
            }
        }
    }

    // --- EventBus Handling ---

    private fun observeCartCountUpdate() = viewModelScope.launch {
        EventBus.events.filterIsInstance<UpdateCartCountEvent>().collectLatest { event ->
            currentCoroutineContext().ensureActive()
            // A negative size means the sender doesn't know the count, so it is reloaded from the
            // basket summary. Zero and positive sizes are published as they are.
            if (event.size >= 0) {
                _basketItemCount.emit(event.size)
            } else {
                // This starts its own job in viewModelScope, so collectLatest cancelling this
                // block for a newer event doesn't stop it.
                getBasketItemCount()
            }
        }
    }

    private fun observeHideBottomBarEvent() = viewModelScope.launch {
        EventBus.events.filterIsInstance<HideBottomBarEvent>().collectLatest { event ->
            currentCoroutineContext().ensureActive()
            // The saved state is written before the flow is updated, so a recreated view model
            // restores the latest value.
            savedStateHandle["isBottomBarHide"] = event.isHide
            _hideBottomBarState.value = event.isHide
        }
    }

    private fun observeLogoutEvent() = viewModelScope.launch {
        EventBus.events.filterIsInstance<LogoutEvent>().collectLatest { event ->
            currentCoroutineContext().ensureActive()
            Log.d("LOG_OUT_TEST", "observeLogoutEvent")
            // The force-logout use case runs only for a forced logout. The chat reset and the
            // forceLogout flag run in every case.
            if (event.isForce) {
                forceLogoutUseCase(event.unsubscribeDevice)
            }
            Log.d("LOG_OUT_TEST", "observeLogoutEvent: Resetting ChatUnreadUseCase")
            chatUnreadUseCase.reset()
            // Nothing in this class sets the flag back to false.
            _forceLogout.emit(true)
        }
    }

    // --- UseCase Stream Collection and Basket Actions ---

    private fun productAddedToCart() = viewModelScope.launch {
        // Null basket items leave the current count unchanged.
        basketUseCases.addToBasket.addToBasket.collect { basketItem ->
            basketItem?.let { _basketItemCount.value = it.itemCount }
        }
    }

    private fun productDeleteFromBasket() = viewModelScope.launch {
        basketUseCases.deleteFromBasket.deleteFromBasket.collect { basketItem ->
            basketItem?.let { _basketItemCount.emit(it.itemCount) }
        }
    }

    private fun sendAppOpenEvent(): HashMap<String, Any> {
        val parameters = HashMap<String, Any>()
        // is_login is always true here, and init ignores the returned map.
        parameters["is_login"] = true

        eventHelper.trackEvent("app_open", parameters)
        return parameters
    }

    private fun startDataCenterTester() = viewModelScope.launch {
        dataCenterTester.start()
    }

    companion object {
        private const val USER_FEEDBACK_CONFIG_KEY = "user_feedback_configs"
    }

    fun getProblemShakingPermission(): Boolean {
        return settingPreferences.getProblemShakingPermission()
    }

    fun getShakeEnabled(): Boolean {
        // A missing flag, a null value or malformed JSON all yield false.
        return featureFlagHelper.growthBookSDK.getFeature(USER_FEEDBACK_CONFIG_KEY)
            ?.value?.toString()?.let { json ->
                try {
                    featureFlagHelper.gson.fromJson<FeedBackConfig>(
                        json,
                        object : TypeToken<FeedBackConfig>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace(); null
                }
            }?.isEnableShake == true
    }


    fun handleIntent(intent: Intent) {
        mainIntentHandler.handleIntent(intent)
    }

    /**
     * The retry download runs asynchronously, so the result reflects the media present at call
     * time.
     */
    fun hasPromotion(): Boolean {
        viewModelScope.launch {
            promotionUseCase.tryAgainToDownloadNotExistFiles()
        }

        return promotionUseCase.checkPromotionDate() &&
                promotionUseCase.checkPromotionMediasExistence()
    }

    public override fun onCleared() {
        super.onCleared()
        deepLinkDataProvider.clearDeepLinkData()
    }

    /**
     * Each call starts a new collector that runs until the scope is cleared. Results with null
     * data are skipped.
     */
    fun getBasketItemCount(): Job = viewModelScope.launch {
        basketUseCases.getBasketSummary.invoke().distinctUntilChanged()
            .collect { basketItem ->
                basketItem?.data?.let {
                    _basketItemCount.emit(it.itemCount)
                }
            }
    }
}
