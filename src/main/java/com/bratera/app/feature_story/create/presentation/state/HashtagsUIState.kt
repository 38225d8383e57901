/*
 * Hashtag autocomplete states: a loading marker, or the suggested hashtags taken from the
 * autocomplete response.
 */
package com.bratera.app.feature_story.create.presentation.state

import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel

sealed class HashtagsUIState {
    data class ShowHashtag(val hashtags: ArrayList<GetAutoCompleteHashtagsResponseModel.Hashtag>) : HashtagsUIState()
    object Loading : HashtagsUIState()
}
