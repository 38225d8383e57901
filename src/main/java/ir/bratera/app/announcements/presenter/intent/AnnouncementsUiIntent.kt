/*
 * Lists the MVI intents the announcements screen can send; only reading a single announcement
 * carries data, and every other intent is a singleton object.
 */
package ir.bratera.app.announcements.presenter.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.announcements.domain.model.Announcement

sealed class AnnouncementsUiIntent : UiIntent {
    data object GetAnnouncements : AnnouncementsUiIntent()
    data object MoreAnnouncements : AnnouncementsUiIntent()
    data object ReadAllAnnouncements : AnnouncementsUiIntent()
    data class ReadAnnouncement(val announcement: Announcement) : AnnouncementsUiIntent()
    data object SetupTabs : AnnouncementsUiIntent()
}
