/*
 * Declares the callbacks a story viewer uses to report user actions to its host: paging by
 * position, closing, marking a story as seen, opening the ban sheet, and taps on highlight,
 * follow, message, link, hashtag, product, more, like, profile and filter. Several click callbacks
 * take a nullable StoryEventData, so implementers must cope when it is absent.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.callback

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory
import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData

interface RealStoryListener {
    /**
     * The position passed here and to showPreviousItem is an index supplied by the caller.
     */
    fun showNextItem(position: Int)

    fun showPreviousItem(position: Int)

    fun onCloseStory()

    fun onShowBanBottomSheet()

    fun onSeenStory(
        story: RealStoryUiModel.Story
    )

    fun onCreateHighlightClick(
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        position: Int
    )


    fun onFollowClick(
        story: RealStoryUiModel.UserItem,
        position: Int
        )

    /**
     * The message text is passed as entered, together with the user item and story it replies to.
     */
    fun onSendMessageClick(
        message: String,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
    )

    fun onLinkClick(
        link : String,
        event: StoryEventData?
    )

    fun onHashtagClick(
        hashtag : RealStoryUiModel.Story.HashtagEntity,
        storyId : Long,
        event: StoryEventData?
    )

    /**
     * vendor may be null, so implementers must not assume every product has a vendor.
     */
    fun onProductClick(
        story: RealStoryUiModel.Story,
        productId : Long,
        event: StoryEventData?,
        vendor: RealStoryUiModel.Vendor?
    )

    fun onMoreClick(
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        position: Int,
        event: StoryEventData?
    )

    fun onLikeClick(
        story: RealStoryUiModel.UserItem,
        position: Int,
        event: StoryEventData?
    )

    fun onProfileClick(
        story: RealStoryUiModel.UserItem,
    )

    fun onFilterButtonClick()

    /**
     * Takes a single EventRealStory for events that have no dedicated callback.
     */
    fun onEventStory(event: EventRealStory)
}
