/*
 * Backs the chat screen: on creation it publishes a HideBottomBarEvent, then forwards analytics
 * calls to EventHelper, story caching to SharedStoryDataUseCase and feature checks to
 * ABTestingHelper. It exposes story loading as a Flow of Resource states built from the
 * repository's DataWrapper result. When the ViewModel is cleared, it cancels the A/B helper's
 * coroutine before the base cleanup.
 */
package ir.bratera.app.conversation.chat

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.model.RawEvent
import com.bratera.app.tracker.domain.model.SimpleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val storyRepository: StoryRepository,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    private val abTestingHelper: ABTestingHelper,
    private val eventHelper: EventHelper
) : NewBaseViewModel() {

    companion object {
        const val CHAT_OPEN = "chat_open"
    }

    init {
        // Runs once per ViewModel instance, so a fragment that gets this same instance back does
        // not publish the event again.
        viewModelScope.launch {
            EventBus.publish(HideBottomBarEvent(true))
        }
    }

    fun cacheStoriesData(data: List<StoriesData>, onCached: () -> Unit) {
        viewModelScope.launch {
            // The use case receives onCached and decides when to call it, and this method returns
            // without waiting.
            sharedStoryDataUseCase.setStoriesData(data, onCached)
        }
    }

    fun chatOpen(receiverID: Long, receiverVendorID: Long?, from : String, productId: Long?) {
        eventHelper.trackEvent(
            CHAT_OPEN, hashMapOf<String, Any>().apply {
                put("receiver_id", receiverID)
                receiverVendorID?.let {
                    put("receiver_vendor_id", it)
                }
                put("comes_from", from)
                productId?.let {
                    put("product_id", productId)
                }
            }, ComesFromData(from)
        )
    }

    fun fetchIsFeatureOn(model: ExperimentFeatureModel<Boolean>) {
        abTestingHelper.fetchFeatureIsOn(model)
    }

    fun getSingleStory(storyId: Long): Flow<Resource<RealStoryUiModel.UserItem>> {
        // Cold flow, so nothing is fetched until it is collected, and each collection fetches
        // again; a collector sees loading first, then one of error, success or empty.
        return flow {
            emit(Resource.loading(null))
            val store = storyRepository.getSingleStory(storyId)
            when (store) {
                is DataWrapper.Failure -> {
                    emit(Resource.error(null, ""))
                }
                is DataWrapper.Success -> {
                    // A Success whose stories is null or empty emits empty rather than success.
                    if (store.data?.stories != null && store.data?.stories?.isNotEmpty() == true)
                        emit(Resource.success(store.data!!))
                    else
                        emit(Resource.empty(null))
                }
            }
        }.catch {
            emit(Resource.error(null, ""))
        }
    }

    override fun onCleared() {
        // Called before super.onCleared() so the helper's work stops together with this ViewModel.
        abTestingHelper.cancelCoroutine()
        super.onCleared()
    }

    fun sendChatEvents(eventName: String, eventData: HashMap<String, Any?>, comesFromData: ComesFromData) {
        eventHelper.trackEvent(RawEvent(eventName, eventData), comesFromData)
    }

    fun sendDefaultEvent(eventName: String) {
        eventHelper.trackEvent(SimpleEvent(eventName))
    }
}
