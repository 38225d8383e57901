/*
 * Builds one chat-list row from the first notification that ChatRepository returns, adding a
 * localized title, the unread notification count and a drawable resource URI for the icon. Both
 * repository calls and the URI lookup run before any result is checked, so the count request is
 * made even when the notification fetch fails.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import android.content.Context
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.getData
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.mapper.AnnouncementResponseModelToChatListItemModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CreateNotificationItemUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chatRepository: ChatRepository,
    private val getResourceUriUseCase: GetResourceUriUseCase,
    private val announcementResponseModelToChatListItemModel: AnnouncementResponseModelToChatListItemModel
) {
    suspend operator fun invoke(): DataWrapper<ChatListItemModel?> {
        val response = chatRepository.getFirstNotification()
        val notificationCountResponse = chatRepository.getNotificationUnreadCount()
        val imageUri = getResourceUriUseCase.invoke("icon_bratera_notification_channel")


        // A Failure is passed back unchanged. Any other wrapper yields Success, holding null when
        // the list is empty or missing, and a failed or empty count falls back to 0.
        return when (response) {
            is DataWrapper.Failure -> {
                response
            }
            else -> {
                val responseBody = response.getData()?.notifications?.getOrNull(0)?.let {
                    val title = context.getString(R.string.bratera_notifications_title)
                    announcementResponseModelToChatListItemModel.mapFrom(
                        it,
                        title,
                        notificationCountResponse.getData()?.count ?: 0,
                        imageUri.toString()
                    )
                }
                DataWrapper.Success(responseBody)
            }
        }
    }
}
