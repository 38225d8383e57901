/*
 * Shows a horizontally paged, full-screen list of real stories and sends each user action from a
 * story page to StoryViewModel as an intent. The stories arrive as a Gson JSON string in the
 * arguments and are decoded once into storyList. That list fills a RealStoryAdapter on a
 * RecyclerView that snaps one page at a time. Scroll callbacks keep storyHolder pointing at the
 * page that has snapped into view. The pause, resume, keyboard, bottom-sheet and effect handlers
 * all act on that holder. Effects collected from the view model write changed items back into the
 * adapter by position, and onDestroy posts the list as a sticky EventBus event.
 */
package ir.bratera.app.realstory.presentation.ui

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialContainerTransform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ncapdevi.fragnav.FragNavTransactionOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Team
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import ir.bratera.app.common.extension.logD
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.StoryBottomSheetBinding
import ir.bratera.app.explore.model.story.RealStoryEventBus
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.realstory.common.StoryComesFrom
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.presentation.effect.StoryEffect
import ir.bratera.app.realstory.presentation.intent.StoryIntent
import ir.bratera.app.realstory.presentation.ui.adapter.RealStoryAdapter
import ir.bratera.app.realstory.presentation.ui.callback.RealStoryListener
import ir.bratera.app.realstory.presentation.ui.viewholder.RealStoryViewHolder
import ir.bratera.app.realstory.presentation.viewmodel.StoryViewModel
import ir.bratera.app.report.common.ReportEntityType
import ir.bratera.app.report.peresntation.ui.ReportFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventRealStory
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.greenrobot.eventbus.EventBus

/**
 * Implements RealStoryListener and passes itself to RealStoryAdapter, so the story pages call back
 * into the overrides below for clicks, navigation between items and tracking.
 */
@AndroidEntryPoint
class RealStoriesFragment : Hilt_RealStoriesFragment(), RealStoryListener {

    private val viewModel: StoryViewModel by viewModels()

    /**
     * Falls back to 0 when the argument is missing, which is the case for the single-list factory,
     * since only the item-list factory stores POSITION_KEY.
     */
    private val position: Int by lazy {
        arguments?.getInt(POSITION_KEY) ?: 0
    }

    /**
     * Set to true only by the factory that takes a bare story list; it is copied onto every
     * decoded item in getStories.
     */
    private val showOnlyStory: Boolean by lazy {
        arguments?.getBoolean(SHOW_ONLY_STORY) ?: false
    }

    /**
     * Both factories store this value, and the non-null cast throws if the argument is absent, so
     * the fragment must be built through newInstance.
     */
    private val comesFrom: StoryComesFrom by lazy {
        arguments?.getSerializable(COMES_FROM_KEY) as StoryComesFrom
    }

    /**
     * Guards findHolder so startStoryByCurrentPosition runs at most once per 500 ms window, even
     * though onScrolled fires many times during a single snap.
     */
    private var findStoryIsRun = false
    /**
     * Stays true while the more-options sheet or the report dialog is open, so the keyboard-closed
     * callback does not restart the story underneath them.
     */
    private var openBottomSheet = false

    private var scrollBounds: Rect? = null
    /**
     * The page currently snapped into view; set only by findHolder and used by every pause and
     * resume path, so it is null until the first scroll callback runs.
     */
    private var storyHolder: RealStoryViewHolder? = null

    /**
     * Kept on the fragment instance rather than the view, so a recreated view reuses the already
     * decoded list instead of parsing the arguments again.
     */
    private var storyList: ArrayList<RealStoryModel.Item>? = null

    /**
     * A dedicated handler lets onPause cancel the delayed resume queued by onResume with
     * removeCallbacksAndMessages(null).
     */
    private val resumeHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val COMES_FROM_KEY = "comesFromKey"
        private const val STORY_KEY = "storyKey"
        private const val POSITION_KEY = "positionsKey"
        private const val SHOW_ONLY_STORY = "showOnlyStory"

        // Serializes the whole item list to JSON in the arguments; position picks the item the
        // pager opens on.
        @JvmStatic
        fun newInstance(
            stories: ArrayList<RealStoryModel.Item>,
            position: Int = 0,
            from: StoryComesFrom,
        ): RealStoriesFragment {
            val fragment = RealStoriesFragment()
            val bundle = Bundle()
            bundle.putString(STORY_KEY, Gson().toJson(stories))
            bundle.putSerializable(COMES_FROM_KEY, from)
            bundle.putInt(POSITION_KEY, position)
            fragment.arguments = bundle
            return fragment
        }

