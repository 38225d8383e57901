/*
 * Drives a mixed discovery feed in a RecyclerView: each entry in the inherited item list is mapped
 * to a Type ordinal, a holder is created for that ordinal, and the matching model is bound to it.
 * Rows without a model are represented in the list by the inherited loading value or by two
 * private Int markers. Index 0 is reserved for the user-stories row or its loading shimmer. Attach
 * and detach callbacks start and stop video in story and billboard-video holders and track them,
 * so startVideos and stopVideos can pause or resume playback for the whole list from outside.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.discovery.databinding.HashtagItemViewBinding
import com.bratera.app.feature.discovery.databinding.HomeAdsBannerItemBinding
import com.bratera.app.feature.discovery.databinding.HomeBillboardImageItemBinding
import com.bratera.app.feature.discovery.databinding.HomeBillboardVideoItemViewBinding
import com.bratera.app.feature.discovery.databinding.HomeCategoryItemBinding
import com.bratera.app.feature.discovery.databinding.HomePostBlogItemBinding
import com.bratera.app.feature.discovery.databinding.HomeProductsItemBinding
import com.bratera.app.feature.discovery.databinding.HomeVideoItemBinding
import com.bratera.app.feature.discovery.databinding.ProductItemViewBinding
import com.bratera.app.feature.discovery.databinding.ProductsItemViewBinding
import com.bratera.app.feature.discovery.databinding.StoriesItemViewBinding
import com.bratera.app.feature.discovery.databinding.StoryItemViewBinding
import com.bratera.app.feature.discovery.databinding.VendorsItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.EmptyViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.HashtagsViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.ProductViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.ProductsViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.StoriesViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.StoryViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.TitleViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.VendorsViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.adsbanner.HomeAdsBannerViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.billboard.image.HomeBillboardImageViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.billboard.video.HomeBillboardVideoViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.category.HomeCategoryViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.daily_offer.HomeDailyOffViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.post.HomePostViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video.HomeVideoViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.story.UserStoriesLoadingViewHolder
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.story.UserStoriesViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Every creation and bind decision depends on getItemViewType, so a new row kind needs a Type
 * entry, a getItemViewType branch, an onCreateViewHolder branch and usually an onBindViewHolder
 * branch; the listener is passed to every holder that accepts one.
 */
class MixedDiscoveryAdapter(private val callBack: MixedDiscoveryListener) : BaseAdapter() {
    /**
     * Overwritten with the position of the most recent Story item whose view type was asked for,
     * so its value depends on the order in which RecyclerView queries positions.
     */
    private var storyIndex: Int = 0
    /**
     * Cancelled in onDetachedFromRecyclerView; a cancelled scope stays cancelled, so anything
     * launched in it after a re-attach would not run.
     */
    private val adapterScope = CoroutineScope(Dispatchers.IO)

    /**
     * Full display width in pixels, read once from system resources at construction and not from
     * the parent view, used to size the grid and category cells.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Story holders whose video has been started, with at most one entry per itemId(); entries are
     * removed on detach and used by startVideos and stopVideos.
     */
    internal val storyVideosHolder = arrayListOf<StoryViewHolder>()
    /**
     * Only the billboard holder that most recently started its video; an earlier one is simply
     * overwritten.
     */
    private var billboardVideoHolder: HomeBillboardVideoViewHolder? = null

    // Marker values kept in the item list for the title and stories-loading rows
    private val discoveryTitle = 100
    /**
     * Any Int equal to one of these in the item list is treated as that marker row, because
     * matching is by equality, not by type.
     */
    private val storiesLoadingShimmer = 200

    private var initialBitrate: Long = -1L

    /**
     * The ordinals are the RecyclerView view-type ids; reordering entries is harmless only because
     * both getItemViewType and onCreateViewHolder go through ordinal.
     */
    enum class Type {
        LOADING,
        DISCOVERY_TITLE,
        PRODUCT,
        GRID_PRODUCT,
        STORY,
        GRID_STORY,
        PRODUCTS,
        STORIES,
        VENDOR,
        HASHTAG,
        NONE,
        HOME_BILLBOARD_IMAGE,
        HOME_BILLBOARD_VIDEO,
        HOME_CATEGORY,
        HOME_ADS_BANNER,
        HOME_POST,
        HOME_DAILY_OFFER,
        HOME_VIDEO_VERTICAL,
        HOME_VIDEO_HORIZONTAL,
        USER_STORIES,
        USER_STORIES_LOADING
    }

