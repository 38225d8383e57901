package ir.bratera.app.announcements.data.repo

import com.bratera.app.common.DataWrapper
import com.bratera.com.api.notification.source.NotificationDataSource

import ir.bratera.app.announcements.data.remote.map.GetAnnouncementsResponseMapper
import ir.bratera.app.announcements.data.remote.map.GetUnreadAnnouncementsCountResponseMapper
import ir.bratera.app.announcements.data.remote.map.ReadAnnouncementResponseMapper
import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.domain.model.AnnouncementList
import ir.bratera.app.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnnouncementsRepoImp @Inject constructor(
    private val dataSource: NotificationDataSource,
    private val getAnnouncementsResponseMapper: GetAnnouncementsResponseMapper,
    private val readAnnouncementResponseMapper: ReadAnnouncementResponseMapper,
    private val getUnreadAnnouncementsCountResponseMapper: GetUnreadAnnouncementsCountResponseMapper,
) : AnnouncementsRepo {

    override suspend fun getAnnouncements(
        tabIdentifier: String,
        pageNumber: Int,
        pageSize: Int
    ): DataWrapper<AnnouncementList> {
        return dataSource.getAnnouncements(tabIdentifier, pageNumber, pageSize).let {
            when (it) {
                is DataWrapper.Failure -> it
                is DataWrapper.Success -> {
                    DataWrapper.Success(getAnnouncementsResponseMapper.mapFrom(from = it.data))
                }
            }
        }
    }

    override suspend fun getUnreadAnnouncementsCount(
    ): DataWrapper<UnreadAnnouncementsCount> {
        return dataSource.getUnreadNotificationCount().let {
            when (it) {
                is DataWrapper.Failure -> it
                is DataWrapper.Success -> {
                    DataWrapper.Success(getUnreadAnnouncementsCountResponseMapper.mapFrom(from = it.data))
                }
            }
        }
    }

    override suspend fun readAllAnnouncements(): DataWrapper<Unit> {
        return dataSource.readAllAnnouncements().let {
            when (it) {
                is DataWrapper.Failure -> it
                is DataWrapper.Success -> {
                    DataWrapper.Success(Unit)
                }
            }
        }
    }

    override suspend fun readAnnouncement(announcement: Announcement): DataWrapper<Announcement> {
        return dataSource.readAnnouncement(announcement.id).let {
            when (it) {
                is DataWrapper.Failure -> it
                is DataWrapper.Success -> {
                    DataWrapper.Success(readAnnouncementResponseMapper.map(it.data, announcement))
                }
            }
        }
    }

}
