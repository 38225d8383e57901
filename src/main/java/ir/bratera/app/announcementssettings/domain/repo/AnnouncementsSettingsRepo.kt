/*
 * Domain contract for reading and saving announcement settings. Each operation is exposed as a
 * flow of API responses rather than a suspend result.
 */
package ir.bratera.app.announcementssettings.domain.repo

import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.Flow

interface AnnouncementsSettingsRepo {
    fun getAnnouncementsSettingsList(): Flow<ApiResponse<AnnouncementsSettingsList>>

    fun setAnnouncementsSettingsItem(
        data: AnnouncementsSettingsList
    ): Flow<ApiResponse<Unit>>
}