    /**
     * Cell widths as fractions of screenWith; for a 1080 px display, 0.4 gives 432 px and 0.44
     * gives 475 px after truncation.
     */
    companion object {
        private const val STORIES_INDEX_ITEM = 0
        private const val STORIES_GRID_SIZE = .4
        private const val PRODUCTS_GRID_SIZE = .4
        private const val HOME_CATEGORY_SIZE = .44

    }

    /**
     * Inserts at index 0 and shifts every other row down by one, so callers must not add it again
     * while a stories row or shimmer is already there.
     */
    fun addStoriesView(storiesData: MixedDiscoveryUiModel.Item.UserStories) {
        addItem(storiesData, STORIES_INDEX_ITEM)
    }

    /**
     * Removes whatever sits at index 0 without checking its type.
     */
    fun removeStoriesView() {
        removeItem(STORIES_INDEX_ITEM)
    }

    /**
     * Replaces the row at index 0, which is assumed to already be the stories row.
     */
    fun updateStoriesView(userStories: MixedDiscoveryUiModel.Item.UserStories) {
        updateItem(STORIES_INDEX_ITEM, userStories)
    }

    /**
     * Model types are checked with is and the markers with ==; an Item never equals an Int, so the
     * order among these branches does not change the result. Anything unmatched becomes NONE and
     * is shown by EmptyViewHolder. For Product and Story, isGridItem selects the fixed-width grid
     * variant.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) == loading -> Type.LOADING.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.Product -> {
            val item = getItem(position) as MixedDiscoveryUiModel.Item.Product
            if (item.isGridItem) {
                Type.GRID_PRODUCT.ordinal
            } else {
                Type.PRODUCT.ordinal
            }
        }
        getItem(position) is MixedDiscoveryUiModel.Item.Story -> {
            // Side effect inside a query; nothing else in this method depends on it.
            storyIndex = position
            val item = getItem(position) as MixedDiscoveryUiModel.Item.Story
            if (item.isGridItem) {
                Type.GRID_STORY.ordinal
            } else {
                Type.STORY.ordinal
            }
        }
        getItem(position) is MixedDiscoveryUiModel.Item.Products -> Type.PRODUCTS.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.Stories -> Type.STORIES.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.Vendor -> Type.VENDOR.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.Hashtag -> Type.HASHTAG.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeBillboardImage -> Type.HOME_BILLBOARD_IMAGE.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeCategories -> Type.HOME_CATEGORY.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeAdsSlider -> Type.HOME_ADS_BANNER.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeBillboardVideo -> Type.HOME_BILLBOARD_VIDEO.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeBlogPost -> Type.HOME_POST.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeHorizontalVideo -> Type.HOME_VIDEO_HORIZONTAL.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeVerticalVideo -> Type.HOME_VIDEO_VERTICAL.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.HomeDailyOfferProducts -> Type.HOME_DAILY_OFFER.ordinal
        getItem(position) == discoveryTitle -> Type.DISCOVERY_TITLE.ordinal
        getItem(position) is MixedDiscoveryUiModel.Item.UserStories -> Type.USER_STORIES.ordinal
        getItem(position) == storiesLoadingShimmer -> Type.USER_STORIES_LOADING.ordinal
        else -> Type.NONE.ordinal
    }


    /**
     * Appends the title marker at the end only when no equal value is in the list, so repeated
     * calls add it once.
     */
    fun addDiscoveryTitle() {
        if (items.filter { it == discoveryTitle }.isEmpty()) {
            addItem(discoveryTitle)
        }
    }


