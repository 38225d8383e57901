package com.bratera.notificationmodule.data.service

import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import retrofit2.Response
import retrofit2.http.GET

interface RemoteService {

    @GET("api_v1.0/user/notifications/un_read_count")
    suspend fun getUnreadNotificationsCount(): Response<GetUnreadAnnouncementsCountResponse>
}
