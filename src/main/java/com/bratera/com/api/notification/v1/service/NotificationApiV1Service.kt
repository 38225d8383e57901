/*
 * Declares the Retrofit calls to the notification host as suspend functions, each parsing the
 * response body into a DataWrapper. Every method takes its full address through @Url, so the base
 * URL set on the Retrofit instance is not used for these calls. Most methods default that address
 * to BaseHosts.notificationHost plus a fixed path. getAnnouncements and getNotifications share one
 * path and differ only in the response model they parse and the tab value the caller sends.
 */
package com.bratera.com.api.notification.v1.service

import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel
import com.bratera.com.api.notification.v1.model.GetNotificationsResponseModel
import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import ir.bratera.app.announcements.data.remote.model.ReadAnnouncementResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationApiV1Service {
    @GET
    suspend fun getAnnouncements(
        @Url url: String = BaseHosts.notificationHost + "/api_v1.0/user/notifications/",
        @Query("tab") tabIdentifier: String,
        @Query("page_number") pageNumber: Int,
        @Query("page_size") pageSize: Int,
    ): DataWrapper<GetAnnouncementsResponseModel>

    @GET
    suspend fun getNotifications(
        @Url url: String = BaseHosts.notificationHost + "/api_v1.0/user/notifications/",
        @Query("tab") tabIdentifier: String,
        @Query("page_number") pageNumber: Int,
        @Query("page_size") pageSize: Int,
    ): DataWrapper<GetNotificationsResponseModel>

    @GET
    suspend fun getUnreadAnnouncementsCount(
        @Url url: String = BaseHosts.notificationHost + "/api_v1.0/user/notifications/un_read_count",
    ): DataWrapper<GetUnreadAnnouncementsCountResponse>

    /**
     * Unlike the other methods, this one has no default address, so the caller must build the full
     * URL for the announcement being marked read.
     */
    @POST
    suspend fun readAnnouncement(
        @Url url: String,
    ): DataWrapper<ReadAnnouncementResponse>

    @POST
    suspend fun readAllAnnouncements(
        @Url url: String = BaseHosts.notificationHost + "/api_v1.0/user/notifications/read_all",
    ): DataWrapper<ReadAnnouncementResponse>
}
