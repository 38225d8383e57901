/*
 * Suspend handler shaped like a Flow catch lambda, receiving the collector and the throwable; its
 * body is empty, so nothing further is emitted downstream.
 */
package ir.bratera.app.conversation.chat

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class StoryMessageErrorCollector :
    suspend (FlowCollector<Resource<RealStoryUiModel.UserItem>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Resource<RealStoryUiModel.UserItem>>,
        error: Throwable
    ) {
        // Errors while loading the story are ignored.
    }
}
