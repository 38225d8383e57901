/*
 * Implements the announcements settings repository by passing each call straight to the injected
 * data source. It returns that source's flows unchanged, with no caching, mapping or error
 * handling added in this layer.
 */
package ir.bratera.app.announcementssettings.data.repo

import ir.bratera.app.announcementssettings.data.remote.api.AnnouncementsSettingsDataSource
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.app.announcementssettings.domain.repo.AnnouncementsSettingsRepo
import ir.bratera.app.common.base.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AnnouncementsSettingsRepoImp @Inject constructor(val dataSource: AnnouncementsSettingsDataSource) :
    AnnouncementsSettingsRepo {
    override fun getAnnouncementsSettingsList(): Flow<ApiResponse<AnnouncementsSettingsList>> {
        return dataSource.getAnnouncementsSettings()
    }

    /**
     * The whole settings list is sent in one call, and the result carries no data beyond success
     * or failure.
     */
    override fun setAnnouncementsSettingsItem(data: AnnouncementsSettingsList): Flow<ApiResponse<Unit>> {
        return dataSource.setAnnouncementsSettingsItem(data)
    }
}
