package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.state

import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel

/**
 * Sealed, so a when over these three states can be exhaustive without an else branch.
 */
sealed class HashtagsUIState() {

    /**
     * Its loading
     */
    data object Loading : HashtagsUIState()

    /**
     * Its Error
     */
    data object ERROR : HashtagsUIState()

    /**
     * Its show Hashtag
     * @param hashtags -> list of hashtags to show
     */
    data class ShowHashtag(val hashtags: ArrayList<GetAutoCompleteHashtagsResponseModel.Hashtag>) : HashtagsUIState()

}
