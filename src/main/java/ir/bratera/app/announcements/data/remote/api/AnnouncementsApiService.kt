/*
 * Declares the Retrofit endpoints for announcements: fetching one page of a tab's announcements,
 * reading the unread total, and marking one or all announcements as read. Each call is a suspend
 * function that returns the raw Retrofit Response, so callers must check the HTTP status and the
 * possibly null body themselves.
 */
package ir.bratera.app.announcements.data.remote.api

import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel as GetAnnouncementsResponse
import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import ir.bratera.app.announcements.data.remote.model.ReadAnnouncementResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementsApiService {
    /**
     * Each annotation holds a full URL, so Retrofit ignores the configured base URL for these
     * calls.
     */
    @GET("https://notification.shop.example/api_v1.0/user/notifications/")
    suspend fun getAnnouncements(
        @Query("tab") tabIdentifier: String,
        @Query("page_number") pageNumber: Int,
        @Query("page_size") pageSize: Int
    ): Response<GetAnnouncementsResponse>

    @GET("https://notification.shop.example/api_v1.0/user/notifications/un_read_count")
    suspend fun getUnreadAnnouncementsCount(

    ): Response<GetUnreadAnnouncementsCountResponse>

    @POST("https://notification.shop.example/api_v1.0/user/notifications/read/{notification_id}")
    suspend fun readAnnouncement(
        @Path("notification_id") notificationId: String
    ): Response<ReadAnnouncementResponse>

    @POST("https://notification.shop.example/api_v1.0/user/notifications/read_all")
    suspend fun readAllAnnouncements(

    ): Response<ReadAnnouncementResponse>
}
