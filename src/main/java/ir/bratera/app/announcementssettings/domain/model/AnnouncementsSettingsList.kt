/*
 * Wraps the rows in one value; the list itself may be null.
 */
package ir.bratera.app.announcementssettings.domain.model

data class AnnouncementsSettingsList(
    val announcementsSettingsList: List<AnnouncementsSettingsItem>?,
)
