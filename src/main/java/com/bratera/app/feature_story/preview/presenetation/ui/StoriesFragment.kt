/*
 * Shows a full-screen, horizontally paged list of users' stories and turns taps in the story
 * holders into view-model intents. The fragment is built by one of two factories, and its
 * arguments decide how loading starts. `onViewCreated` posts the setup that begins collecting
 * state and effects. An `Idle` state sets up the pager, `ShowStories` fills it, and scrolling
 * picks the holder whose story plays. `storyHolder`, `openBottomSheet` and `storyList` are shared
 * by the scroll, keyboard, bottom-sheet and lifecycle handlers, which pause or restart the current
 * story.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.BottomSheetDeleteBinding
import com.bratera.app.feature_story.databinding.BottomSheetMoreBinding
import com.bratera.app.feature_story.databinding.FragmentPerviewStoryBinding
import com.bratera.app.feature_story.feed.presentation.ui.FeedStoriesFragment
import com.bratera.app.feature_story.highlight.presentation.ui.fragment.HighlightSelectBottomSheetDialogFragment
import com.bratera.app.feature_story.highlight.presentation.ui.fragment.HighlightStorySelectFragment
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.model.mapToNavigationData
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory
import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates
import com.bratera.app.feature_story.preview.presenetation.ui.adapter.RealStoryAdapter
import com.bratera.app.feature_story.preview.presenetation.ui.callback.RealStoryListener
import com.bratera.app.feature_story.preview.presenetation.ui.viewholder.RealStoryViewHolder
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.feature_story.utils.StoryComesFrom
import com.bratera.app.feature_story.utils.bottomsheet.BottomSheetView
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_story.utils.extenstion.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_story.utils.extenstion.logD
import com.bratera.app.feature_story.utils.extenstion.safeCollectLatestLifecycleFlow
import com.bratera.app.feature_story.utils.extenstion.tryCatch
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.screen.BanBottomSheet
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel
import com.bratera.app.navigation.screen.ProductInitialModel
import com.bratera.app.navigation.screen.ProductScreen
import com.bratera.app.navigation.screen.VendorInitialModel
import com.bratera.app.navigation.screen.VendorScreen
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Hilt-injected fragment that plays the stories and also serves as the `RealStoryListener` that
 * the adapter and its holders call back into.
 */
