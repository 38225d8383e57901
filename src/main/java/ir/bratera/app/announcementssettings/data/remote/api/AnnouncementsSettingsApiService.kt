package ir.bratera.app.announcementssettings.data.remote.api

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.network.BaseHosts
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The user's notification settings on the feature-flag host, the same endpoint that
 * FeatureFlagApiV1Service names. Non-2xx replies come back as a Response, not an exception.
 */
interface AnnouncementsSettingsApiService {
    @GET
    suspend fun getAnnouncementsSettings(
        @Url url: String = "${BaseHosts.featureFlagHost}/api_v1.0/user/setting/notification",
    ): Response<GetNotificationResponseModel>

    @PUT
    suspend fun setAnnouncementsSettings(
        @Body requestBody: PutNotificationRequestModel,
        @Url url: String = "${BaseHosts.featureFlagHost}/api_v1.0/user/setting/notification",
    ): Response<PutNotificationResponseModel>
}
