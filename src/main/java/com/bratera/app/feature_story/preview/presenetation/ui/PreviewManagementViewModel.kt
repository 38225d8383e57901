/*
 * Holds the state of a two-page story preview: the current UserItem, the selected page (0 is the
 * user page, VENDOR_PREVIEW_PAGE the vendor page) and the user story page index. Results from
 * dialogs and sheets arrive through onStoryPreviewResult and the result callbacks. For deletes and
 * single highlights, the current page decides the path. On the vendor page the UserItem is changed
 * here and StoryEvent.RefreshStories is published on the EventBus. Otherwise a
 * UserStoriesPreviewAction is emitted for the user page to handle. Every UserItem change goes
 * through updateUserItem, so nothing happens until initialize or replaceUserItem supplies an item.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.UserItem
import com.bratera.app.feature_story.preview.presenetation.ui.user.withCurrentStoryPosition
import com.bratera.app.feature_story.preview.presenetation.ui.user.withRemovedStory
import com.bratera.app.feature_story.preview.presenetation.ui.user.withSeenStory
import com.bratera.app.feature_story.preview.presenetation.ui.user.withStoryHighlighted
import com.bratera.app.feature_story.preview.presenetation.ui.user.withTextMessage
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PreviewManagementViewModel @Inject constructor(
    featureFlagHelper: FeatureFlagHelper
) : ViewModel() {

    private companion object {
        /**
         * Compared with _currentPage to choose whether a delete or highlight result is applied
         * here or forwarded as an action.
         */
        const val VENDOR_PREVIEW_PAGE = 1
    }

    /**
     * Has no replay, so an action emitted while nothing collects is lost rather than delivered
     * later.
     */
    private val _userStoriesPreviewActions = MutableSharedFlow<UserStoriesPreviewAction>()
    internal val userStoriesPreviewActions: SharedFlow<UserStoriesPreviewAction> =
        _userStoriesPreviewActions.asSharedFlow()

    /**
     * Stays null until initialize or replaceUserItem runs, and while it is null every
     * updateUserItem call does nothing.
     */
    private val _userItemStories = MutableStateFlow<UserItem?>(null)
    val userItemStories: StateFlow<UserItem?> = _userItemStories.asStateFlow()

    // Enabled unless the flag is present and parses to false
    private val _isStoryFixedWidgetEnabled = MutableStateFlow(
        featureFlagHelper.growthBookSDK.getFeature("story_fixed_widget")?.value?.let { value ->
            try {
                // Parses the flag's string form as a Boolean; a null result also falls through to
                // the default of true.
                featureFlagHelper.gson.fromJson<Boolean>(
                    value.toString(),
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                // The exception is only logged; returning null lets the elvis default of true
                // apply.
                e.printStackTrace()
                null
            }
        } ?: true
    )
    /**
     * Set once at construction; nothing in this class changes it afterwards.
     */
    val isStoryFixedWidgetEnabled: StateFlow<Boolean> = _isStoryFixedWidgetEnabled.asStateFlow()

    /**
     * Eager sharing collects from construction on. The flow holds an empty VendorStoriesUiModel
     * until the first non-null UserItem, then wraps each story in a Story entry in the same order.
     */
    val vendorStoriesUiModel = _userItemStories
        .filterNotNull()
        .map { user ->
            VendorStoriesUiModel(
                userItem = user,
                stories = user.stories.map { story ->
                    VendorStoriesUiModel.Story(
                        story = story
                    )
                }.toCollection(ArrayList())
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, VendorStoriesUiModel())

    private val _currentPage: MutableStateFlow<Int> = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    private val _currentUserStoryPage = MutableStateFlow(0)
    val currentUserStoryPage = _currentUserStoryPage.asStateFlow()

    /**
     * Makes initializeUserStoryPage take effect only once per session.
     */
    private var isUserStoryPageInitialized = false

    fun setCurrentPage(page: Int) {
        _currentPage.value = page
    }

    fun openUserPage() {
        setCurrentPage(0)
    }

    /**
     * Clears both page indices and the guard before setting the item, so the next
     * initializeUserStoryPage call applies again.
     */
    fun initialize(userItem: UserItem) {
        _currentPage.value = 0
        _currentUserStoryPage.value = 0
        isUserStoryPageInitialized = false
        _userItemStories.value = userItem
    }

    /**
     * Unlike initialize, this keeps the page indices and the initialization guard.
     */
    fun replaceUserItem(item: UserItem) {
        if (_userItemStories.value == item) return
        _userItemStories.value = item
    }

    fun setCurrentUserStoryPage(page: Int) {
        // Negative pages clamp to 0, so -3 becomes 0; also marks the page as chosen so later
        // initializeUserStoryPage calls are ignored.
        _currentUserStoryPage.value = page.coerceAtLeast(0)
        isUserStoryPageInitialized = true
    }

    fun initializeUserStoryPage(page: Int) {
        // After initialize, calling initializeUserStoryPage(2) and then initializeUserStoryPage(5)
        // leaves the page at 2.
        if (isUserStoryPageInitialized) return
        setCurrentUserStoryPage(page)
    }

    fun updateCurrentStoryPosition(position: Int) {
        updateUserItem { user ->
            user.withCurrentStoryPosition(position)
        }
    }

    fun updateSeenStory(storyId: Long) {
        updateUserItem { user ->
            user.withSeenStory(storyId)
        }
    }

    fun updateDraftMessage(message: String) {
        updateUserItem { user ->
            user.withTextMessage(message)
        }
    }

    /**
     * Moves the position back one, clamped at 0, before removing the story: position 3 becomes 2,
     * and 0 stays 0.
     */
    fun removeStory(storyId: Long) {
        updateUserItem { user ->
            val nextPosition =
                (user.itemUiMetaData.currentStoryPosition - 1).coerceAtLeast(0)

            user
                .withCurrentStoryPosition(nextPosition)
                .withRemovedStory(storyId)
        }
    }

    /**
     * On the vendor page the deletion is applied locally and a refresh is published; on any other
     * page it is forwarded as an action.
     */
    fun onStoryDeletedResult(storyId: Long) {
        if (_currentPage.value == VENDOR_PREVIEW_PAGE) {
            removeStory(storyId)
            publishRefreshStories()
        } else {
            dispatchUserStoriesPreviewAction(
                UserStoriesPreviewAction.StoryDeleted(storyId = storyId)
            )
        }
    }

    /**
     * Folds withStoryHighlighted over the ids in order; an empty collection returns the same user,
     * so updateUserItem stores nothing.
     */
    fun highlightStories(storyIds: Collection<Long>) {
        updateUserItem { user ->
            storyIds.fold(user) { updatedUser, storyId ->
                updatedUser.withStoryHighlighted(storyId)
            }
        }
    }

    fun onStoryHighlightedResult(storyId: Long) {
        if (_currentPage.value == VENDOR_PREVIEW_PAGE) {
            highlightStories(storyIds = listOf(storyId))
            publishRefreshStories()
        } else {
            dispatchUserStoriesPreviewAction(
                UserStoriesPreviewAction.StoriesHighlighted(storyIds = listOf(storyId))
            )
        }
    }

    internal fun onStoryPreviewResult(
        result: StoryPreviewResult
    ) {
        // SelectStoryToHighlightSucceeded is ignored. HighlightDeleted and UserBlocked are
        // forwarded whatever the current page.
        when (result) {
            is StoryPreviewResult.SelectStoryToHighlightSucceeded -> Unit
            is StoryPreviewResult.HighlightCreated -> {
                onCreatedHighlightResult(stories = result.stories)
            }

            StoryPreviewResult.HighlightUpdated -> {
                onEditHighlightUpdatedResult()
            }

            StoryPreviewResult.OverlayClosed -> {
                onMoreBottomSheetClosed()
            }

            is StoryPreviewResult.StoryDeleted -> {
                onStoryDeletedResult(storyId = result.storyId)
            }

            is StoryPreviewResult.StoryHighlighted -> {
                onStoryHighlightedResult(storyId = result.storyId)
            }

            is StoryPreviewResult.HighlightDeleted -> {
                onHighlightDeletedResult(storyId = result.storyId)
            }

            is StoryPreviewResult.UserBlocked -> {
                onBlockedUserResult(
                    targetUserId = result.targetUserId
                )
            }
        }
    }

    /**
     * Unlike onStoryHighlightedResult, this applies the highlight locally and refreshes whatever
     * the current page.
     */
    fun onCreatedHighlightResult(
        stories: List<RealStoryUiModel.Story>
    ) {
        highlightStories(
            storyIds = stories.map { it.storyId }
        )
        publishRefreshStories()
    }

    /**
     * Does the same as onVendorStoryHighlightedResult: marks the story locally, then refreshes.
     */
    fun onAddToHighlightApplied(
        storyId: Long
    ) {
        highlightStories(listOf(storyId))
        publishRefreshStories()
    }

    fun onEditHighlightUpdatedResult() {
        publishRefreshStories()
    }

    fun onMoreBottomSheetClosed() {
        dispatchUserStoriesPreviewAction(UserStoriesPreviewAction.ResumePlayback)
    }

    /**
     * Returns early when no item is set, and skips the assignment when the transform yields an
     * equal item.
     */
    fun updateUserItem(transform: (UserItem) -> UserItem) {
        val currentUser = _userItemStories.value ?: return
        val updatedUser = transform(currentUser)
        if (updatedUser == currentUser) return
        _userItemStories.value = updatedUser
    }

    /**
     * Applies the deletion locally whatever the current page, unlike onStoryDeletedResult.
     */
    fun onVendorStoryDeletedResult(storyId: Long) {
        removeStory(storyId)
        publishRefreshStories()
    }

    fun onVendorStoryHighlightedResult(storyId: Long) {
        highlightStories(listOf(storyId))
        publishRefreshStories()
    }

    fun onHighlightDeletedResult(storyId: Long) {
        dispatchUserStoriesPreviewAction(
            UserStoriesPreviewAction.HighlightDeleted(storyId = storyId)
        )
    }

    fun onBlockedUserResult(
        targetUserId: Long
    ) {
        dispatchUserStoriesPreviewAction(
            UserStoriesPreviewAction.UserBlocked(targetUserId = targetUserId)
        )
    }

    /**
     * Runs in viewModelScope so non-suspending callers can publish; the event goes out after the
     * local state has already changed.
     */
    private fun publishRefreshStories() {
        viewModelScope.launch {
            EventBus.publish(
                StoryEvent.RefreshStories
            )
        }
    }

    internal fun dispatchUserStoriesPreviewAction(
        action: UserStoriesPreviewAction
    ) {
        // The emit runs in a launched coroutine because emit suspends; callers stay
        // non-suspending, and the coroutine is cancelled with the ViewModel.
        viewModelScope.launch {
            _userStoriesPreviewActions.emit(action)
        }
    }
}
