/*
 * Drives a staggered-grid RecyclerView for the explore feed, where each entry is either the
 * inherited loading marker or a NewExploreItem whose ui value picks a row kind. getItemViewType
 * turns that value into a Type ordinal, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder resizes the cell and then binds it. For most kinds the cell size comes from the
 * item's mobile size metadata; for the live slider it comes from the first content element. When a
 * video row leaves the window, the player inside its nested horizontal list is paused. Two helpers
 * find the last live-slider entry in the inherited item list and replace or remove it.
 */
package ir.bratera.app.explore.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import com.bratera.chat.presentation.util.extension.toPixel
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.NewHorizontalVideoListAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.NewHorizontalVideoSliderAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.banner.NewBannerSliderExploreHolder
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingSliderUIModel
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingSliderViewHolder
import ir.bratera.app.explore.coustomholder.holder.NewCategoryListExploreHolder
import ir.bratera.app.explore.coustomholder.holder.NewExploreProductViewHolder
import ir.bratera.app.explore.coustomholder.holder.NewProductSliderExploreHolder
import ir.bratera.app.explore.coustomholder.holder.NewVideoListExploreHolder
import ir.bratera.app.explore.coustomholder.holder.NewVideoSliderExploreHolder
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.explore.model.explore.NewExploreItem
import ir.bratera.app.explore.model.explore.NewItemUI