        // Wraps the stories into a single Item, so the pager has one page. It sets showOnlyStory
        // and stores no position, which makes the pager open on item 0.
        @JvmStatic
        fun newInstance(
            story: ArrayList<RealStoryModel.Story>,
            from: StoryComesFrom,
        ): RealStoriesFragment {
            val fragment = RealStoriesFragment()
            val list =
                arrayListOf(RealStoryModel.Item(stories = story))
            val bundle = Bundle()
            bundle.putString(STORY_KEY, Gson().toJson(list))
            bundle.putBoolean(SHOW_ONLY_STORY, true)
            bundle.putSerializable(COMES_FROM_KEY, from)
            fragment.arguments = bundle
            return fragment
        }
    }


    // Keeps track of the story holder that has snapped into view and starts it once per snap.
    private fun findHolder(recyclerView: RecyclerView) {
        // These compare visible positions to find out whether one page fills the screen. With page
        // 3 snapped, the first, last, first-complete and last-complete positions are all 3.
        // Mid-swipe no page is complete, so firstCompletelyVisibleItem is -1 and the lookup below
        // finds no holder.
        val lastCompletelyVisibleIsFirstVisible =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        val firstCompletelyVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        recyclerView.findViewHolderForAdapterPosition(firstCompletelyVisibleItem)?.let {
            // Compares two booleans, so a holder is accepted when both checks agree; in the
            // snapped example both are true.
            if (lastCompletelyVisibleIsFirstVisible == (firstCompletelyVisibleItem == lastVisibleItem)) {
                if (it !is RealStoryViewHolder) return
                storyHolder = it
                if (!findStoryIsRun) {
                    findStoryIsRun = true
                    it.startStoryByCurrentPosition(true)
                    tryCatch {
                        val handler = Handler(Looper.getMainLooper())
                        // Clears the guard after 500 ms, so the next snap can start its holder
                        // again.
                        handler.postDelayed({
                            findStoryIsRun = false
                        }, 500L)
                    }
                    storyHolder = it
                }
            }
        }
    }

    /**
     * The !! throws if STORY_KEY is missing. Each decoded item is tagged with this fragment's
     * showOnlyStory and comesFrom values, and parseEntity runs on every story before the adapter
     * sees it.
     */
    private fun getStories(): ArrayList<RealStoryModel.Item> {
        val stories: ArrayList<RealStoryModel.Item> = Gson().fromJson(
            arguments?.getString(STORY_KEY)!!,
            object : TypeToken<ArrayList<RealStoryModel.Item>>() {}.type
        )
        stories.forEach {
            it.showOnlyStory = showOnlyStory
            it.comesFrom = comesFrom
            it.stories.forEach { story ->
                story.parseEntity()
            }
        }
        return stories
    }

    private fun setRecyclerView() {
        // Filled with the RecyclerView's hit rectangle in its parent's coordinates.
        scrollBounds = Rect()
        binding?.recyclerview?.getHitRect(scrollBounds)
        val recyclerView = binding?.recyclerview
        recyclerView?.let {
            it.horizontalLinearLayoutManager(it.context)
            it.adapter = simpleAdapter
            // Jumps to the requested item before the snap helper is attached, so the pager opens
            // on that page without animating.
            it.scrollToPosition(position)
            it.setNestedScrollingEnabled(true)
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when a fling
            // listener is already set, so it is cleared first; the check after it therefore always
            // passes.
            it.onFlingListener = null
            if (it.onFlingListener == null) {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(it)
            }
            binding?.recyclerview?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // A drag pauses the current page and hides the keyboard. Reaching idle restarts
                // whichever holder findHolder last stored, which after a swipe is the new page.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            storyHolder?.pauseStory()
                            UIUtils.hideKeyboard(activity)
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            storyHolder?.startStory()
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    findHolder(recyclerView)
                }
            })
        }
    }

    /**
     * allowStateLoss lets the pop go through even after the activity state has been saved;
     * tryCatch absorbs any failure from the navigation controller.
     */
    override fun onCloseStory() {
        (activity as? MainActivity)?.let {
            val ft = FragNavTransactionOptions.newBuilder()
            ft.allowStateLoss = true
            tryCatch {
                it.fragNavController.popFragment(ft.build())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared-element transition is drawn inside parentLayout with a transparent scrim and
        // a duration read from resources.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.parentLayout
            duration = resources.getInteger(R.integer.transition_duration).toLong()
            scrimColor = Color.TRANSPARENT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        storyList?.let {
            tryCatch {
                // A sticky post keeps the event in EventBus, so a subscriber that registers after
                // this fragment is gone still receives the story list.
                EventBus.getDefault().postSticky(RealStoryEventBus(it))
            }
        }
        storyHolder?.stopVideo()
        binding = null
    }

    /**
     * Adds the current user's id to the event before sending it to the tracker.
     */
    override fun onEventStory(event: EventRealStory) {
        event.user_id_viewed = currentUserId.toInt()
        trackerEvent.realStoryView(event)
    }

    override fun onFollowClick(story: RealStoryModel.Item, position: Int) {
        // A null isFollowed counts as not followed and sends Follow. When hashId is null, neither
        // intent is sent.
        if (story.isFollowed == true && story.hashId != null) {
            viewModel.sendIntent(
                StoryIntent.UnFollow(
                    currentUserId.toInt(),
                    story.hashId!!,
                    position,
                    story
                )
            )
        } else
            if (story.hashId != null) {
                viewModel.sendIntent(
                    StoryIntent.Follow(
                        currentUserId.toInt(),
                        story.hashId!!,
                        position,
                        story
                    )
                )
            }
    }

    override fun onLikeClick(story: RealStoryModel.Item, position: Int) {
        // Reads the liked flag of the story currently shown inside the item, so
        // currentStoryPosition must be a valid index into stories.
        if ((story.stories[story.currentStoryPosition]).isLiked) {
            viewModel.sendIntent(
                StoryIntent.SetDislike(
                    position,
                    story
                )
            )
        } else {
            viewModel.sendIntent(
                StoryIntent.SetLike(
                    position,
                    story
                )
            )
        }
    }

    override fun onMoreClick(item: RealStoryModel.Item, story: RealStoryModel.Story) {

        // Records whether the report row was tapped. The sheet's destroy callback then knows the
        // report dialog will take over resuming, so the story is not restarted twice.
        var openReportFragment = false
        // Pauses playback and marks a sheet as open on both the holder and the fragment before the
        // sheet appears.
        storyHolder?.pauseStory()
        storyHolder?.setOpenBottomSheet(true)

        openBottomSheet = true

        val binding = StoryBottomSheetBinding.inflate(layoutInflater)
        val customBottomSheet = CustomBottomSheet(binding)

        customBottomSheet.setOnCreateViewListener { _, _, _ ->

            binding.shareConstrain.gone()
            binding.disLikeConstrain.gone()

            binding.reportTextView.text = "گزارش تخلف"

            binding.reportConstrain.setOnClickListener {

                openReportFragment = true

                customBottomSheet.dismiss()
                // Dismissing the sheet before showing the report dialog means the sheet's destroy
                // callback runs with openReportFragment already true and does nothing. The report
                // dialog's own destroy callback then clears the flags and resumes the story.
                ReportFragment.newInstance(
                    ReportEntityType.STORY,
                    story.id.toLong()
                ).setOnDestroy {
                    storyHolder?.setOpenBottomSheet(false)
                    storyHolder?.startStory()
                    openBottomSheet = false
                }.show(childFragmentManager, "")
            }

        }
        customBottomSheet.show(childFragmentManager, "")
        // Covers a plain dismiss with no report: the flag is false, so the story resumes and
        // openBottomSheet is cleared.
        customBottomSheet.setOnDestroy {
            if (!openReportFragment) {
                storyHolder?.setOpenBottomSheet(false)
                storyHolder?.startStory()
                openBottomSheet = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops a resume still pending from onResume; without this, a quick pause within 500 ms of
        // resuming would restart the story in the background.
        resumeHandler.removeCallbacksAndMessages(null)
        storyHolder?.pauseStory()
        viewModel.updateEffect(StoryEffect.Pause)
    }

    /**
     * Casts entityContent to ProductEntity, which throws for any other entity type. The product id
     * is passed as a string together with a fixed "story" source.
     */
    override fun onProductClick(story: RealStoryModel.Story) {
        fragmentNavigation?.let { nav ->
            nav.pushFragment(
                ProductFragment2().newInstance(
                    (story.entityContent as RealStoryModel.Story.ProductEntity).id.toString(),
                    "story", ComesFromModel("story", "", "")
                )
            )
        }
    }

    override fun onProfileClick(story: RealStoryModel.Item) {
        // Nothing is pushed when the item has no vendor.
        story.vendor?.let { vendor ->
            fragmentNavigation.pushFragment(VendorDetailsFragment.newInstance(vendor.id.toString()))
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation, then restarts the current holder after 500 ms; onPause
        // cancels that callback.
        fragmentNavigation.setBottomNavigationVisibility(false, false)
        resumeHandler.postDelayed(
            {
                tryCatch {
                    storyHolder?.startStory()
                }
            },
            500L
        )

    }

    override fun onSendMessageClick(
        message: String,
        item: RealStoryModel.Item,
        story: RealStoryModel.Story,
    ) {
        // Passes the message text together with both the item and the specific story it was
        // written on.
        viewModel.sendIntent(StoryIntent.SendMessage(message, item, story))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        responsibleTeam = Team.ALGORITHM
        // Everything here is posted to run after the view has been laid out, so the bound views
        // and layout transitions exist when they are touched.
        view.post {
            tryCatch {
                // Turns off parent-hierarchy animation for both containers, so layout transitions
                // inside them do not animate their ancestors; tryCatch covers a missing
                // transition.
                requireView().findViewById<ViewGroup>(R.id.constrainParent).layoutTransition.apply {
                    setAnimateParentHierarchy(false)
                }
                binding?.parentLayout?.layoutTransition?.apply {
                    setAnimateParentHierarchy(false)
                }
            }
            // Pan mode moves the window instead of resizing it when the keyboard opens for the
            // message field.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            if (storyList == null) {
                storyList = getStories()
            }
            binding?.swipeRefresh?.isEnabled = false
            // The adapter is built and the RecyclerView configured only when there is no adapter
            // yet, or when it is empty and the fragment is still attached to an activity.
            if (simpleAdapter == null || (simpleAdapter?.items?.size == 0 && activity != null)) {
                simpleAdapter =
                    RealStoryAdapter(this, remoteConfig?.story_customer).also {
                        it.addItems(storyList!!)
                    }
                setRecyclerView()
            }
            // Effect collection is started from inside the posted block, after the adapter exists,
            // since the effect handlers write into simpleAdapter.
            callEffectHandler()
            tryCatch {
                activity?.let {
                    // The listener is tied to viewLifecycleOwner. Opening the keyboard pauses the
                    // story, and closing it resumes the story only when no sheet or report dialog
                    // is open.
                    KeyboardVisibilityEvent.setEventListener(
                        it,
                        viewLifecycleOwner,
                        object : KeyboardVisibilityEventListener {
                            override fun onVisibilityChanged(isOpen: Boolean) {
                                if (isOpen) {
                                    storyHolder?.pauseStory()
                                } else {
                                    if (!openBottomSheet) {
                                        storyHolder?.startStory()
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }


    override fun showNextItem(position: Int) {
        // Closes the fragment when the last item finishes, for example position 2 of 3 items.
        // Otherwise it scrolls to the next index if the adapter has one, for example 0 to 1.
        if (position == storyList!!.size - 1) {
            (activity as? MainActivity)?.let {
                val ft = FragNavTransactionOptions.newBuilder()
                ft.allowStateLoss = true
                tryCatch {
                    it.fragNavController.popFragment(ft.build())
                }
            }
        } else if (simpleAdapter?.items?.size!! > position + 1) {
            binding?.recyclerview?.smoothScrollToPosition(position + 1)
        }

    }

    /**
     * Liked, DisLiked, Follow and UnFollow are handled the same way. set puts effect.story at the
     * given position and returns the element that was there before. That returned element is cast
     * to Item, flagged with updateView and passed to updateItem for the same position.
     */
    private fun callEffectHandler() {
        safeCollectLatestLifecycleFlow(viewModel.effect) { effect ->
            when (effect) {
                is StoryEffect.Pause -> {
                    // Pause only logs; the actual pausing happens in onPause.
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }
                is StoryEffect.Liked -> {
                    val item = simpleAdapter?.items?.set(
                        effect.position,
                        effect.story
                    ) as RealStoryModel.Item
                    item.updateView = true
                    simpleAdapter?.updateItem(effect.position, item)
                }
                is StoryEffect.DisLiked -> {
                    val item = simpleAdapter?.items?.set(
                        effect.position,
                        effect.story
                    ) as RealStoryModel.Item
                    item.updateView = true
                    simpleAdapter?.updateItem(effect.position, item)
                }
                is StoryEffect.Follow -> {
                    val item = simpleAdapter?.items?.set(
                        effect.position,
                        effect.story
                    ) as RealStoryModel.Item
                    item.updateView = true
                    simpleAdapter?.updateItem(effect.position, item)
                }
                is StoryEffect.UnFollow -> {
                    val item = simpleAdapter?.items?.set(
                        effect.position,
                        effect.story
                    ) as RealStoryModel.Item
                    item.updateView = true
                    simpleAdapter?.updateItem(effect.position, item)
                }
                is StoryEffect.Seen -> {
                }
                is StoryEffect.SuccessSendingMessage -> {
                    // After a successful send, shows a toast, hides the keyboard and resumes the
                    // story that was paused while typing.
                    context.toast("پیام ارسال شد")
                    UIUtils.hideKeyboard(activity)
                    storyHolder?.startStory()
                }
                is StoryEffect.ErrorSendingMessage -> {
                    // On failure, only the message from the effect is shown, and the story stays
                    // paused.
                    context.toast(effect.message)
                }
            }
        }
    }

    override fun showPreviousItem(position: Int) {
        // At position 0 there is no earlier item, so the call does nothing.
        if (position - 1 >= 0) {
            binding?.recyclerview?.smoothScrollToPosition(position - 1)
        }
    }

    override fun onSeenStory(story: RealStoryModel.Story) {
        // Only the story id is sent to mark the story as seen.
        viewModel
            .sendIntent(StoryIntent.SetStorySeen(story.id))
    }

    override fun showToolbar(): Boolean {
        return false
    }
}