@AndroidEntryPoint
class StoriesFragment : Hilt_StoriesFragment<StoryViewModel>(),
    RealStoryListener {

    companion object {
        /**
         * Argument keys. The list factory writes `STORY_KEY` and `POSITION_KEY`, the id factory
         * writes `USER_ID_KEY` and `STORY_ID_KEY`, and both write `COMES_FROM_KEY`; the lazy
         * readers below fall back to defaults for keys that are absent.
         */
        private const val STORY_KEY = "storyKey"
        private const val COMES_FROM_KEY = "comesFromKey"
        private const val STORY_ID_KEY = "storyId"
        private const val USER_ID_KEY = "userId"
        private const val POSITION_KEY = "positionsKey"
        /**
         * Public so other code can reach it; `onFilterButtonClick` opens it through the navigator.
         */
        const val RULES_LINK = "https://stories.example/about/terms-of-story?client=app"


        /**
         * Builds the fragment from already-loaded user items. The list is stored as a Gson JSON
         * string and handed back to the view model on `Idle`. Because no user or story id is
         * written, both read as 0, which selects that list path.
         */
        fun newInstance(
            stories: ArrayList<RealStoryUiModel.UserItem>,
            position: Int = 0,
            comesFrom: StoryComesFrom
        ): StoriesFragment {
            return StoriesFragment().apply {
                arguments = Bundle().apply {
                    putString(STORY_KEY, Gson().toJson(stories))
                    putParcelable(COMES_FROM_KEY, comesFrom)
                    putInt(POSITION_KEY, position)
                }
            }
        }


        /**
         * Builds the fragment for one user and story id. No position is written, so the pager
         * starts at 0, and no story JSON is written, so loading takes the `loadStories` path.
         */
        fun newInstance(
            userId: Int,
            storyid: Int,
            comesFrom: StoryComesFrom
        ): StoriesFragment {
            return StoriesFragment().apply {
                arguments = Bundle().apply {
                    putInt(USER_ID_KEY, userId)
                    putInt(STORY_ID_KEY, storyid)
                    putParcelable(COMES_FROM_KEY, comesFrom)
                }
            }
        }
    }

    override fun showBottomNavigation(): Boolean = false

    override val shouldHandleNetworkConnectionError: Boolean
        get() = false
    override fun showToolbar(): Boolean = false
    private var binding: FragmentPerviewStoryBinding? = null
    override val viewModel by viewModels<StoryViewModel>()
    private val highlightViewModel by viewModels<HighlightStoryViewModel>()

    @Inject
    lateinit var exoPlayerUtils: ExoPlayerUtils
    /**
     * `getInt` already returns 0 for a missing key; the elvis covers only missing arguments.
     */
    private val position by lazy { arguments?.getInt(POSITION_KEY) ?: 0 }
    /**
     * Uses the typed `getParcelable` overload on API 33 and above and the older generic one below
     * it; both fall back to `DISCOVERY`.
     */
    internal val comesFrom by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(COMES_FROM_KEY, StoryComesFrom::class.java) ?: StoryComesFrom.DISCOVERY
        } else {
            arguments?.getParcelable<StoryComesFrom>(COMES_FROM_KEY) ?: StoryComesFrom.DISCOVERY
        }
    }
    /**
     * Null only when the fragment has no arguments; 0 when the key was never written (the list
     * factory).
     */
    internal val userId by lazy { arguments?.getInt(USER_ID_KEY, 0) }
    internal val storyId by lazy { arguments?.getInt(STORY_ID_KEY, 0) }
    /**
     * Guard that lets `findHolder` start a story at most once per 500 ms window while scroll
     * callbacks keep firing.
     */
    private var findStoryIsRun = false
    /**
     * Read by the keyboard listener so that closing the keyboard does not restart a story while a
     * bottom sheet is open.
     */
    internal var openBottomSheet = false
    /**
     * Created on first use (`setRecyclerView` or an effect), so the injected `exoPlayerUtils` must
     * already be set by then.
     */
    private val storyAdapter: RealStoryAdapter by lazy {
        RealStoryAdapter(
            callBack = this,
            currentUser = viewModel.getCurrentUser(),
            exoPlayerUtils = exoPlayerUtils
        )
    }
    /**
     * Holder chosen by `findHolder`; every pause, start and stop in this class goes through it,
     * and the calls are skipped while it is null.
     */
    internal var storyHolder: RealStoryViewHolder? = null
    /**
     * Set from `ShowStories`. `showNextItem` dereferences it with `!!`, and `onPause` publishes it
     * back to the home screen.
     */
    private var storyList: ArrayList<RealStoryUiModel.UserItem>? = null


    /**
     * Collects one-off effects. Like, dislike, follow and unfollow results replace the adapter
     * item at the reported position and redraw it; message results give feedback.
     */
    private fun callEffectHandler() {
        safeCollectLatestLifecycleFlow(viewModel.effect) { effect ->
            when (effect) {
                is StoryEffect.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")

                }
                is StoryEffect.Liked -> {
                    with(effect) {
                        // `item` and `story` are the same object, so the `updateView` flag set
                        // next is also on the element just stored in `items`. The same three steps
                        // repeat for `DisLiked`, `Follow` and `UnFollow`.
                        storyAdapter.items.set(position, story)
                        val item = story
                        item.itemUiMetaData.updateView = true
                        storyAdapter.updateItem(position, item)

                    }
                }
                is StoryEffect.DisLiked -> {
                    with(effect) {
                        storyAdapter.items.set(position, story)
                        val item = story
                        item.itemUiMetaData.updateView = true
                        storyAdapter.updateItem(position, item)

                    }
                }

                is StoryEffect.Follow -> {
                    with(effect) {

                        storyAdapter.items.set(position, story)
                        val item = story

                        item.itemUiMetaData.updateView = true

                        storyAdapter.updateItem(position, item)

                    }
                }

                is StoryEffect.UnFollow -> {
                    with(effect) {
                        storyAdapter.items.set(position, story)
                        val item = story
                        item.itemUiMetaData.updateView = true
                        storyAdapter.updateItem(position, item)

                    }
                }

                is StoryEffect.SuccessSendingMessage -> {
                    // After a send, the keyboard is hidden and the story, which was paused while
                    // typing, starts again.
                    showSnackbar("پیام ارسال شد" , BSSnackbarType.SUCCESS)
                    UIUtils.hideKeyboard(activity)
                    storyHolder?.startStory()
                }

                is StoryEffect.ErrorSendingMessage -> {
                    context?.toast(effect.message)
                }
                else -> {}
            }


        }
    }

    /**
     * Shows the outcome of deleting a story or removing a highlight. A success publishes a refresh
     * event before the screen closes, so subscribers reload without the deleted story.
     */
    internal fun collectDeletion(result: Flow<ViewDataWrapper<String>>, failedMessage: String) {
        // Collection runs in the fragment's `lifecycleScope` until the flow completes, so one call
        // handles every emission of that deletion request.
        lifecycleScope.launch {
            result.collect {
                when (it) {
                    is ViewDataWrapper.Success -> {
                        context?.toast(it.data)
                        // The refresh event is published before `popBack`, while this fragment's
                        // view model is still alive to send it.
                        viewModel.publishEventBus(StoryEvent.RefreshStories)
                        navigator.popBack()
                    }
                    // Falls back to a local message when the error message is empty.
                    is ViewDataWrapper.Failure ->
                        context?.toast(viewModel.createErrorMessage(it.error).ifEmpty { failedMessage })
                    else -> {}
                }
            }
        }
    }

    /**
     * Collects screen state. `Idle` wires the pager and starts a load, and `ShowStories` fills the
     * adapter and hides the placeholder shimmer.
     */
    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is StoryStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")

                }
                is StoryStates.Idle -> {

                    // The pager and adapter are attached before the load, so the `ShowStories`
                    // items land in an already-attached adapter.
                    setRecyclerView()

                    // A zero id means the list factory was used. For example, `userId` = 0 and
                    // `storyId` = 0 send the stored JSON to `GetFollowOrHighlightStories`, while
                    // `userId` = 5 and `storyId` = 9 go to `loadStories`.
                    if (storyId != null && storyId == 0 || userId != null && userId == 0) {
                        viewModel.sendIntent(
                            StoryIntent.GetFollowOrHighlightStories(
                                arguments?.getString(
                                    STORY_KEY
                                )!!, comesFrom
                            )
                        )

                    } else
                        lifecycleScope.launch { loadStories() }

                }
                is StoryStates.ErrorUserStory -> {
                    // A failed user-story load shows its message and closes the screen.
                    context?.toast(state.message)
                    navigator.popBack()
                }

                is StoryStates.ShowStories -> {
                    storyList = state.stories
                    // Items are appended rather than replaced, so each `ShowStories` adds to what
                    // the adapter already holds.
                    storyAdapter.addItems(state.stories)
                    hideShimmer()
                }
            }


        }
    }

    /**
     * Runs on every scroll step and adopts the holder at the first fully visible position when the
     * four positions are consistent. Settled on item 3, all four positions are 3, so the
     * comparison is true == true and it matches. With item 3 partly and item 4 fully visible,
     * first visible = 3 and last visible = 4, while both fully visible positions are 4, giving
     * false == true and no match. Mid-swipe, both fully visible positions are -1, so the holder
     * lookup gives null and nothing happens.
     */
    private fun findHolder(recyclerView: RecyclerView) {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPositionCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstPositionVisible = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val middlePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(middlePosition)
        if ((firstPositionCompletelyVisible == firstPositionVisible) == (middlePosition == lastPosition) && viewHolder is RealStoryViewHolder) {
            storyHolder = viewHolder
            if (!findStoryIsRun) {
                findStoryIsRun = true
                viewHolder.startStoryByCurrentPosition(true)
                // Re-arms the guard after 500 ms on the main looper. `storyHolder` is still
                // updated on every match in between; only the start call is skipped.
                tryCatch { Handler(Looper.getMainLooper()).postDelayed({ findStoryIsRun = false }, 500) }
                storyHolder = viewHolder
            }
        }
    }


    /**
     * Turns off parent-hierarchy animation on both layouts' `LayoutTransition`, so changes inside
     * them do not animate their ancestors. `tryCatch` covers `constrainParent` having no
     * transition, which would throw.
     */
    private fun fixIssueAnimation() {
        tryCatch {
            requireView().findViewById<ViewGroup>(R.id.constrainParent).layoutTransition.setAnimateParentHierarchy(false)
            binding?.parentLayout?.layoutTransition?.setAnimateParentHierarchy(false)
        }
    }

    /**
     * Hides the placeholder and stops each shimmer animation in it; it does nothing once the
     * binding is cleared.
     */
    private fun hideShimmer() {
        binding?.let {
            it.storyShimmer.root.gone()
            it.storyShimmer.avatarShimmer.stopShimmer()
            it.storyShimmer.likeShimmer.stopShimmer()
            it.storyShimmer.messageShimmer.stopShimmer()
            it.storyShimmer.progressShimmer.stopShimmer()
            it.storyShimmer.nameShimmer.stopShimmer()
        }
    }


    /**
     * Pauses the current story while the soft keyboard is open and restyles the message button.
     * When the keyboard closes, the story restarts unless a bottom sheet is open. The listener is
     * tied to `viewLifecycleOwner`.
     */
    private fun keyboardHandling() {
        tryCatch {
            activity?.let {
                KeyboardVisibilityEvent.setEventListener(it, viewLifecycleOwner) { isOpen ->
                    storyHolder?.changeMessageButtonStyle(isOpen)
                    if (isOpen) {
                        storyHolder?.pauseStory()
                    } else {
                        if (!openBottomSheet) storyHolder?.startStory()
                    }
                }
            }
        }
    }

    /**
     * When a highlight is edited elsewhere, the home stories are told to refresh and this screen
     * closes.
     */
    private fun setEventBus() {
        viewModel.subscribeEventBus { event ->
            if (event is StoryEvent.HighlightEdited) {
                viewModel.publishEventBus(StoryEvent.RefreshStories)
                navigator.popBack()
            }
        }
    }

    private fun setRecyclerView() {
        // The extension call installs a horizontal `LinearLayoutManager`, which `findHolder` casts
        // to.
        binding?.recyclerview?.let { it.horizontalLinearLayoutManager(it.context) }
        binding?.recyclerview?.adapter = storyAdapter
        binding?.recyclerview?.scrollToPosition(position)
        binding?.recyclerview?.isNestedScrollingEnabled = true

        // Clear any fling listener so the PagerSnapHelper can be attached
        binding?.recyclerview?.onFlingListener = null
        // `SnapHelper.attachToRecyclerView` throws when another `OnFlingListener` is already set;
        // the line before guarantees this check passes.
        if (binding?.recyclerview?.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(binding?.recyclerview)
        }

        binding?.recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging pauses the story and hides the keyboard, and coming to rest starts the
                // current holder again. `SETTLING` is left alone.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        storyHolder?.startStory()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        storyHolder?.pauseStory()
                        UIUtils.hideKeyboard(activity)
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // By the time the state becomes `IDLE`, this has already set `storyHolder` to the
                // page that snapped into place.
                findHolder(recyclerView)
            }
        })
    }

    /**
     * Confirmation sheet for removing an item: Cancel only dismisses, and Yes dismisses and then
     * requests `deleteHighlight` for the item's `itemId`.
     */
    internal fun showDeleteStoryBottomSheet(item: RealStoryUiModel.UserItem) {
        val bottomSheetDeleteBinding = BottomSheetDeleteBinding.inflate(layoutInflater)
        val bottomSheetDelete = BottomSheetView(bottomSheetDeleteBinding)
        bottomSheetDeleteBinding.buttonCancel.setOnClickListener {
            bottomSheetDelete.dismiss()
        }
        bottomSheetDeleteBinding.buttonYes.setOnClickListener {
            bottomSheetDelete.dismiss()
            // The sheet is dismissed first; the removal result is shown by collectDeletion.
            collectDeletion(viewModel.deleteHighlight(item.itemId), "")
        }
        bottomSheetDelete.show(childFragmentManager, null)
    }

    /**
     * Only makes the shimmer container visible again; the individual shimmer views are not
     * restarted here.
     */
    internal fun showShimmer() {
        binding?.let { it.storyShimmer.root.visible() }
    }

    override fun onCloseStory() {
        navigator.popBack()
    }

    /**
     * Pauses the story and marks a sheet as open, then shows the highlight picker. Applying adds
     * this story to the chosen highlight, "create" pushes the highlight-story picker, and when the
     * picker is destroyed the flags are cleared and playback resumes.
     */
    override fun onCreateHighlightClick(story: RealStoryUiModel.Story) {
        val highlightSelectBottomSheetDialogFragment = HighlightSelectBottomSheetDialogFragment()
        storyHolder?.pauseStory()
        storyHolder?.setOpenBottomSheet(true)
        openBottomSheet = true
        highlightSelectBottomSheetDialogFragment.setApplyButtonClickListener { data ->
            lifecycleScope.launch {
                highlightViewModel.addStoryToHighlight(data?.id!!.toLong(), story.storyId).collect {
                    // The result message is shown either way, as the story-to-highlight effect did.
                    when (it) {
                        is ViewDataWrapper.Success -> context?.toast(it.data)
                        is ViewDataWrapper.Failure -> context?.toast(viewModel.createErrorMessage(it.error))
                        else -> {}
                    }
                }
            }
            // Dismissal happens right after the add request is launched, without waiting for its
            // result.
            highlightSelectBottomSheetDialogFragment.dismiss()

        }
        highlightSelectBottomSheetDialogFragment.setOnCreateListener {
            navigator.fragNavController.pushFragment(
                HighlightStorySelectFragment()
            )
        }
        highlightSelectBottomSheetDialogFragment.show(childFragmentManager, "TAG")
        // Registered after `show`; it is the only place that resets `openBottomSheet` for this
        // sheet.
        highlightSelectBottomSheetDialogFragment.setOnDestroy {
            storyHolder?.setOpenBottomSheet(false); storyHolder?.startStory()
            openBottomSheet = false
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding outlives the view until `onDestroy`, so a recreated view reuses the same
        // inflated hierarchy instead of building a new one.
        if (binding == null)
            binding = FragmentPerviewStoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Video is stopped through the last known holder before the binding is released.
        storyHolder?.stopVideo()
        binding = null
    }

    override fun onEventStory(event: EventRealStory) {
        viewModel.trackEvent(event)
    }

    override fun onFilterButtonClick() {
        navigator.navigateBy(RULES_LINK, "stories")
    }

    /**
     * `isFollowed` decides between `UnFollow` and `Follow`; the position is passed along so the
     * matching effect can update the same adapter item.
     */
    override fun onFollowClick(story: RealStoryUiModel.UserItem, position: Int) {
        // Nothing is sent when hashId is null.
        if (story.isFollowed && story.hashId != null)
            viewModel.sendIntent(
                StoryIntent.UnFollow(
                    hashId = story.hashId!!,
                    position = position,
                    story = story
                )
            )

        else if (story.hashId != null) viewModel.sendIntent(
            StoryIntent.Follow(
                hashId = story.hashId!!,
                position = position,
                story = story
            )
        )

    }

    /**
     * The hashtag click is tracked before a feed filtered by that hashtag id and title is pushed.
     */
    override fun onHashtagClick(hashtag: RealStoryUiModel.Story.HashtagEntity, storyId: Long) {
        viewModel.trackEventHashtagClick(hashtag, storyId)
        navigator.fragNavController.pushFragment(
            FeedStoriesFragment.newInstance(
                hashtagId = hashtag.id.toInt(),
                hashtagTitle = hashtag.hashtag
            )
        )
    }

    /**
     * The like state of the story currently shown inside this user's item (`currentStoryPosition`)
     * decides between dislike and like. That element is cast to `Story`.
     */
    override fun onLikeClick(story: RealStoryUiModel.UserItem, position: Int) {
        val storyData =
            (story.stories[story.itemUiMetaData.currentStoryPosition] as RealStoryUiModel.Story)
        if (storyData.isLiked) viewModel.sendIntent(
            StoryIntent.SetDislike(position = position, story = story)
        ) else viewModel.sendIntent(
            StoryIntent.SetLike(position = position, story = story)
        )

    }

    override fun onLinkClick(link: String) {
        // Empty or malformed links are ignored.
        if (link.isNotEmpty() && URLUtil.isValidUrl(link))
            navigator.navigateBy(link, "stories")
    }

    /**
     * Pauses playback and marks a sheet as open before showing the "more" sheet. Whether the item
     * is a highlight and whether it belongs to the current user are passed to its setup.
     */
    override fun onMoreClick(item: RealStoryUiModel.UserItem, story: RealStoryUiModel.Story) {
        val isItemHighlight = item.itemUiMetaData.itemIsHighlight
        // An item without a vendor id never counts as the current user's.
        val isCurrentUser = item.vendor?.id != null && item.vendor?.id == viewModel.getCurrentUser()?.vendor?.id
        // A mutable Boolean box; the same instance goes to both the sheet setup and the dismissal
        // handler, so both see one flag.
        val hasDeleted = Ref.BooleanRef()
        storyHolder?.pauseStory()
        storyHolder?.setOpenBottomSheet(true)
        openBottomSheet = true
        val bindingBottomSheet = BottomSheetMoreBinding.inflate(layoutInflater)
        val moreBottomSheet = BottomSheetView(bindingBottomSheet)
        moreBottomSheet.setOnCreateViewListener(
            MoreBottomSheetSetup(
                bindingBottomSheet,
                isItemHighlight,
                isCurrentUser,
                this,
                story,
                item,
                hasDeleted,
                moreBottomSheet
            )
        )
        moreBottomSheet.show(childFragmentManager, "")
        moreBottomSheet.setOnDestroy(
            OnMoreSheetDismissed(
                hasDeleted,
                this
            )
        )
    }

    /**
     * Pauses playback and notifies the view model. Once stories have been shown, it publishes
     * them, mapped to navigation data, so the home stories can update.
     */
    override fun onPause() {
        super.onPause()
        storyHolder?.pauseStory()
        viewModel.sendIntent(StoryIntent.Pause)
        if (storyList != null) {
            viewModel.publishEventBus(StoryEvent.UpdateHomeStories(storyList!!.mapToNavigationData()))
        }
    }

    /**
     * `productEntity` is dereferenced with `!!`, so this must only be called for stories that
     * carry a product.
     */
    override fun onProductClick(story: RealStoryUiModel.Story) {
        navigator.pushTo(
            ProductScreen(
                ProductInitialModel.FromDiscovery(
                    productId = story.productEntity!!.id.toString(),
                    creatingTag = "story",
                    comesFrom = "story"
                )
            )
        )
    }

    /**
     * Nothing happens when the item has no vendor or vendor id.
     */
    override fun onProfileClick(story: RealStoryUiModel.UserItem) {
        story.vendor?.id?.let {
            navigator.pushTo(
                VendorScreen(
                    VendorInitialModel.ByVendorID(it.toString())
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs `StoryResumeStarter` for this fragment 500 ms after resume on the main looper,
        // inside `tryCatch`.
        Handler(Looper.getMainLooper()).postDelayed({ tryCatch(StoryResumeStarter(this)) }, 500)
    }

    override fun onSeenStory(story: RealStoryUiModel.Story) {
        viewModel.sendIntent(StoryIntent.SetStorySeen(story.storyId))
    }

    override fun onSendMessageClick(
        message: String,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story
    ) {
        viewModel.sendIntent(
            StoryIntent.SendMessage(message = message, item = item, story = story)
        )
    }

    override fun onShowBanBottomSheet() {
        navigator.pushTo(
            BanBottomSheet(
                BanBottomSheetInitialModel(
                    type = BanBottomSheetInitialModel.UserBannedType.SOCIAL
                )
            )
        )
    }

    /**
     * Setup is posted to the view's queue so it runs after the view is attached. The state
     * collector starts last, after the event bus, keyboard and effect handlers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            binding?.swipeRefresh?.isEnabled = false
            // With `ADJUST_PAN`, the window pans rather than resizing the story layout when the
            // keyboard opens.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            fixIssueAnimation()
            setEventBus()
            keyboardHandling()
            callEffectHandler()
            callStateHandler()
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a `stories` folder under the public Pictures
     * directory, named by the current milliseconds. The folder is created if missing, and nothing
     * is written when that fails.
     */
    internal fun saveImage(image: Bitmap) {
        val imageFileName = "${System.currentTimeMillis()}.jpg"
        val storageDir = File(
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/stories"
        )
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            try {
                val fOut = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
                // The toast appears only when compress and close finish without throwing; failures
                // are only printed.
                context?.toast(R.string.story_added_to_gallery)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The scan runs even after a failed write, so the media store is asked to index the
            // path either way.
            MediaScannerConnection.scanFile(
                context, arrayOf(imageFile.path), null
            ) { _, _ -> }
        }
    }

    /**
     * Closes the screen after the last user. For example, with 3 users, position 2 pops back and
     * position 1 scrolls to 2. Scrolling also requires the adapter to hold the next item.
     */
    override fun showNextItem(position: Int) {
        if (position == storyList!!.size - 1)
            navigator.popBack()
        else {
            if (storyAdapter.items.size > position + 1) binding?.recyclerview?.smoothScrollToPosition(
                position + 1
            )
        }
    }

    /**
     * At position 0 nothing happens; otherwise the pager scrolls back one item.
     */
    override fun showPreviousItem(position: Int) {
        if (position - 1 >= 0) binding?.recyclerview?.smoothScrollToPosition(position - 1)
    }

}
