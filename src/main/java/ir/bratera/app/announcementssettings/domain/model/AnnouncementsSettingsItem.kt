/*
 * One mutable settings row; every field may be null.
 */
package ir.bratera.app.announcementssettings.domain.model

data class AnnouncementsSettingsItem(
    var isCheck: Boolean? = null,
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
)
