/*
 * A view model that turns settings intents into repository calls and publishes each outcome as a
 * UI state. Loading settings passes the response through the get mapper into a Data state. Saving
 * converts the edited list with the set mapper before sending it. Each call goes through fetchData
 * with a success handler and a failure handler. Separately, it reads the current user and that
 * user's order count, and maps the count to a user-type label.
 */
package ir.bratera.app.announcementssettings.presenter.vm

import com.bratera.app.common.DataWrapper
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper
import ir.bratera.app.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper
import ir.bratera.app.announcementssettings.data.repo.AnnouncementsSettingsRepository
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.app.announcementssettings.presenter.intent.AnnouncementsSettingsUiIntent
import ir.bratera.app.announcementssettings.presenter.state.AnnouncementsSettingsUiState
import javax.inject.Inject

@HiltViewModel
class AnnouncementsSettingsViewModel @Inject constructor(
    val repository: AnnouncementsSettingsRepository,
    private val getMapper: GetAnnouncementsSettingsResponseMapper,
    private val setMapper: SetAnnouncementsSettingsItemRequestMapper,
    private val currentUserManager: CurrentUserManager
) : BaseViewModel<AnnouncementsSettingsUiIntent, AnnouncementsSettingsUiState>() {
    override fun createInitialState(): AnnouncementsSettingsUiState.Initial {
        return AnnouncementsSettingsUiState.Initial
    }

    override fun handleIntent(intent: AnnouncementsSettingsUiIntent) {
        when (intent) {
            AnnouncementsSettingsUiIntent.GetAnnouncementsSettings -> {
                getAnnouncementsSettings()
            }
            is AnnouncementsSettingsUiIntent.SetAnnouncementsSettingsItem -> {
                setAnnouncementsSettingsItem(intent.data)
            }
        }
    }

    private fun getAnnouncementsSettings() {
        // Loading is set before the request so the screen shows progress until Data or ApiError
        // replaces it.
        setState { AnnouncementsSettingsUiState.Loading }

        fetchData({ repository.getNotification() }, { response ->
            setState {
                AnnouncementsSettingsUiState.Data(getMapper.mapFrom(response))
            }

        }, {
            setState {
                AnnouncementsSettingsUiState.ApiError
            }

        })
    }

    /**
     * No Loading state is set here, so the previous state stays visible while the save is in
     * flight.
     */
    private fun setAnnouncementsSettingsItem(data: AnnouncementsSettingsList) {
        fetchData({
            val body = setMapper.mapFrom(data)
            repository.putNotification(body)
        }, {
            // Both outcomes carry the submitted list, so the data getter below still returns it
            // after a save, whether it succeeded or failed.
            setState { AnnouncementsSettingsUiState.SetDone(data) }
        }, {
            setState { AnnouncementsSettingsUiState.SetError(data) }

        })
    }
    fun getCurrentUser(): CurrentUser? {
        return currentUserManager.getCurrentUser()
    }    suspend fun getCurrentUserOrderCount(): Int {
        return when (val result = currentUserManager.getUserOrderInfo()) {
            is DataWrapper.Success -> {
                val ordersInfo = result.data
                ordersInfo.orderCount
            }
            else -> {
                0
            }
        }
    }
    /**
     * Reads whichever current state holds a list; Initial, Loading and ApiError give null.
     */
    val data: AnnouncementsSettingsList?
        get() = when (val state = uiState.value) {
            is AnnouncementsSettingsUiState.Data -> state.data
            is AnnouncementsSettingsUiState.SetDone -> state.data
            is AnnouncementsSettingsUiState.SetError -> state.data
            else -> null
        }

    /**
     * Examples: 0 gives "New_user", 1 gives "New_customer" and 5 gives "Return_customer", while a
     * negative count matches no branch and gives null.
     */
    fun getUserType(orderCount: Int) = when (orderCount) {
        0 -> "New_user"
        1 -> "New_customer"
        in 2..Int.MAX_VALUE -> "Return_customer"
        else -> null
    }
}
