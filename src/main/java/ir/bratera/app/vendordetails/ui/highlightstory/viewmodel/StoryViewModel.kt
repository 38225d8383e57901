/*
 * Wraps the story use case in cold flows that report each request as a Resource state, for a
 * user's stories and for the vendor's stories. Nothing runs until a flow is collected. A
 * successful result with no stories becomes an empty state. Otherwise the item is marked seen or
 * unseen before it is sent as success. The vendor flow also records the banned flag that
 * isUserBanned returns.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.viewmodel

import androidx.lifecycle.ViewModel

import com.bratera.app.common.DataWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.highlightstory.domain.usecase.StoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class StoryViewModel @Inject constructor(
    private val storyUseCase: StoryUseCase
) : ViewModel() {


    /**
     * Stays false until a vendor-stories collection gets a Success, and is overwritten on every
     * later Success.
     */
    private var _isUserBanned = false


    fun getUserStories(userId: Long): Flow<Resource<RealStoryUiModel.UserItem>> =
        flow<Resource<RealStoryUiModel.UserItem>> {
            // The loading state goes out before the request; the vendor flow sends no loading
            // state.
            emit(Resource.loading(null))

            when (val wrapper = storyUseCase.getUserStories(userId)) {
                is DataWrapper.Success -> {
                    if (wrapper.data?.stories.isNullOrEmpty()) {
                        emit(Resource.empty(null))
                    } else {
                        // The item counts as seen only when every story has a seen date
                        wrapper.data?.apply {
                            val seenStories = stories.filter { it.seenAt != null }.toMutableList()
                            // For example, 3 stories with 2 seen dates gives 2 != 3, so isSeen is
                            // false, while 3 of 3 gives true.
                            itemUiMetaData?.isSeen = seenStories.size == stories.size
                        }
                        emit(Resource.success(wrapper.data))
                    }

                }
                is DataWrapper.Failure -> {
                    emit(
                        Resource.error(null, "")
                    )
                }
            }
        }.catch {
            // Exceptions from the use case or from the mapping above become an error state, so
            // collection does not end with an exception.
            emit(Resource.error(null, ""))
        }

    fun getVendorStories(): Flow<Resource<RealStoryUiModel.UserItem>> =
        flow<Resource<RealStoryUiModel.UserItem>> {
            when (val wrapper = storyUseCase.getVendorStories()) {
                is DataWrapper.Success -> {
                    // This runs before the stories check, so an empty result still updates the
                    // flag.
                    _isUserBanned = wrapper.data?.isUserBanned!!

                    if (wrapper.data?.stories.isNullOrEmpty()) {
                        emit(Resource.empty(null))
                    } else {
                        // The item counts as seen only when every story has a seen date
                        wrapper.data?.apply {
                            val seenStories = stories.filter { it.seenAt != null }.toMutableList()
                            itemUiMetaData?.isSeen = seenStories.size == stories.size
                        }
                        emit(Resource.success(wrapper.data))
                    }

                }
                is DataWrapper.Failure -> {
                    emit(
                        Resource.error(null, "")
                    )
                }
            }
        }.catch {
            emit(Resource.error(null, ""))
        }
    /**
     * The value comes from the most recent successful vendor collection.
     */
    fun isUserBanned( ): Boolean =  _isUserBanned
}
