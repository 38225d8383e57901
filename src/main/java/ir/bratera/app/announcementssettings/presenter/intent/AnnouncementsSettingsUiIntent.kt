/*
 * Actions the screen can send: one carries no data, and the other carries the whole settings list
 * rather than a single item.
 */
package ir.bratera.app.announcementssettings.presenter.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList

sealed class AnnouncementsSettingsUiIntent : UiIntent {
    object GetAnnouncementsSettings : AnnouncementsSettingsUiIntent()
    data class SetAnnouncementsSettingsItem(val data: AnnouncementsSettingsList) : AnnouncementsSettingsUiIntent()
}
