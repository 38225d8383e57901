/*
 * Forwards feed-notification paging and notification-removal requests straight to ApiHelper,
 * passing the user, cursor and page size through unchanged.
 */
package ir.bratera.app.notificationcenter.data.repository

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val apiHelper: ApiHelper) {

    suspend fun getFeedNotification(userID : Int , lastID : String , size : Int) = apiHelper.feedNotification(userID , lastID , size)

    suspend fun removeNotification(userID : String , activityId : String) = apiHelper.removeNotification(userID , activityId)

}
