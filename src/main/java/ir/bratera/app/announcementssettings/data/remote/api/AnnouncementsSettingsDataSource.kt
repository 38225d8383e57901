package ir.bratera.app.announcementssettings.data.remote.api

import ir.bratera.app.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper
import ir.bratera.app.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each collection sends one request and emits one result: the mapped settings, or the failure
 * that BaseDataSource finds in the reply.
 */
class AnnouncementsSettingsDataSource @Inject constructor(
    private val endpoint: AnnouncementsSettingsApiService,
    private val getAnnouncementsSettingsResponseMapper: GetAnnouncementsSettingsResponseMapper,
    private val setAnnouncementsSettingsItemRequestMapper: SetAnnouncementsSettingsItemRequestMapper,
) : BaseDataSource() {

    fun getAnnouncementsSettings(): Flow<ApiResponse<AnnouncementsSettingsList>> =
        flow { emit(endpoint.getAnnouncementsSettings()) }
            .handleExceptions()
            .map { response ->
                when (val result = getResult(response)) {
                    is ApiResponse.Success -> ApiResponse.Success(getAnnouncementsSettingsResponseMapper.mapFrom(result.data))
                    is ApiResponse.Failure -> result
                }
            }

    /** The whole list is sent; a successful reply needs no body. */
    fun setAnnouncementsSettingsItem(data: AnnouncementsSettingsList): Flow<ApiResponse<Unit>> =
        flow { emit(endpoint.setAnnouncementsSettings(setAnnouncementsSettingsItemRequestMapper.mapFrom(data))) }
            .handleExceptions()
            .map { response ->
                if (response.isSuccessful) ApiResponse.Success(Unit) else ApiResponse.Failure(analyzeError(response))
            }
}
