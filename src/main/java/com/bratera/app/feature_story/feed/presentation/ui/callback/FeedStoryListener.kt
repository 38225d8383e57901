/*
 * Receives the feed's clicks on a story within a user item and on a suggested hashtag.
 */
package com.bratera.app.feature_story.feed.presentation.ui.callback

import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

interface FeedStoryListener {
    fun onItemClick(userItem: RealStoryUiModel.UserItem, story: RealStoryUiModel.Story)
    fun onHashtagClick(hashtag: GetSuggestHashtagsResponseModel.Hashtag)
}
