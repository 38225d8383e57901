/*
 * Gathers the actions a story row reports to its host. These cover moving between users, taps on a
 * story's content and author, sending messages, tracking seen stories and closing the viewer. The
 * adapter hands one implementation to every story holder it creates.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.callback

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory

interface RealStoryListener {
    fun showNextItem(position: Int)

    fun showPreviousItem(position: Int)

    fun onHashtagClick(hashtag: RealStoryUiModel.Story.HashtagEntity, storyId: Long)

    fun onCreateHighlightClick(story: RealStoryUiModel.Story)

    fun onFollowClick(story: RealStoryUiModel.UserItem, position: Int)

    fun onLikeClick(story: RealStoryUiModel.UserItem, position: Int)

    fun onMoreClick(item: RealStoryUiModel.UserItem, story: RealStoryUiModel.Story)

    fun onEventStory(event: EventRealStory)

    fun onCloseStory()

    fun onLinkClick(link: String)

    fun onProductClick(story: RealStoryUiModel.Story)

    fun onProfileClick(story: RealStoryUiModel.UserItem)

    fun onShowBanBottomSheet()

    fun onSeenStory(story: RealStoryUiModel.Story)

    fun onFilterButtonClick()

    fun onSendMessageClick(
        message: String,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
    )
}
