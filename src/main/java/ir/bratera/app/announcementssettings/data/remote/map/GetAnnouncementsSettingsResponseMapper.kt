/*
 * Turns the notification settings response into the domain settings list, one item for each
 * response entry, in the same order.
 */
package ir.bratera.app.announcementssettings.data.remote.map

import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import com.bratera.app.common.BaseMapper
import javax.inject.Inject

class GetAnnouncementsSettingsResponseMapper @Inject constructor() :
    BaseMapper<GetNotificationResponseModel, AnnouncementsSettingsList> {

    override fun mapFrom(from: GetNotificationResponseModel): AnnouncementsSettingsList {
        return AnnouncementsSettingsList(
            from.map {
                // The entry's value becomes isCheck. The nested item supplies the id, converted to
                // a string, plus the title and description. A null nested item leaves those three
                // fields null.
                AnnouncementsSettingsItem(
                    isCheck = it.value,
                    id = it.item?.id?.toString(),
                    title = it.item?.title,
                    description = it.item?.description
                )
            }
        )
    }
}
