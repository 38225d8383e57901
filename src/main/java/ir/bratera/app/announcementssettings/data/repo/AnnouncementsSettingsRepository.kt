/*
 * Passes notification-settings reads and writes straight to the feature-flag data source and
 * returns its DataWrapper results unchanged. It keeps no state and does no mapping, so callers
 * work with the API response models directly.
 */
package ir.bratera.app.announcementssettings.data.repo

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class AnnouncementsSettingsRepository @Inject constructor(
    private val featureFlagApiDataSource: FeatureFlagApiDataSource
) {
    /**
     * Fetch and update are independent calls; nothing here orders them or caches a fetched result.
     */
    suspend fun getNotification(): DataWrapper<GetNotificationResponseModel> {
        return featureFlagApiDataSource.getUserSettingNotificationV1()
    }

    suspend fun putNotification(
        putNotificationRequestModel: PutNotificationRequestModel
    ): DataWrapper<PutNotificationResponseModel> {
        return featureFlagApiDataSource.putUserSettingNotificationV1(putNotificationRequestModel)
    }
}
