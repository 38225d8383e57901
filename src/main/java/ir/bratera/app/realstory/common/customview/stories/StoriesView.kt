/*
 * A custom layout that shows a horizontal row of user stories through a RealStoriesAdapter.
 * Callers feed it only through showHomeStories. A call not flagged as load-more fills the adapter,
 * sets up the RecyclerView and registers a scroll-end callback. Calls flagged as load-more only
 * append items to the same adapter and return.
 */
package ir.bratera.app.realstory.common.customview.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDimenByResId
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.databinding.StoriesCustomViewlBinding
import ir.bratera.app.realstory.common.customview.stories.adapter.RealStoriesAdapter
import ir.bratera.app.realstory.common.customview.stories.callback.StoriesListener
import ir.bratera.app.realstory.common.customview.stories.utils.StoriesType
import ir.bratera.app.realstory.domain.model.RealStoryUiModel
import ir.bratera.app.remotconfig.model.items.RealStoryConfig

class StoriesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: StoriesCustomViewlBinding = StoriesCustomViewlBinding.inflate(LayoutInflater.from(context), this, true)
    private val margin12 = context.getDimenByResId(R.dimen.margin_12)
    private var storiesType = StoriesType.HOME
    private var listener: StoriesListener? = null
    private var feedConfig: RealStoryConfig.Feed? = null

    /**
     * The adapter is built on first access, which is the hideLoading call in showHomeStories,
     * after listener and feedConfig are assigned. It keeps the listener, type and config from that
     * first call, so values passed in later calls never reach it.
     */
    private val realStoryAdapter: RealStoriesAdapter by lazy {
        RealStoriesAdapter(listener, storiesType, feedConfig ?: RealStoryConfig.Feed())
    }

    /**
     * A non-load-more page goes through addItems and a load-more page through addItemsRangeChange;
     * a null or empty story list adds nothing.
     */
    private fun addStoriesItem(stories: RealStoryUiModel, loadMore: Boolean = false) {
        realStoryAdapter.apply {
            if (!stories.userItemStories.isNullOrEmpty()) {
                if (loadMore) addItemsRangeChange(stories.userItemStories!!) else addItems(stories.userItemStories!!)
            }
        }
    }

    fun showHomeStories(stories: RealStoryUiModel, feedConfig: RealStoryConfig.Feed, listener: StoriesListener, onLoadMore: (ArrayList<Int>) -> Unit) {
        this.listener = listener
        this.feedConfig = feedConfig
        this.storiesType = StoriesType.HOME

        // This clears the loading marker that the onLoadMore callback showed, before the next
        // page's items are added.
        realStoryAdapter.hideLoading()

        // Load-more pages only append items and return early, skipping the RecyclerView setup
        // below, which runs only on non-load-more calls.
        if (stories.userMetaData.isLoadMore) {
            if (stories.userItemStories.isNotEmpty()) {
                addStoriesItem(stories, true)
            }
            return@showHomeStories
        } else {
            addStoriesItem(stories)
        }
        binding.storyRecyclerView.apply {
            setMargin(0, margin12, 0, margin12)

            horizontalLinearLayoutManager(context)

            realStoryAdapter.apply {
                // An empty page puts the empty-state marker at the front of the adapter; the
                // adapter skips the insert if the marker is already first.
                if (stories.userItemStories.isEmpty()) {
                    addEmptyStateStoryView()
                }
            }

            adapter = realStoryAdapter

            // This restores the recorded scroll position; for example, a value of 5 brings the
            // sixth adapter item into view.
            scrollToPosition(stories.userMetaData.currentPositionClicked)

            onLoadMore {
                // The guard stops a second request while one is pending and skips paging when the
                // list from this call was empty; `stories` here is the one captured by this call.
                if (!realStoryAdapter.isLoading && !stories.userItemStories.isEmpty()) {
                    val userIds = ArrayList<Int>()
                    // Only UserItem entries contribute ids, so marker entries such as loading or
                    // empty state are left out of the list handed to the caller.
                    realStoryAdapter.items.forEach { item ->
                        if (item is RealStoryUiModel.UserItem) {
                            userIds.add(item.itemId)
                        }
                    }
                    // Loading is shown before the callback; showHomeStories hides it again when
                    // the next page arrives.
                    realStoryAdapter.showLoading()
                    onLoadMore(userIds)
                }
            }
        }
    }
}
