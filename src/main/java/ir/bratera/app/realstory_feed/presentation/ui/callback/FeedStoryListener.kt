/*
 * Receives avatar clicks and item clicks, each passing the clicked FeedStoryModel.Story.
 */
package ir.bratera.app.realstory_feed.presentation.ui.callback

import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel

interface FeedStoryListener {
    fun onAvatarClick(story: FeedStoryModel.Story)

    fun onItemClick(story: FeedStoryModel.Story)
}
