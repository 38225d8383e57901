/*
 * A horizontal stories strip: a ConstraintLayout that inflates its own binding and feeds story
 * pages into a RealStoriesAdapter through showHomeStories. A first call (isLoadMore false) fills
 * the adapter, attaches it to the RecyclerView with a horizontal layout manager, scrolls to the
 * clicked position and registers a load-more hook. Later calls with isLoadMore true append the
 * next page, or add the market-tour end item when that page is empty. The hook asks the listener
 * for more by sending the ids of the user items already shown.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.discovery.databinding.StoriesViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.presentation.ui.stories.adapter.RealStoriesAdapter
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore

class StoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set before realStoryAdapter is first read, because the lazy adapter captures the
     * value held at that moment and later reassignments never reach it.
     */
    private var listener: MixedDiscoveryListener? = null

    private val binding = StoriesViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val realStoryAdapter by lazy { RealStoriesAdapter(listener) }

    private fun addStoriesItem(stories: StoryUiModel, loadMore: Boolean = false) {
        with(realStoryAdapter) {
            // An empty page adds nothing here; the empty load-more case is handled by the caller
            // instead.
            if (stories.userItemStories.isNotEmpty()) {
                if (loadMore) {
                    addItemsRangeChange(stories.userItemStories)
                } else {
                    addItems(stories.userItemStories)

                }
            }
        }
    }

    fun showHomeStories(stories: MixedDiscoveryUiModel.Item.UserStories, listener: MixedDiscoveryListener) {
        this.listener = listener
        // Runs on every call, so a loading row shown by the load-more hook is cleared before the
        // new page is applied.
        realStoryAdapter.hideLoading()
        if (stories.storyUiModel.userMetaData.isLoadMore) {
            if (stories.storyUiModel.userItemStories.isNotEmpty()) {
                addStoriesItem(stories.storyUiModel, true)
            } else {
                realStoryAdapter.addGoMarketTourAtEnd()
            }
        } else {
            addStoriesItem(stories.storyUiModel)
            binding.storyRecyclerView.apply {
                horizontalLinearLayoutManager(context)
                adapter = realStoryAdapter
                scrollToPosition(stories.storyUiModel.userMetaData.currentPositionClicked)
                onLoadMore {
                    // The stories checked here are those captured from the first, non-load-more
                    // call, so this tests that the initial page was non-empty. Ids come from all
                    // adapter items, keeping only UserItem entries; for example [UserItem 5,
                    // UserItem 9, EndItem] gives [5, 9].
                    if (!realStoryAdapter.isLoading && stories.storyUiModel.userItemStories.isNotEmpty()) {
                        val items = realStoryAdapter.items.flatMap {
                            when (it) {
                                is StoryUiModel.UserItem -> listOf(it.itemId)
                                else -> listOf()
                            }
                        }
                        // Called before the listener so that isLoading can block repeat triggers
                        // while the request is pending.
                        realStoryAdapter.showLoading()
                        listener.onUserStoriesLoadMore(ArrayList(items))
                    }
                }
            }
        }
    }
}
