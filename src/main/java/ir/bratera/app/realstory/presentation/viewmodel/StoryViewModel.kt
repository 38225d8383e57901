package ir.bratera.app.realstory.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.chat.chat.domain.model.MessageType
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.realstory.data.entity.PrivateChatBody
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.data.entity.SendMessageBody
import ir.bratera.app.realstory.data.source.StoryRemoteDatasource
import ir.bratera.app.realstory.presentation.effect.StoryEffect
import ir.bratera.app.realstory.presentation.intent.StoryIntent
import ir.bratera.app.realstory.presentation.state.StoryStates
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The story pager's likes, follows, seen marks and replies: each intent goes to the story data
 * source, and a success comes back as the effect that tells the screen which item changed.
 */
@HiltViewModel
class StoryViewModel @Inject constructor(
    private val dataSource: StoryRemoteDatasource
) : BaseViewModelWithEffect<StoryIntent, StoryStates, StoryEffect>() {

    override fun createInitialState(): StoryStates = StoryStates.Idle

    override fun handleIntent(intent: StoryIntent) {
        when (intent) {
            is StoryIntent.SetLike -> setLike(intent.position, intent.story, true)
            is StoryIntent.SetDislike -> setLike(intent.position, intent.story, false)
            is StoryIntent.Follow -> follow(intent.userId, intent.hashId, intent.position, intent.story, true)
            is StoryIntent.UnFollow -> follow(intent.userId, intent.hashId, intent.position, intent.story, false)
            is StoryIntent.SendMessage -> sendMessage(intent.message, intent.item, intent.story)
            is StoryIntent.SetStorySeen -> setSeen(intent.storyId)
        }
    }

    fun updateEffect(effect: StoryEffect) {
        setEffect { effect }
    }

    private fun setLike(position: Int, item: RealStoryModel.Item, like: Boolean) {
        val story = item.stories.getOrNull(item.currentStoryPosition) ?: return
        viewModelScope.launch {
            (if (like) dataSource.setLikeStory(story.id) else dataSource.setDisLikeStory(story.id))
                .catch { }
                .collect {
                    if (it is ApiResponse.Success) {
                        story.isLiked = like
                        setEffect {
                            if (like) StoryEffect.Liked(position, item) else StoryEffect.DisLiked(position, item)
                        }
                    }
                }
        }
    }

    private fun follow(userId: Int, hashId: String, position: Int, item: RealStoryModel.Item, follow: Boolean) {
        viewModelScope.launch {
            dataSource.follow(userId, AddFollowBody(hashId, "user", !follow))
                .catch { }
                .collect {
                    if (it is ApiResponse.Success) {
                        item.isFollowed = follow
                        setEffect {
                            if (follow) StoryEffect.Follow(position, item) else StoryEffect.UnFollow(position, item)
                        }
                    }
                }
        }
    }

    private fun setSeen(storyId: Int) {
        viewModelScope.launch {
            dataSource.setStorySeen(storyId)
                .catch { }
                .collect { if (it is ApiResponse.Success) setEffect { StoryEffect.Seen } }
        }
    }

    /** Opens (or finds) the private chat with the story's owner, then sends the reply there. */
    private fun sendMessage(message: String, item: RealStoryModel.Item, story: RealStoryModel.Story) {
        viewModelScope.launch {
            dataSource.getPrivateChat(PrivateChatBody(story.userId))
                .catch { setEffect { StoryEffect.ErrorSendingMessage(it.message.orEmpty()) } }
                .collect { chat ->
                    val chatId = (chat as? ApiResponse.Success)?.data?.data?.id
                    if (chatId == null) {
                        setEffect { StoryEffect.ErrorSendingMessage("") }
                        return@collect
                    }
                    val body = SendMessageBody(
                        chatId, MessageType.TEXT, null, "story",
                        SendMessageBody.Message.Story(story.id, message)
                    )
                    dataSource.sendMessageToChat(body)
                        .catch { setEffect { StoryEffect.ErrorSendingMessage(it.message.orEmpty()) } }
                        .collect {
                            setEffect {
                                if (it is ApiResponse.Success) StoryEffect.SuccessSendingMessage(item, story)
                                else StoryEffect.ErrorSendingMessage("")
                            }
                        }
                }
        }
    }
}
