/*
 * Shows a two-column staggered grid of feed stories, driven by a view model through intents, a UI
 * state flow and an effect flow. After the view is created, it builds or reuses the adapter, sets
 * up load-more paging and starts both collectors. An Idle state triggers the first GetStories
 * request, and each Stories state adds items and sends a tracking event. Paging depends on
 * viewModel.nextIdx: load-more fires only while it is above 0, and refresh sets it back to 0 and
 * pageEvent to 1. Lifecycle hooks stop and restart adapter videos, and they save and restore the
 * layout manager's scroll state.
 */
package ir.bratera.app.realstory_feed.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import ir.bratera.app.databinding.FragmentSimpleBinding
import ir.bratera.app.realstory.common.StoryComesFrom
import ir.bratera.app.realstory.presentation.ui.RealStoriesFragment
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import ir.bratera.app.realstory_feed.presentation.effect.FeedStoryEffect
import ir.bratera.app.realstory_feed.presentation.intent.FeedStoryIntent
import ir.bratera.app.realstory_feed.presentation.state.FeedStoryStates
import ir.bratera.app.realstory_feed.presentation.ui.adapter.FeedStoryAdapter
import ir.bratera.app.realstory_feed.presentation.ui.callback.FeedStoryListener
import ir.bratera.app.realstory_feed.presentation.viewmodel.FeedStoryViewModel
import ir.bratera.app.tracker.model.EventRealStory
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment

