package ir.bratera.app.main.data

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.app.common.eventbus.event.AddToBasketEvent
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.eventbus.event.UpdateBasketSize
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.navigation.urlNavigation.BRATERA_COM
import com.bratera.app.navigation.urlNavigation.BRATERA_IR
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.App
import ir.bratera.app.common.base.Resource
import ir.bratera.app.datacenter.domain.model.DataCenterConfigModel
import ir.bratera.app.intro.IntroSlideModel
import ir.bratera.app.intro.data.IntroRepository
import ir.bratera.app.notification.data.NotificationRepository
import ir.bratera.app.tracker.TrackerEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View model of the old launcher (main.presentation.MainActivity): first open and intro, unread
 * counts, credit, OneSignal registration, basket events and the launcher's analytics events.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val notificationRepository: NotificationRepository,
    private val splashRepository: IntroRepository
) : NewBaseViewModel() {

    fun isFirst(): Boolean = mainRepository.isFirst()

    fun setFirstOpen() = mainRepository.setFirstOpen()

    /**
     * The slides for the intro; missing fields become empty strings. A failure is an error
     * resource, on which the launcher skips the intro.
     */
    fun getIntroSlides(): LiveData<Resource<List<IntroSlideModel>>> =
        fetchData { splashRepository.getIntroSliders() }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.error(message = (it.error as? ViewError.API)?.message)
                is UIDataWrapper.Success -> Resource.success(it.data.map { item ->
                    IntroSlideModel(item.lottie.orEmpty(), item.order, item.title.orEmpty(), item.description.orEmpty())
                })
            }
        }.asLiveData()

    fun sendAppOpenEvent(isLogin: Boolean) {
        viewModelScope.launch { TrackerEvent.getInstance().appOpen(isLogin) }
    }

    fun sendSubmitEvent(typeOfUser: String, orderCount: Int) {
        viewModelScope.launch { TrackerEvent.getInstance().submitAppInPauseEvent(typeOfUser, orderCount) }
    }

    fun sendNotifEvent(userId: String?, orderCount: Int, typeOfUser: String?) {
        viewModelScope.launch {
            TrackerEvent.getInstance().clickNotificationTabPushNotif(userId.orEmpty(), orderCount, typeOfUser.orEmpty())
        }
    }

    fun sendPaymentFailedEvent(invoiceId: Int, orderCount: Int) {
        viewModelScope.launch { TrackerEvent.getInstance().paymentFailed(invoiceId, orderCount) }
    }

    /**
     * Registers the device with the request the launcher built; once the server accepts it, the
     * launcher stops registering on each start.
     */
    fun registerUserToOneSignal(request: RegisterUserToOneSignalRequestModel) {
        viewModelScope.launch {
            if (notificationRepository.registerUserToOneSignal(request)) mainRepository.setDeviceRegisteredInOneSignal()
        }
    }

    fun removeExternalOneSignal() = notificationRepository.unregisterUser()

    fun getUnreadMessagesCountLiveData(): LiveData<Int?> = liveData { emit(mainRepository.getUnreadMessagesCount()) }

    fun getUnreadNotificationsCountLiveData(): LiveData<Int?> =
        liveData { emit(mainRepository.getUnreadNotificationsCount()) }

    fun getUserCredit(): LiveData<Int?> = liveData { emit(mainRepository.getUserCredit()) }

    /**
     * True for a user's profile page on the site: /user/{hashId} (but not /user/orders) or
     * /@{username}.
     */
    fun urlIsProfile(url: String): Boolean {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments
        val isUserPath = segments.size == 2 && segments[0] == "user" && segments[1] != "orders"
        val isUsernamePath = segments.size == 1 && segments[0].startsWith("@")
        return uri.host in listOf(BRATERA_COM, BRATERA_IR) && (isUserPath || isUsernamePath)
    }

    /**
     * The data center test's settings (the "data-center-log" flag); null when it is absent or
     * unreadable, and then no test runs.
     */
    fun getDataCenterConfig(): DataCenterConfigModel? = runCatching {
        Gson().fromJson(
            App.mInstance?.growthBookSDK?.feature("data-center-log")?.value?.toString(),
            DataCenterConfigModel::class.java
        )
    }.getOrNull()

    fun subscribeAddToBasketLocalEvent(onEvent: (AddToBasketEvent) -> Unit) {
        viewModelScope.launch { EventBus.subscribe<AddToBasketEvent> { onEvent(it) } }
    }

    fun subscribeUpdateBasketSizeLocalEvent(onEvent: (UpdateBasketSize) -> Unit) {
        viewModelScope.launch { EventBus.subscribe<UpdateBasketSize> { onEvent(it) } }
    }
}
