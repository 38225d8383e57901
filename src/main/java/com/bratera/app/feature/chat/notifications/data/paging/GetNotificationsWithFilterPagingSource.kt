package com.bratera.app.feature.chat.notifications.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bratera.app.common.getData
import com.bratera.app.common.getError
import com.bratera.app.feature.chat.chat_list.data.paging.ThrowableDataError
import com.bratera.app.feature.chat.notifications.domain.model.NotificationModel
import com.bratera.app.feature.chat.notifications.mapper.NotificationResponseModelToNotificationModel
import com.bratera.com.api.notification.source.NotificationDataSource
import com.bratera.com.api.notification.v1.model.GetNotificationsResponseModel

/**
 * Loads notifications for one filter page by page, using page numbers as keys.
 */
class GetNotificationsWithFilterPagingSource(
    private val remoteDataSource: NotificationDataSource,
    private val filter: String,
    private val mapper: NotificationResponseModelToNotificationModel
) : PagingSource<Int, NotificationModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationModel> {
        // Page numbers start at 1; the first load has no key, so it asks for page 1.
        val position = params.key ?: 1
        val notifications = remoteDataSource.getNotifications(
            filter = filter,
            page = position,
            perPage = params.loadSize
        )
        // A missing response or a null notification list becomes an error carrying the source's
        // error.
        notifications.getData<GetNotificationsResponseModel>()?.notifications?.let { data ->
            return LoadResult.Page(
                data = data.mapNotNull {
                    mapper.mapFrom(it)
                },
                prevKey = null,
                nextKey = if (data.isEmpty()) null else position + 1
            )
        } ?: run {
            return LoadResult.Error(
                throwable = ThrowableDataError(
                    notifications.getError()
                )
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NotificationModel>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
