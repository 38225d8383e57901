/*
 * Callbacks that a story holder raises to its host for seen stories, moving to the next or
 * previous position, clicks on more, send, product, profile, follow and like, closing, and
 * tracking events.
 */
package ir.bratera.app.realstory.presentation.ui.callback

import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.tracker.model.EventRealStory

interface RealStoryListener {
    fun onSeenStory(story: RealStoryModel.Story)
    fun showNextItem(position: Int)
    fun showPreviousItem(position: Int)
    fun onMoreClick(item: RealStoryModel.Item, story: RealStoryModel.Story)
    fun onSendMessageClick(message: String, item: RealStoryModel.Item, story: RealStoryModel.Story)
    fun onProductClick(story: RealStoryModel.Story)
    fun onProfileClick(story: RealStoryModel.Item)
    fun onFollowClick(story: RealStoryModel.Item, position: Int)
    fun onLikeClick(story: RealStoryModel.Item, position: Int)
    fun onCloseStory()
    fun onEventStory(event: EventRealStory)
}
