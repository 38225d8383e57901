/*
 * Handles a tap on a story message by reading the story from the stored content. The content must
 * be a Story, or the cast throws ClassCastException. A null story does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class StoryClick(
    private val content: ChatMessageUIModel.MessageContent,
    private val uiModel: ChatMessageUIModel,
    private val onStoryClickedState: State<(ChatMessageUIModel) -> Unit>,
) : Function0<Unit> {

    // Expired stories are not opened.
    override fun invoke() {
        (content as ChatMessageUIModel.MessageContent.Story).chatMessageStory?.let {
            if (!it.isExpired){
                // Reading the State at tap time uses whichever callback it holds at that moment,
                // not the one present at construction.
                onStoryClickedState.value(uiModel)
            }
        }
    }

}