@StabilityInferred(parameters = 0)
class NewExploreAdapter(
    private val baseFragment: BaseFragment,
    private var newExploreListener: NewExploreListener
) : BaseAdapter() {

    companion object {
        /**
         * Lives in the companion, so a single value is shared by every instance of this adapter.
         */
        var currentPlayer: SimpleExoPlayer? = null
    }

    /**
     * Read once at construction from the system display metrics. This is the full screen width in
     * pixels, not the RecyclerView's measured width.
     */
    private val screenWith: Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Sets the span and height of one grid cell. A column of 2 makes the cell span every grid
     * column; any other value, including null, keeps it to one span. A row of 2 gives a height of
     * the padded width plus 16 raw pixels; anything else gives half the padded width. For example,
     * with a padded width of 1032 px, row 2 gives 1048 and row 1 gives 516.
     */
    private fun changeSizeItem(
        row: Int?,
        column: Int?,
        itemView: View,
        rootLayout: ConstraintLayout,
        parentLayout: ConstraintLayout
    ) {
        // Throws ClassCastException unless the holder's item view sits in a
        // StaggeredGridLayoutManager.
        val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = column == 2
        val constraintSet = ConstraintSet()
        // Cloning the current constraints first means applyTo only changes parentLayout's height.
        // parentLayout must be a child of rootLayout for the change to take effect.
        constraintSet.clone(rootLayout)
        constraintSet.constrainHeight(
            parentLayout.id, if (row == 2) {
                screenWidthWithoutHorizontalPadding + 16
            } else screenWidthWithoutHorizontalPadding / 2
        )
        constraintSet.applyTo(rootLayout)
    }

    /**
     * Computed again on each read, as the screen width minus 16 converted through toPixel.
     */
    private val screenWidthWithoutHorizontalPadding: Int
        get() = screenWith - 16.toPixel()

    /**
     * The loading marker is checked by equality before any cast, so every other entry must be a
     * NewExploreItem or a ClassCastException is thrown. Any ui value without a branch maps to
     * EMPTY. The returned ordinals must stay in step with the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else when ((getItem(position) as NewExploreItem).ui) {
            NewItemUI.PRODUCT -> Type.PRODUCT.ordinal
            NewItemUI.VIDEO -> Type.VIDEO.ordinal
            NewItemUI.BANNER -> Type.BANNER.ordinal
            NewItemUI.CATEGORY -> Type.CATEGORY.ordinal
            NewItemUI.PRODUCT_SLIDER -> Type.PRODUCT_SLIDER.ordinal
            NewItemUI.VIDEO_SLIDER -> Type.VIDEO_SLIDER.ordinal
            NewItemUI.LIVE_SLIDER -> Type.LIVE_SLIDER.ordinal
            else -> {
                Type.EMPTY.ordinal
            }
        }
    }

    /**
     * EMPTY and LOADING have no branch here, so those holders are shown exactly as they were
     * created. Every resize happens before bind, so the holder draws into a cell that already has
     * its final size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.VIDEO.ordinal -> {
                val explore = getItem(position) as NewExploreItem
                // The `!!` chain throws NullPointerException if the metadata, the mobile size or
                // the size is missing. The same rule holds for the other five metadata-sized kinds
                // below.
                val exploreSize =
                    explore.metaData!!.sizeMobile!!.size!!
                val videoHolder = holder as NewVideoListExploreHolder
                changeSizeItem(
                    exploreSize.row,
                    exploreSize.column,
                    videoHolder.itemView,
                    videoHolder.binding.rootLayout,
                    videoHolder.binding.parentConstrain
                )
                videoHolder.bind(explore)

            }
            Type.VIDEO_SLIDER.ordinal -> {
                val explore = getItem(position) as NewExploreItem
                val exploreSize =
                    explore.metaData!!.sizeMobile!!.size!!
                val videoSliderHolder = holder as NewVideoSliderExploreHolder
                changeSizeItem(
                    exploreSize.row,
                    exploreSize.column,
                    videoSliderHolder.itemView,
                    videoSliderHolder.binding.rootLayout,
                    videoSliderHolder.binding.parentConstrain
                )
                videoSliderHolder.bind(explore)
            }
            Type.PRODUCT.ordinal -> {
                val explore = getItem(position) as NewExploreItem
                val exploreSize =
                    explore.metaData!!.sizeMobile!!.size!!
                val productHolder = holder as NewExploreProductViewHolder
                changeSizeItem(
                    exploreSize.row,
                    exploreSize.column,
                    productHolder.itemView,
                    productHolder.binding.rootLayout,
                    productHolder.binding.parentConstrain
                )
                productHolder.bind(explore)
            }
            Type.PRODUCT_SLIDER.ordinal -> {
                val explore = getItem(position) as NewExploreItem
                val exploreSize =
                    explore.metaData!!.sizeMobile!!.size!!
                val productSliderHolder = holder as NewProductSliderExploreHolder
                changeSizeItem(
                    exploreSize.row,
                    exploreSize.column,
                    productSliderHolder.itemView,
                    productSliderHolder.binding.rootLayout,
                    productSliderHolder.binding.parentConstrain
                )
                productSliderHolder.bind(explore)
            }
            Type.BANNER.ordinal -> {
                val explore = getItem(position) as NewExploreItem
                val exploreSize =
                    explore.metaData!!.sizeMobile!!.size!!
                val bannerSliderHolder = holder as NewBannerSliderExploreHolder
                changeSizeItem(
                    exploreSize.row,
                    exploreSize.column,
                    bannerSliderHolder.itemView,
                    bannerSliderHolder.binding.rootLayout,
                    bannerSliderHolder.binding.parentConstrain
                )
                bannerSliderHolder.bind(explore)

            }
            Type.CATEGORY.ordinal -> {
                val explore = getItem(position) as NewExploreItem
                val exploreSize =
                    explore.metaData!!.sizeMobile!!.size!!
                val categoryListHolder = holder as NewCategoryListExploreHolder
                changeSizeItem(
                    exploreSize.row,
                    exploreSize.column,
                    categoryListHolder.itemView,
                    categoryListHolder.binding.rootLayout,
                    categoryListHolder.binding.parentConstrain
                )
                categoryListHolder.bind(explore)
            }
            Type.LIVE_SLIDER.ordinal -> {
                // Safe casts let a missing or wrongly typed first content element produce a null
                // size. The cell then falls back to one span and half height, and bind is skipped.
                val liveItemUI =  getItem(position) as? NewExploreItem
                val liveExploreSize =  liveItemUI?.content?.get(0) as? LiveShoppingSliderUIModel
                val liveSliderHolder = holder as LiveShoppingSliderViewHolder
                // This kind passes binding.root as the constraint root, where the other kinds pass
                // rootLayout.
                changeSizeItem(
                    liveExploreSize?.row,
                    liveExploreSize?.column,
                    liveSliderHolder.itemView,
                    liveSliderHolder.binding.root,
                    liveSliderHolder.binding.parentConstrain
                )
                if (liveExploreSize != null) {
                    liveSliderHolder.bind(liveExploreSize)
                }
            }
        }
    }

    /**
     * Every holder that takes a listener receives the same newExploreListener instance. A view
     * type outside Type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.PRODUCT.ordinal -> NewExploreProductViewHolder.create(parent, newExploreListener)
            Type.PRODUCT_SLIDER.ordinal -> NewProductSliderExploreHolder.create(
                parent,
                newExploreListener
            )
            Type.VIDEO.ordinal -> NewVideoListExploreHolder.create(parent, newExploreListener)
            Type.VIDEO_SLIDER.ordinal -> NewVideoSliderExploreHolder.create(
                parent,
                newExploreListener
            )
            Type.BANNER.ordinal -> NewBannerSliderExploreHolder.create(parent, newExploreListener)
            Type.CATEGORY.ordinal -> NewCategoryListExploreHolder.create(parent, newExploreListener)
            Type.EMPTY.ordinal -> EmptyView.create(parent)
            Type.LOADING.ordinal -> LoadingViewHolder(parent.inflate(R.layout.list_item_loading))
            Type.LIVE_SLIDER.ordinal -> LiveShoppingSliderViewHolder.create(
                parent,
                newExploreListener
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Pausing here sets playWhenReady to false without releasing the player, so playback can
     * resume if the row is attached again. The `as` casts throw if rvVideos does not hold the
     * expected child adapter type.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is NewVideoListExploreHolder) {
            val myChildAdapter = holder.binding.rvVideos.adapter as NewHorizontalVideoListAdapter
            // Only the single holder that the child adapter keeps a reference to is reached.
            // Players in other holders of that nested list are left alone.
            val player: Player? = myChildAdapter.holder?.binding?.exoPlayer?.player
            player?.playWhenReady = false
        }
        if (holder is NewVideoSliderExploreHolder) {
            val myChildAdapter = holder.binding.rvVideos.adapter as NewHorizontalVideoSliderAdapter
            val player: Player? =
                myChildAdapter.holder?.binding?.exoPlayer?.player
            player?.playWhenReady = false
        }
    }

    /**
     * Searches from the end, so only the last live-slider entry is replaced, at its existing
     * index. When there is no such entry, takeIf yields null and nothing happens.
     */
    fun refreshLiveSlider(exploreItem: NewExploreItem) {
        items.indexOfLast {
            it is NewExploreItem && it.ui == NewItemUI.LIVE_SLIDER
        }.takeIf {
            it != -1
        }?.let { index ->
            refreshItem(index, exploreItem)
        }
    }

    /**
     * Uses the same search as refreshLiveSlider and removes only the last live-slider entry. It
     * does nothing when none is present.
     */
    fun removeLiveSlider() {
        items.indexOfLast {
            it is NewExploreItem && it.ui == NewItemUI.LIVE_SLIDER
        }.takeIf {
            it != -1
        }?.let { index ->
            removeItem(index)
        }
    }

    /**
     * The declaration order sets the integer view types. Each new value needs a case in
     * onCreateViewHolder, or creating that view type throws.
     */
    enum class Type {
        LOADING, EMPTY, PRODUCT, BANNER, VIDEO, VIDEO_SLIDER, CATEGORY, PRODUCT_SLIDER,LIVE_SLIDER
    }

}
