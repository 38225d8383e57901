/*
 * Builds the notification update request from the domain settings list, adding one id and value
 * pair per item.
 */
package ir.bratera.app.announcementssettings.data.remote.map

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import com.bratera.app.common.BaseMapper
import javax.inject.Inject

class SetAnnouncementsSettingsItemRequestMapper @Inject constructor() :
    BaseMapper<AnnouncementsSettingsList, PutNotificationRequestModel> {

    override fun mapFrom(from: AnnouncementsSettingsList): PutNotificationRequestModel {
        val putNotificationRequestModel = PutNotificationRequestModel()
        // A null list adds nothing, so the request is sent empty.
        from.announcementsSettingsList?.forEach {
            putNotificationRequestModel.add(
                PutNotificationRequestModel.Item(
                    id = it.id?.toInt(),
                    value = it.isCheck
                )
            )
        }
        return putNotificationRequestModel
    }
}