    /**
     * Recomputes the view type for the position and casts the holder to the class created for that
     * type; the casts hold only if the item has not changed type since its holder was created.
     * LOADING, DISCOVERY_TITLE and NONE fall to the empty branch and get no bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.PRODUCT.ordinal, Type.GRID_PRODUCT.ordinal -> {
                (holder as ProductViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.Product)
            }
            Type.STORY.ordinal, Type.GRID_STORY.ordinal -> {
                (holder as StoryViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.Story)
            }
            Type.STORIES.ordinal -> {
                (holder as StoriesViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.Stories)
            }
            Type.VENDOR.ordinal -> {
                (holder as VendorsViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.Vendor)
            }
            Type.PRODUCTS.ordinal -> {
                (holder as ProductsViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.Products)
            }
            Type.HASHTAG.ordinal -> {
                (holder as HashtagsViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.Hashtag)
            }
            Type.HOME_BILLBOARD_IMAGE.ordinal -> {
                (holder as HomeBillboardImageViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeBillboardImage)
            }
            Type.HOME_CATEGORY.ordinal -> {
                (holder as HomeCategoryViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeCategories)
            }
            Type.HOME_ADS_BANNER.ordinal -> {
                (holder as HomeAdsBannerViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeAdsSlider)
            }
            Type.HOME_BILLBOARD_VIDEO.ordinal -> {
                (holder as HomeBillboardVideoViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeBillboardVideo)
            }
            Type.HOME_POST.ordinal -> {
                (holder as HomePostViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeBlogPost)
            }
            // Horizontal and vertical videos share one holder class and layout; only the bound
            // model type differs.
            Type.HOME_VIDEO_HORIZONTAL.ordinal -> {
                (holder as HomeVideoViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeHorizontalVideo)
            }
            Type.HOME_VIDEO_VERTICAL.ordinal -> {
                (holder as HomeVideoViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeVerticalVideo)
            }
            Type.HOME_DAILY_OFFER.ordinal -> {
                (holder as HomeDailyOffViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeDailyOfferProducts)
            }
            Type.USER_STORIES.ordinal -> {
                (holder as UserStoriesViewHolder).bind(getItem(position) as MixedDiscoveryUiModel.Item.UserStories)
            }
            // The shimmer row carries no data, so bind takes no argument.
            Type.USER_STORIES_LOADING.ordinal -> {
                (holder as UserStoriesLoadingViewHolder).bind()
            }
            else -> {
            }
        }
    }


    /**
     * Each branch inflates against the parent without attaching, so the root receives layout
     * params from the parent; this is what lets the grid branches read and change them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder.create(parent)
            }
            Type.PRODUCT.ordinal -> {
                ProductViewHolder(
                    ProductItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            // Same layout as PRODUCT, with only the width overridden; on a 1080 px screen the cell
            // is (1080 * 0.4).toInt() = 432 px wide.
            Type.GRID_PRODUCT.ordinal -> {
                val productBinding = ProductItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val layoutParams = productBinding.root.layoutParams
                layoutParams.width = (screenWith * PRODUCTS_GRID_SIZE).toInt()
                productBinding.root.layoutParams = layoutParams
                ProductViewHolder(productBinding, callBack)
            }
            Type.STORY.ordinal -> {
                StoryViewHolder(
                    StoryItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            // Same layout as STORY, with a width of 40 percent of the display set the same way.
            Type.GRID_STORY.ordinal -> {
                val storyBinding = StoryItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val layoutParams = storyBinding.root.layoutParams
                layoutParams.width = (screenWith * STORIES_GRID_SIZE).toInt()
                storyBinding.root.layoutParams = layoutParams
                StoryViewHolder(storyBinding, callBack)
            }
            Type.PRODUCTS.ordinal -> {
                ProductsViewHolder(
                    ProductsItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.VENDOR.ordinal -> {
                VendorsViewHolder(
                    VendorsItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.STORIES.ordinal -> {
                StoriesViewHolder(
                    StoriesItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.HASHTAG.ordinal -> {
                HashtagsViewHolder(
                    HashtagItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.HOME_BILLBOARD_IMAGE.ordinal -> {
                HomeBillboardImageViewHolder(
                    HomeBillboardImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            // Category cells are always narrowed, to 44 percent of the display, for example 475 px
            // on a 1080 px screen.
            Type.HOME_CATEGORY.ordinal -> {
                val categoryBinding = HomeCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val layoutParams = categoryBinding.root.layoutParams
                layoutParams.width = (screenWith * HOME_CATEGORY_SIZE).toInt()
                categoryBinding.root.layoutParams = layoutParams
                HomeCategoryViewHolder(categoryBinding, callBack)
            }
            Type.HOME_ADS_BANNER.ordinal -> {
                HomeAdsBannerViewHolder(
                    HomeAdsBannerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.HOME_BILLBOARD_VIDEO.ordinal -> {
                HomeBillboardVideoViewHolder(
                    HomeBillboardVideoItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.HOME_POST.ordinal -> {
                HomePostViewHolder(
                    HomePostBlogItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            // One branch serves both orientations, so both share the same inflated layout.
            Type.HOME_VIDEO_HORIZONTAL.ordinal, Type.HOME_VIDEO_VERTICAL.ordinal -> {
                HomeVideoViewHolder(
                    HomeVideoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.HOME_DAILY_OFFER.ordinal -> {
                HomeDailyOffViewHolder(
                    HomeProductsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callBack
                )
            }
            Type.DISCOVERY_TITLE.ordinal -> {
                TitleViewHolder.create(parent)
            }
            Type.USER_STORIES.ordinal -> {
                UserStoriesViewHolder.create(parent, callBack)
            }
            Type.USER_STORIES_LOADING.ordinal -> {
                UserStoriesLoadingViewHolder.create(parent)
            }
            else -> {
                EmptyViewHolder.create(parent)
            }
        }

    /**
     * Ends the adapter's coroutine scope when the list lets go of the adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adapterScope.cancel()
    }



    /**
     * For story holders, the duplicate check runs before startVideo, comparing by itemId() against
     * the tracked list. The lambda passed to startVideo adds the holder only if no tracked holder
     * had that id, and only when startVideo calls it. For billboard holders, the lambda makes this
     * holder the tracked billboard.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is StoryViewHolder) {
            val checkedItem = storyVideosHolder.filter { it.itemId() == holder.itemId() }.isEmpty()
            holder.startVideo {
                if (checkedItem)
                    storyVideosHolder.add(holder)
            }
        } else if (holder is HomeBillboardVideoViewHolder) {
            holder.startVideo {
                billboardVideoHolder = holder
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Pauses then stops playback for a leaving holder and drops it from tracking, so stopVideos
     * and startVideos no longer reach holders that are off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is StoryViewHolder) {
            holder.pauseVideo()
            holder.stopVideo()
            storyVideosHolder.remove(holder)
            super.onViewDetachedFromWindow(holder)
        }
        if (holder is HomeBillboardVideoViewHolder) {
            holder.pauseVideo()
            holder.stopVideo()
            // The identity check matters when another billboard holder has attached since; that
            // newer holder stays tracked.
            if (billboardVideoHolder === holder) billboardVideoHolder = null
            super.onViewDetachedFromWindow(holder)
        }
    }

    /**
     * Non-null only when the list is not empty and index 0 holds a UserStories model; an empty
     * list, the shimmer marker or any other item at index 0 gives null.
     */
    val storiesItem: MixedDiscoveryUiModel.Item.UserStories? get() {
        var storiesItem: MixedDiscoveryUiModel.Item.UserStories? = null
        if (items.isNotEmpty()) {
            if (items[STORIES_INDEX_ITEM] is MixedDiscoveryUiModel.Item.UserStories) {
                storiesItem = items[STORIES_INDEX_ITEM] as MixedDiscoveryUiModel.Item.UserStories
            }
        }
        return storiesItem
    }

