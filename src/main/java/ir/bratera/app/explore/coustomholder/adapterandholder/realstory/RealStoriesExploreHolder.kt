/*
 * A RecyclerView view holder that shows one row of real stories across the full width of a
 * staggered grid. The companion's create inflates the item binding and builds the holder. bind
 * then hands the story model, the feed config and the stories listener to the stories view. It
 * also passes the view's load-more requests on to the caller.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.realstory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.HomeItemStoriesBinding
import ir.bratera.app.realstory.common.customview.stories.callback.StoriesListener
import ir.bratera.app.realstory.domain.model.RealStoryUiModel
import ir.bratera.app.remotconfig.model.items.RealStoryConfig

class RealStoriesExploreHolder(
    private val binding: HomeItemStoriesBinding,
    private val baseFragment: BaseFragment,
    private val listener: StoriesListener,
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(stories: RealStoryUiModel, onLoadMore: (ArrayList<Int>) -> Unit) {
        val layoutParams = itemView.layoutParams
        // Only staggered grid params have isFullSpan, so under any other layout manager the item
        // keeps its width.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // With full span the story row takes every column instead of a single cell.
            layoutParams.isFullSpan = true
        }
        // The feed config comes from the fragment's remote config, and a default Feed is used when
        // that config or its story_customer or feed part is null.
        binding.storiesView.showHomeStories(
            stories,
            baseFragment.remoteConfig?.story_customer?.feed ?: RealStoryConfig.Feed(),
            listener,
        ) {
            // Passes the Int list the view reports on to the caller's callback unchanged.
            onLoadMore(it)
        }
    }


    companion object {
        fun create(
            parent: ViewGroup,
            baseFragment: BaseFragment,

            exploreListener: StoriesListener

        ): RealStoriesExploreHolder {
            // RecyclerView attaches item views itself, so attachToParent is false and the parent
            // only supplies layout params.
            return RealStoriesExploreHolder(
                HomeItemStoriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                baseFragment,
                exploreListener
            )
        }
    }
}
