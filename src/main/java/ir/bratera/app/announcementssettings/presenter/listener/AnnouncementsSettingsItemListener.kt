/*
 * Single-method callback that hands the clicked row to its implementer.
 */
package ir.bratera.app.announcementssettings.presenter.listener

import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsItem

interface AnnouncementsSettingsItemListener {
    fun onItemClick(announcementsSettingsItem: AnnouncementsSettingsItem,)
}
