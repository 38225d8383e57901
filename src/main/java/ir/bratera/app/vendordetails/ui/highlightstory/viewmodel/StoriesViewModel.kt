/*
 * Pages through a user's highlight stories ten at a time, keeping the paging cursor and
 * end-of-list state between calls. getHighLightStories emits loading and then a result. It also
 * updates highLightRank, isEndedHighlights and the add-tile flag, so the add tile is inserted at
 * most once until reset clears all three. reRankHighlight sends a new order of highlight ids and
 * maps the boolean reply to success or error. Use-case failures and thrown exceptions both end as
 * an error resource with an empty message.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.viewmodel

import com.bratera.app.api_story.v1.model.request.PostReRankHighlightRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.currentuser.CurrentUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.highlightstory.domain.usecase.StoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class StoriesViewModel @Inject constructor(
    private var storyUseCase: StoryUseCase,
    private val currentUserManager: CurrentUserManager

    ) : NewBaseViewModel() {



    /**
     * Cursor sent as the start rank of the next page: 0 at first, then the last item's rank, else
     * the server's lastRankForPagination, else -1.
     */
    var highLightRank: Int = 0
    /**
     * Set once the add tile has been emitted, so later pages don't insert it again.
     */
    private var hasCreateHighlightView = false
    /**
     * Becomes true on an empty or short page; callers read it to stop asking for more.
     */
    var isEndedHighlights: Boolean = false
    companion object {
        const val HIGH_LIGHT_COUNT: Int = 10
    }

    /**
     * The itemId of -1 marks this entry as the add tile rather than a real highlight.
     */
    private fun getAddHighlightView(): RealStoryUiModel.UserItem {

        return RealStoryUiModel.UserItem(
            itemId = -1,
            title = "افزودن طاقچه",

        )
    }

    fun getHighLightStories(userId: Long, vendorId: Long): Flow<Resource<RealStoryUiModel>> {
        return flow {
            emit(Resource.loading(null))
            val data = storyUseCase.getHighLightStories(userId, highLightRank, HIGH_LIGHT_COUNT)
            when (data) {
                is DataWrapper.Failure -> {
                    emit(Resource.error(null, ""))
                }

                is DataWrapper.Success -> {
                    if (data.data?.userItemStories.isNullOrEmpty()) {
                        // The server cursor is kept even when the page holds no stories.
                        highLightRank = data.data?.userMetaData?.lastRankForPagination ?: -1
                        // The add tile is shown only to the current user viewing their own profile
                        // with an active vendor. With no stories, it becomes the whole list.
                        if (!hasCreateHighlightView && currentUserManager.currentUser?.vendor?.isActive == true && currentUserManager.currentUser?.currentUserId == userId) {
                            emit(Resource.success(RealStoryUiModel(arrayListOf(getAddHighlightView()))))
                            hasCreateHighlightView = true
                            isEndedHighlights = true
                        } else {
                            emit(Resource.empty(null))
                            isEndedHighlights = true
                        }
                    } else {
                        // Counted before the add tile is inserted.
                        val pageSize = data.data!!.userItemStories!!.size
                        if (!hasCreateHighlightView) {
                            if (currentUserManager.currentUser?.vendor?.isActive == true && currentUserManager.currentUser?.currentUserId == userId) {
                                data.data?.userItemStories?.add(0, getAddHighlightView())
                                hasCreateHighlightView = true
                            }

                        }

                        // Every item, the add tile included, gets the vendorId passed in.
                        data.data?.userItemStories?.forEach {
                            it.vendor = RealStoryUiModel.Vendor(id = vendorId)
                        }

                        // The cursor is updated only after this emit returns. A collector reading
                        // highLightRank while handling this success still sees the rank used for
                        // this request.
                        emit(Resource.success(data.data))
                        // Example: if the last story has rank 42, the next request starts at 42.
                        // If its rank is null and lastRankForPagination is 30, it starts at 30.
                        highLightRank = if (data.data!!.userItemStories?.get(data.data?.userItemStories!!.size - 1)?.itemMetaData?.rank == null) {
                            data.data?.userMetaData?.lastRankForPagination
                                ?: -1
                        } else {
                            data.data!!.userItemStories!![data.data?.userItemStories!!.size - 1]?.itemMetaData?.rank
                                ?: -1
                        }
                        // A page shorter than HIGH_LIGHT_COUNT ends paging. The size is taken
                        // before the add tile goes in, so 9 stories end paging.
                        if (pageSize < HIGH_LIGHT_COUNT) {
                            isEndedHighlights = true
                        }
                    }
                }
            }
        }
            .catch {
                // Any exception thrown while building the page becomes the same error resource as
                // a Failure.
                emit(Resource.error(null, ""))
            }
    }

    suspend fun reRankHighlight(highlightIds: List<Long>): Flow<Resource<Boolean>> {
        return flow {
            val response = storyUseCase.highlightReRank(PostReRankHighlightRequestModel(highlightIds))
            when (response) {
                is DataWrapper.Failure -> {
                    emit(Resource.error(null, ""))
                }

                is DataWrapper.Success -> {
                    // A Success carrying false is reported as an error, just like a Failure.
                    if (response.data)
                        emit(Resource.success(true))
                    else
                        emit(Resource.error(null, ""))
                }

            }
        }
            .catch {
                emit(Resource.error(null, ""))
            }
    }


    /**
     * Call before loading again from the start, so paging restarts at rank 0 and the add tile can
     * appear again.
     */
    fun reset() {
        highLightRank = 0
        isEndedHighlights = false
        hasCreateHighlightView = false
    }
}
