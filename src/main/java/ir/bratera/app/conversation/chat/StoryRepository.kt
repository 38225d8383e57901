package ir.bratera.app.conversation.chat

import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import javax.inject.Inject

/**
 * Loads the story that a chat message points to. featureFlagHelper is what the given factory
 * hands in; no call here reads a flag.
 */
class StoryRepository @Inject constructor(
    private val storyApiDatasource: StoryApiDatasource,
    private val storyMapper: StoryMapper,
    private val featureFlagHelper: FeatureFlagHelper
) {
    /** Every call asks the remote source; a failure keeps its error. */
    suspend fun getSingleStory(storyId: Long): DataWrapper<RealStoryUiModel.UserItem> =
        when (val result = storyApiDatasource.getSingleStoryV2(storyId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> DataWrapper.Success(storyMapper.singleStoryMapper(result.data))
        }
}
