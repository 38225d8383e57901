/*
 * Turns StoryUseCase results into Resource flows for a story list, the current vendor's own story
 * entry and paged highlights. Highlight paging keeps its state in highLightRank, isEndedHighlights
 * and hasCreateHighlightView across calls to getHighLightStories, and reset() clears all three to
 * start over. getStories calls getVendorStories and prepends its first emission when the signed-in
 * user is an active vendor. reRankHighlight sends a new highlight order and reports the server's
 * yes or no as success or error.
 */
package ir.bratera.app.realstory.presentation.viewmodel

import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.api_story.v1.model.request.PostReRankHighlightRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.realstory.domain.model.RealStoryUiModel
import ir.bratera.app.realstory.domain.usecase.StoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class StoriesViewModel @Inject constructor(
    private var storyUseCase: StoryUseCase,
    internal val currentUserManager: CurrentUserManager
) : NewBaseViewModel() {

    /**
     * Lets the add-highlight placeholder be inserted only once per paging session, until reset()
     * clears it.
     */
    private var hasCreateHighlightView = false
    /**
     * Paging cursor sent with each highlight request; starts at 0 and afterwards holds the last
     * item's rank, lastRankForPagination, or -1.
     */
    var highLightRank = 0
    /**
     * Set when a page comes back empty or shorter than HIGH_LIGHT_COUNT; it is not read here, so
     * callers check it before asking for more.
     */
    var isEndedHighlights = false


    companion object {
        const val HIGH_LIGHT_COUNT = 10
        const val STORY_COUNT = 30
    }

    /**
     * The id of -1 marks this tile as the add-highlight placeholder rather than a real highlight.
     */
    private fun getAddHighlightView(): RealStoryUiModel.UserItem {
        return RealStoryUiModel.UserItem(
            id = -1,
            displayName = "\u0627\u0641\u0632\u0648\u062f\u0646 \u0637\u0627\u0642\u0686\u0647"
        )
    }

    /**
     * Fallback vendor entry with the current user's medium avatar, or an empty URL when there is
     * no user.
     */
    internal fun getDefaultUserItemVendorStory(): RealStoryUiModel.UserItem {
        val smallImage = currentUserManager.getCurrentUser()?.avatar?.medium.orEmpty()
        return RealStoryUiModel.UserItem(
            displayName = "\u0627\u0633\u062a\u0648\u0631\u06cc \u062c\u062f\u06cc\u062f",
            avatarOrCoverUrl = smallImage,
            isMyStory = true,
            itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
                hasStory = true,
                isSelfServiceStory = true,
            )
        )
    }

    /**
     * A Failure still yields success with the default entry, so collectors of this flow only see
     * success.
     */
    internal fun getVendorStories(): Flow<Resource<RealStoryUiModel.UserItem>> = merge(
        fetchData { storyUseCase.getVendorStories() }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.success(getDefaultUserItemVendorStory())
                is UIDataWrapper.Success -> {
                    it.data?.apply {
                        if (avatarOrCoverUrl.isNullOrEmpty()) {
                            avatarOrCoverUrl = currentUserManager.getCurrentUser()?.avatar?.medium.orEmpty()
                        }
                    }

                    // Seen only when every story has seenAt, e.g. 3 of 3 gives true and 2 of 3
                    // gives false; an empty list counts as seen since 0 equals 0.
                    val storyFilter = it.data!!.stories.count { it.seenAt != null }
                    it.data?.itemUiMetaData?.seen = storyFilter == it.data?.stories!!.size
                    Resource.success(it.data)
                }
            }
        })

    /**
     * Emits loading, then exactly one outcome; any exception thrown along the way is caught and
     * turned into an error.
     */
    fun getHighLightStories(userId: Int, vendorId: Int) = flow {
        emit(Resource.loading(null))
        when (val response = storyUseCase.getHighLightStories(userId, highLightRank, HIGH_LIGHT_COUNT)) {
            is DataWrapper.Failure -> {
                emit(Resource.error(null, ""))
            }

            is DataWrapper.Success -> {
                val itemData = response.data
                // Empty page: the cursor moves on, and the owner who is an active vendor gets a
                // list holding only the placeholder if it has not been shown yet.
                if (itemData?.userItemStories.isNullOrEmpty()) {
                    highLightRank = response.data?.userMetaData?.lastRankForPagination ?: -1
                    if (hasCreateHighlightView.not() && currentUserManager.getCurrentUser()?.vendor?.isActive == true && currentUserManager.getCurrentUser()?.id == userId
                    ) {
                        emit(
                            Resource.success(
                                RealStoryUiModel(
                                    userItemStories = arrayListOf(getAddHighlightView())
                                )
                            )
                        )
                        hasCreateHighlightView = true
                        isEndedHighlights = true
                    } else {
                        emit(Resource.empty(null))
                        isEndedHighlights = true
                    }
                } else {
                    // Counted before the placeholder is added, so it does not affect the end
                    // check: 9 real items plus the placeholder make 10 entries, but 9 < 10 still
                    // ends paging.
                    val pageSize = response.data?.userItemStories?.size ?: 0
                    if (hasCreateHighlightView.not() && currentUserManager.getCurrentUser()?.vendor?.isActive == true && currentUserManager.getCurrentUser()?.id == userId) {
                        response.data?.userItemStories?.add(0, getAddHighlightView())
                        hasCreateHighlightView = true
                    }
                    // Every entry, the placeholder included, is tagged with the given vendorId.
                    response.data?.userItemStories?.forEach { story ->
                        story.vendor = RealStoryUiModel.Vendor(id = vendorId)
                    }
                    emit(Resource.success(response.data))
                    // The rank is read from the last entry after the placeholder insert, falling
                    // back to lastRankForPagination and then -1.
                    highLightRank = response.data!!.userItemStories[response.data?.userItemStories!!.size - 1].itemMetaData.rank
                        ?: response.data?.userMetaData?.lastRankForPagination ?: -1
                    if (pageSize < HIGH_LIGHT_COUNT) {
                        isEndedHighlights = true
                    }
                }
            }
        }
    }.catch { emit(Resource.error(null, "")) }


    /**
     * Emits a loading state alongside the mapped result of one fetch for up to STORY_COUNT
     * stories.
     */
    fun getStories(vendorIds: ArrayList<Int>) = merge(
        flowOf(Resource.loading(null)),
        fetchData { storyUseCase.getStories(GetStoriesRequestModel(vendorIds, STORY_COUNT)) }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.error(null, "")
                is UIDataWrapper.Success -> {
                    it.data?.apply {
                        userItemStories.forEach { userItem ->
                            val storyFilter = userItem.stories.count { it.seenAt != null }
                            userItem.itemUiMetaData.seen = storyFilter == userItem.stories.size
                        }
                    }
                    // A vendor's own story goes first in the unfiltered list
                    if (currentUserManager.getCurrentUser()?.vendor?.isActive == true && currentUserManager.getCurrentUser()?.id != null && vendorIds.isEmpty()) {
                        // Waits for the first vendor emission, which is always a success because
                        // that flow maps Failure to the default entry; so this list is never empty
                        // and skips the empty check below.
                        val vendorStory = getVendorStories().first()
                        it.data?.userItemStories?.add(0, vendorStory.data!!)
                        Resource.success(it.data)

                    } else {
                        if (it.data?.userItemStories.isNullOrEmpty()) {
                            Resource.empty(null)
                        } else {
                            Resource.success(it.data)
                        }
                    }
                }
            }
        })

    /**
     * Returns a cold flow, so the request runs only when it is collected; a false reply from the
     * server is reported as an error.
     */
    suspend fun reRankHighlight(highlightIds: List<Int>) = flow {
        when (val response = storyUseCase.highlightReRank(PostReRankHighlightRequestModel(highlightIds))) {
            is DataWrapper.Failure -> {
                emit(Resource.error(null, ""))
            }

            is DataWrapper.Success -> {
                if (response.data) {
                    emit(Resource.success(true))
                } else {
                    emit(Resource.error(null, ""))
                }
            }
        }
    }.catch { emit(Resource.error(null, "")) }

    /**
     * Call this before loading highlights from the first page again, so the cursor restarts at 0
     * and the placeholder can reappear.
     */
    fun reset() {
        highLightRank = 0
        isEndedHighlights = false
        hasCreateHighlightView = false
    }
}