    /**
     * Removes index 0 when the stories row is not there, which relies on the shimmer being what
     * occupies that index.
     */
    fun removeStoriesLoading() {
        val itemStories = storiesItem
        if (itemStories == null) {
            removeStoriesView()
        }
    }

    /**
     * Puts the shimmer marker at index 0 only if no equal marker exists anywhere in the list, so a
     * repeated call does not stack shimmers.
     */
    fun showStoriesLoading() {
        if (items.filter { it == storiesLoadingShimmer }.isEmpty()) {
            addItem(storiesLoadingShimmer, STORIES_INDEX_ITEM)
        }
    }

    /**
     * Restarts every tracked video with a no-op callback; tracked holders are already registered,
     * so nothing needs to be added.
     */
    fun startVideos(){
        storyVideosHolder.forEach { holder ->
            holder.startVideo {  }
        }
        billboardVideoHolder?.startVideo {  }
    }
    /**
     * Stops playback but keeps the holders tracked, so a later startVideos can resume the same
     * holders.
     */
    fun stopVideos(){
        storyVideosHolder.forEach { holder ->
            holder.stopVideo()
        }

        billboardVideoHolder?.stopVideo()
    }


    /**
     * Returns the index of the first item equal to the title marker, or -1 when there is none;
     * indexOf finds the first equal item, which for the marker is the same row the loop index
     * reaches first.
     */
    fun getTourMarketPosition(): Int {
        items.forEachIndexed { index, it ->
            if (getItem(items.indexOf(it)) == discoveryTitle) {
                return index
            }
        }
        return -1
    }

}
