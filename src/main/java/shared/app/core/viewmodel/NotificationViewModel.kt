package shared.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ir.bratera.app.announcementssettings.data.remote.api.AnnouncementsSettingsApiService
import ir.bratera.app.announcementssettings.data.remote.api.AnnouncementsSettingsDataSource
import ir.bratera.app.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper
import ir.bratera.app.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.data.webapi.WebApi
import kotlinx.coroutines.flow.map
import shared.app.core.data.model.notification.NotificationItem
import shared.app.core.network.request.NotificationRequest
import shared.core.app.data.remote.response.ApiResource

/**
 * The user's notification settings for the older settings screen, read and written through the
 * same calls as the announcements settings.
 */
class NotificationViewModel : ViewModel() {
    private val dataSource = AnnouncementsSettingsDataSource(
        WebApi.getInstance().retrofit.create(AnnouncementsSettingsApiService::class.java),
        GetAnnouncementsSettingsResponseMapper(),
        SetAnnouncementsSettingsItemRequestMapper(),
    )

    fun getNotificationSettings(): LiveData<ApiResource<List<NotificationItem>>> =
        dataSource.getAnnouncementsSettings().map { response ->
            when (response) {
                is ApiResponse.Success -> ApiResource.success(
                    response.data.announcementsSettingsList.orEmpty().map {
                        NotificationItem(it.id, it.title, it.description, it.isCheck == true)
                    }
                )
                is ApiResponse.Failure -> ApiResource.failure(response.exception)
            }
        }.asLiveData()

    /** Sends the whole list, as the settings call takes it. */
    fun updateNotificationSettings(requests: List<NotificationRequest>): LiveData<ApiResource<Unit>> =
        dataSource.setAnnouncementsSettingsItem(
            AnnouncementsSettingsList(requests.map { AnnouncementsSettingsItem(isCheck = it.isEnabled, id = it.id) })
        ).map { response ->
            when (response) {
                is ApiResponse.Success -> ApiResource.success(Unit)
                is ApiResponse.Failure -> ApiResource.failure(response.exception)
            }
        }.asLiveData()
}
