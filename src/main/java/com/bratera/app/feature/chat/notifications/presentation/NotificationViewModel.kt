package com.bratera.app.feature.chat.notifications.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.common.features.BaseViewModelTestable
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.chat_list.data.paging.ThrowableDataError
import com.bratera.app.feature.chat.notifications.data.NotificationRepository
import com.bratera.app.feature.chat.notifications.domain.model.NotificationUnreadCountModel
import com.bratera.app.feature.chat.notifications.domain.usecase.SetTotalUnreadCountOfNotifications
import com.bratera.app.feature.chat.notifications.mapper.NotificationModelToNotificationUIModel
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationAction
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationEffect
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationState
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationTabUIModel
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.remotconfig.model.items.AnnouncementsConfigs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The notifications screen: tabs from the "notifications_notification_tabs" flag with their unread
 * counts, the active tab's paged list, and marking all as read.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val repository: NotificationRepository,
    private val featureFlagHelper: FeatureFlagHelper,
    private val notificationModelToNotificationUIModel: NotificationModelToNotificationUIModel,
    private val setTotalUnreadCountOfNotifications: SetTotalUnreadCountOfNotifications,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    private val viewErrorMapper: ViewErrorMapper,
) : BaseViewModelTestable(currentUserManager, viewEventManager, viewErrorMapper) {

    private val _uiState = MutableStateFlow(createInitialState())
    internal val uiState: StateFlow<NotificationState> = _uiState.asStateFlow()

    private val _uiEffect = MutableStateFlow<NotificationEffect?>(null)
    internal val uiEffect: StateFlow<NotificationEffect?> = _uiEffect.asStateFlow()

    /** The active tab's notifications; a new tab starts a new pager. */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal val notifications: Flow<PagingData<NotificationUIModel>> = _uiState
        .map { it.activeTab.identifier }
        .distinctUntilChanged()
        .flatMapLatest { filter ->
            repository.getNotifications(filter).map { page ->
                page.map { notificationModelToNotificationUIModel.mapFrom(it) }
            }
        }
        .cachedIn(viewModelScope)

    init {
        loadUnreadCount()
    }

    private fun createInitialState(): NotificationState {
        val userHasVendor = currentUserManager.getCurrentUser()?.vendor != null
        val tabs = (getAnnouncementsConfigs().tabs ?: emptyList())
            .filter { it.visibility == "all" || (userHasVendor && it.visibility == "vendor") }
            .map { NotificationTabUIModel(title = it.title ?: "", identifier = it.identifier ?: "", count = 0) }
            .ifEmpty { listOf(NotificationTabUIModel(title = "", identifier = ALL_TAB, count = 0)) }
        return NotificationState(tabs = tabs, activeTab = tabs.first())
    }

    private fun getAnnouncementsConfigs(): AnnouncementsConfigs {
        val result = featureFlagHelper.growthBookSDK.getFeature("notifications_notification_tabs")
        val configs = result?.value?.let {
            try {
                featureFlagHelper.gson.fromJson<AnnouncementsConfigs>(
                    it.toString(),
                    object : TypeToken<AnnouncementsConfigs>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        return configs ?: AnnouncementsConfigs.defaultConfig()
    }

    private fun loadUnreadCount() {
        launchNetworkCall(
            request = { repository.getUnreadCount() },
            onSuccess = { unreadCount ->
                setTotalUnreadCountOfNotifications(unreadCount.allUnreadCount)
                setTabCounts(unreadCount)
            },
            onError = { viewError -> _uiState.value = _uiState.value.copy(viewError = viewError) }
        )
    }

    /** The "all" tab shows the total; the others their own count, 0 when absent. */
    private fun setTabCounts(unreadCount: NotificationUnreadCountModel) {
        val state = _uiState.value
        val tabs = state.tabs.map { tab ->
            val count = if (tab.identifier == ALL_TAB) unreadCount.allUnreadCount
            else unreadCount.tabsUnreadCount?.firstOrNull { it.tabIdentifier == tab.identifier }?.count ?: 0
            tab.copy(count = count)
        }
        _uiState.value = state.copy(
            tabs = tabs,
            activeTab = tabs.firstOrNull { it.identifier == state.activeTab.identifier } ?: state.activeTab
        )
    }

    internal fun handleActions(action: NotificationAction) {
        when (action) {
            is NotificationAction.MarkAllAsRead -> markAllAsRead(action.showResult)
            is NotificationAction.ParsePaginationError -> viewModelScope.launch {
                val error = action.error
                val viewError = if (error is ThrowableDataError) viewErrorMapper.fromDataError(error.dataError)
                else viewErrorMapper.fromThrowable(error)
                _uiState.value = _uiState.value.copy(viewError = viewError)
            }
            is NotificationAction.TabSelected ->
                _uiState.value = _uiState.value.copy(activeTab = action.tab, viewError = null)
        }
    }

    private fun markAllAsRead(showResult: Boolean) {
        launchNetworkCall(
            request = { repository.readAll() },
            onSuccess = {
                setTotalUnreadCountOfNotifications(0)
                setTabCounts(NotificationUnreadCountModel(allUnreadCount = 0, tabsUnreadCount = null))
                if (showResult) _uiEffect.value = NotificationEffect.MarkAsAllSuccess
            },
            onError = { if (showResult) _uiEffect.value = NotificationEffect.MarkAsAllFail }
        )
    }

    fun clearEffect() {
        _uiEffect.value = null
    }

    fun hideBottomNavigation() {
        viewModelScope.launch { EventBus.publish(HideBottomBarEvent(isHide = true)) }
    }

    fun showBottomNavigation() {
        viewModelScope.launch { EventBus.publish(HideBottomBarEvent(isHide = false)) }
    }

    companion object {
        private const val ALL_TAB = "all"
    }
}
