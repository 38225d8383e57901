/*
 * Suspend handler for a deleted chat that publishes HideBottomBarEvent(false) to the shared
 * EventBus, whatever coroutine scope it is given.
 */
package ir.bratera.app.conversation.chat

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import kotlinx.coroutines.CoroutineScope

internal class HideBottomBarOnChatDeleted : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.publish(HideBottomBarEvent(false))
    }
}
