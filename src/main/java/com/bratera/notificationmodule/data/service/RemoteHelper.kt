package com.bratera.notificationmodule.data.service

import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import retrofit2.Response

interface RemoteHelper {
    suspend fun getUnreadNotificationsCount(): Response<GetUnreadAnnouncementsCountResponse>
}
