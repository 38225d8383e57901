/*
 * Screen states: four of them carry no data, while Data, SetDone and SetError each carry a full
 * settings list, so even the error state still has rows to show.
 */
package ir.bratera.app.announcementssettings.presenter.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList

sealed class AnnouncementsSettingsUiState : UiState {
    object Idle : AnnouncementsSettingsUiState()
    object Initial : AnnouncementsSettingsUiState()
    object Loading : AnnouncementsSettingsUiState()
    object ApiError : AnnouncementsSettingsUiState()
    data class Data(val data: AnnouncementsSettingsList) : AnnouncementsSettingsUiState()
    data class SetDone(val data: AnnouncementsSettingsList) : AnnouncementsSettingsUiState()
    data class SetError(val data: AnnouncementsSettingsList) : AnnouncementsSettingsUiState()
}
