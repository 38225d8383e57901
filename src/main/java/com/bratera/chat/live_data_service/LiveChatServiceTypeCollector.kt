/*
 * Maps each upstream result to a LiveChatService choice and emits that choice to the wrapped
 * collector. A Failure falls back to Pusher, a Success triggers a fresh config read, and values of
 * any other type emit nothing.
 */
package com.bratera.chat.live_data_service

import android.util.Log
import com.bratera.chat.base.DomainData
import kotlinx.coroutines.flow.FlowCollector

/**
 * [LiveChatServiceTypeCollector] used for getting config and based on that choosing which LiveChatService we want
 * */
class LiveChatServiceTypeCollector<T>(private val collector: FlowCollector<LiveChatService>, private val currentUserId: Long) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is DomainData.Failure -> {
                collector.emit(LiveChatService.Pusher)
            }
            is DomainData.Success<*> -> {
                val config = Notifier.configRepository.getConfig()
                Log.d("Notifier", "liveChatConfig = $config")
                collector.emit(
                    when (config.liveChatService) {
                        LiveChatService.Pusher -> {
                            LiveChatService.Pusher
                        }
                        LiveChatService.Centrifuge -> {
                            // An empty centrifugeUsers list sends every user to the version-based
                            // choice; otherwise only listed users get it. For example, the list
                            // [5, 7] with currentUserId 9 yields Pusher.
                            if (config.centrifugeUsers.isEmpty()) {
                                Notifier.getLiveChatServiceBasedOnVersion(config)
                            } else if (config.centrifugeUsers.contains(currentUserId)) {
                                Notifier.getLiveChatServiceBasedOnVersion(config)
                            } else {
                                LiveChatService.Pusher
                            }
                        }
                    }
                )
            }
        }
    }
}