@AndroidEntryPoint
class FeedStoriesFragment : BaseSimpleFragment(),
    FeedStoryListener {
    /**
     * Holds the layout manager state captured in onPause so onViewStateRestored can reapply it; it
     * stays null until the first pause.
     */
    private var layoutManagerState: Parcelable? = null
    private val viewModel: FeedStoryViewModel by viewModels()

    /**
     * Sends one tracking event per received page. Missing ids, likes and seen counts are sent as
     * 0, and a missing creation time is sent as empty text. The page number is read from
     * viewModel.pageEvent at the moment of the call.
     */
    private fun setEvent(stories: ArrayList<FeedStoryModel.Story>) {
        val feedRealStoryView = EventRealStory.FeedStoryView().apply {
            this.page = viewModel.pageEvent
            this.stories = stories.map {
                EventRealStory.FeedStoryView.Item(
                    story_id = it.id ?: 0,
                    user_id = it.userId ?: 0,
                    vendor_id = it.user?.vendor?.id ?: 0,
                    created_at = it.createdAt ?: "",
                    like = it.like ?: 0,
                    seen = it.seen ?: 0
                )
            }.toMutableList()
        }
        trackerEvent.feedRealStoryView(feedRealStoryView)
    }

    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            // With the item animator removed, appended pages and loading rows appear without
            // change animations.
            itemAnimator = null
            verticalStaggeredGridLayoutManager(2)
            invalidateItemDecorations()
            adapter = simpleAdapter
            // PREVENT stops RecyclerView from restoring scroll state by itself, so scroll
            // restoration comes only from layoutManagerState.
            simpleAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            onLoadMore {
                // Skips the request while a loading row is already showing, so repeated scroll
                // callbacks send only one GetStories. Paging also stays off while nextIdx is 0,
                // for example right after onRefresh, until the view model raises it.
                if (simpleAdapter?.isLoading() == false && viewModel.nextIdx > 0) {
                    simpleAdapter?.showLoading()
                    viewModel.sendIntent(FeedStoryIntent.GetStories)
                }
            }
        }
    }

    override fun onAvatarClick(story: FeedStoryModel.Story) {
        // A story whose user has no vendor id does nothing on avatar tap.
        val vendorId = story.user?.vendor?.id ?: return
        fragmentNavigation.pushFragment(
            VendorDetailsFragment.newInstance(
                vendorId.toString()
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        saveLayoutManagerState()

        // Videos are stopped only when the adapter is a FeedStoryAdapter.
        if (simpleAdapter is FeedStoryAdapter) {
            (simpleAdapter as FeedStoryAdapter).stopVideos()
        }

        // Pause is pushed to both the state and the effect flow; both handlers below only log it.
        viewModel.sendIntent(FeedStoryIntent.UpdateState(FeedStoryStates.Pause))
        viewModel.sendIntent(FeedStoryIntent.UpdateEffect(FeedStoryEffect.Pause))
    }

    /**
     * The order matters: items are cleared and counters reset before the request, so the first
     * page arrives while nextIdx is 0 and is not treated as a continuation.
     */
    override fun onRefresh() {
        simpleAdapter?.clearItems()
        viewModel.nextIdx = 0
        viewModel.pageEvent = 1
        viewModel.sendIntent(FeedStoryIntent.GetStories)
    }

    override fun onResume() {
        super.onResume()

        if (simpleAdapter is FeedStoryAdapter) {
            (simpleAdapter as FeedStoryAdapter).startVideos()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view's pending work, so binding and views are ready when the adapter and
        // collectors are set up.
        view.post {

            responsibleTeam = Team.ALGORITHM
            binding?.swipeRefresh?.isEnabled = true
            // Keep the existing adapter unless it is empty while attached to an activity
            if (simpleAdapter != null && !(simpleAdapter?.items?.size == 0 && activity != null)) {
                callStateHandler()
                callEffectHandler()
                return@post
            }
            // remoteConfig may be null, in which case story_customer is passed as null.
            simpleAdapter = FeedStoryAdapter(remoteConfig?.story_customer, this)

            setRecyclerView()

            callStateHandler()
            callEffectHandler()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreLayoutManagerState()
    }

    /**
     * Handles one-off events: opening a user's stories, showing an error toast, or logging a
     * pause.
     */
    private fun callEffectHandler() =
        safeCollectLatestLifecycleFlow(viewModel.effect) { effect ->
            when (effect) {
                is FeedStoryEffect.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }

                is FeedStoryEffect.UserStories -> {
                    // Opens only the tapped user's stories, starting at index 0 and marked as
                    // coming from the feed.
                    fragmentNavigation.pushFragment(
                        RealStoriesFragment.newInstance(
                            arrayListOf(effect.userStories.stories!!),
                            0,
                            StoryComesFrom.FEED
                        )
                    )
                }

                is FeedStoryEffect.ErrorUserStories -> {
                    context!!.toast(
                        getString(R.string.default_server_error_message)
                    )
                }
            }
        }

    private fun callStateHandler() =
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is FeedStoryStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }
                is FeedStoryStates.Loading -> showLoading()
                is FeedStoryStates.Idle -> {
                    // Idle means nothing has been loaded yet, so the handler itself starts the
                    // first request.
                    viewModel.sendIntent(FeedStoryIntent.GetStories)
                }

                is FeedStoryStates.Stories -> {
                    // The first argument is true when nextIdx is positive at the moment the state
                    // is handled.
                    showItems(viewModel.nextIdx > 0, state.feedStoryModel.stories)
                    // The story count is passed only when metadata is present. The cast assumes
                    // the adapter created in onViewCreated.
                    state.feedStoryModel.metadata?.let {
                        (simpleAdapter as FeedStoryAdapter).addStoryCount(
                            it
                        )
                    }
                    setEvent(state.feedStoryModel.stories)
                }

                is FeedStoryStates.Empty -> {
                    simpleAdapter?.hideLoading()
                    showEmptyView()
                }

                is FeedStoryStates.Error -> {
                    simpleAdapter?.hideLoading()
                    showErrorView(retryButtonClick = {
                        viewModel.sendIntent(FeedStoryIntent.GetStories)
                    })
                }
            }
        }

    /**
     * Does nothing until onPause has stored a state.
     */
    private fun restoreLayoutManagerState() {
        layoutManagerState?.let {
            binding?.recyclerview?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun saveLayoutManagerState() {
        layoutManagerState = binding?.recyclerview?.layoutManager?.onSaveInstanceState()
    }


    /**
     * Sends the user id and story id; the view model answers through the effect flow with
     * UserStories or ErrorUserStories.
     */
    override fun onItemClick(story: FeedStoryModel.Story) {
        viewModel.sendIntent(
            FeedStoryIntent.GetUserStories(
                story.userId!!,
                story.id!!
            )
        )
    }

    fun scrollToTop() {
        // The scroll call is wrapped in tryCatch, so an error during the jump does not propagate.
        tryCatch {
            binding?.recyclerview?.scrollToPosition(0)
        }
    }

    override fun showBottomNavigation(): Boolean = true

    override fun showToolbar(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance() = FeedStoriesFragment()
    }
}
