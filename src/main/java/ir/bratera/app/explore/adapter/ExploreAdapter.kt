/*
 * Maps each entry of a mixed explore feed to one of several row holders and binds it. The list
 * holds the base adapter's loading marker, live-shopping component models and ExploreItem
 * sections. getItemViewType turns each entry into a Type ordinal, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts and binds by that same ordinal, so all three must
 * agree. The fragment and listener are passed to every holder that takes them. addLiveShopping and
 * removeLiveShoppingComponent insert and drop the live-shopping row in the shared item list, and
 * each bound ExploreItem is marked seen.
 */
package ir.bratera.app.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.HomeItemLiveShoppingComponentBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.banner.HomeBannerView
import ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.ProductCategoryDailyOffRow
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingComponentUIModel
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingComponentViewHolder
import ir.bratera.app.explore.coustomholder.defaultholder.ExploreRow
import ir.bratera.app.explore.coustomholder.defaultholder.ProductRow
import ir.bratera.app.explore.coustomholder.holder.HorizontalVideoSlideExploreHolder
import ir.bratera.app.explore.coustomholder.holder.VideoExploreHolder
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ItemUI

class ExploreAdapter(
    private val baseFragment: BaseFragment,
    private var exploreListener: ExploreListener
) : BaseAdapter() {
    /**
     * The checks run in order: the loading marker first, then live-shopping models, and everything
     * else is cast to ExploreItem, so every other list entry must be one. Several ItemUI values
     * share a Type: SINGLE_SLIDER and BANNER_SLIDER both give the slider holder, and TIMELY,
     * POPULAR and VERTICAL_PRODUCT all give ProductRow. Any ui not listed falls to EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) == loading -> Type.LOADING.ordinal
            getItem(position) !is ExploreItem && getItem(position) is LiveShoppingComponentUIModel ->
                Type.Live_Shopping_Component.ordinal
            else -> {
                val exploreItem = getItem(position) as ExploreItem
                when (exploreItem.ui) {
                    ItemUI.CATEGORY_HORIZONTAL -> Type.CATEGORY.ordinal
                    ItemUI.TIMELY, ItemUI.POPULAR, ItemUI.VERTICAL_PRODUCT -> Type.PRODUCT.ordinal
                    ItemUI.VENDOR_CHAT -> Type.VENDOR.ordinal
                    ItemUI.WISH_LIST -> Type.WISH_LIST.ordinal
                    ItemUI.BANNER_TRIPLE -> Type.BANNER_TRIPLE.ordinal
                    ItemUI.VIDEO -> Type.VIDEO.ordinal
                    ItemUI.HORIZONTAL_VIDEO_SLIDE -> Type.HORIZONTAL_VIDEO_SLIDE.ordinal
                    ItemUI.BANNER_SLIDER -> Type.BANNER_SLIDER.ordinal
                    ItemUI.CATEGORY_LANDING_HORIZONTAL -> Type.CATEGORY_LANDING.ordinal
                    ItemUI.QUICK_ACCESS -> Type.QUICK_ACCESS.ordinal
                    ItemUI.SINGLE_SLIDER -> Type.BANNER_SLIDER.ordinal
                    ItemUI.USEFUL_REVIEWS -> Type.USEFUL_REVIEWS.ordinal
                    ItemUI.DAILY_OFF_CATEGORY_PRODUCTS -> Type.DAILY_OFF_CATEGORY_PRODUCTS.ordinal
                    else -> Type.EMPTY.ordinal
                }
            }
        }
    }

    /**
     * Inserts the live-shopping row at position only when the list already has entries and the
     * entry now at that position is not itself a live-shopping model. Repeated calls with the same
     * position therefore add it once, but a copy sitting at another index is not detected.
     */
    fun addLiveShopping(
        uiModel: LiveShoppingComponentUIModel,
        position: Int
    ) {
        if (items.isNotEmpty()) {
            if (getItem(position) !is LiveShoppingComponentUIModel) {
                addItem(uiModel, position)
            }
        }
    }

    /**
     * Recomputes the view type and casts the holder to the class onCreateViewHolder made for that
     * type. EMPTY and LOADING rows match no branch and get no bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        if (itemType == Type.VENDOR.ordinal || itemType == Type.WISH_LIST.ordinal
            || itemType == Type.BANNER_TRIPLE.ordinal || itemType == Type.CATEGORY_LANDING.ordinal
            || itemType == Type.QUICK_ACCESS.ordinal
            || itemType == Type.USEFUL_REVIEWS.ordinal
            || itemType == Type.CATEGORY.ordinal
        ) {
            val viewHolder = holder as ExploreRow
            viewHolder.bind(getItem(position) as ExploreItem)
        } else if (itemType == Type.BANNER_SLIDER.ordinal) {
            val viewHolder = holder as HomeBannerView
            viewHolder.bind(getItem(position) as ExploreItem)
        } else if (itemType == Type.VIDEO.ordinal) {
            val viewHolder = holder as VideoExploreHolder
            viewHolder.bind(getItem(position) as ExploreItem)
        } else if (itemType == Type.HORIZONTAL_VIDEO_SLIDE.ordinal) {
            val viewHolder = holder as HorizontalVideoSlideExploreHolder
            viewHolder.bind(getItem(position) as ExploreItem)
        } else if (itemType == Type.PRODUCT.ordinal) {
            val viewHolder = holder as ProductRow
            viewHolder.bind(getItem(position) as ExploreItem)
        }else if (itemType == Type.DAILY_OFF_CATEGORY_PRODUCTS.ordinal) {
            val viewHolder = holder as ProductCategoryDailyOffRow
            viewHolder.bind(getItem(position) as ExploreItem)
        } else if (itemType == Type.Live_Shopping_Component.ordinal) {
            val viewHolder = holder as LiveShoppingComponentViewHolder
            viewHolder.bind(getItem(position) as LiveShoppingComponentUIModel)
        }
        // The seen flag is set after the holder has bound, so on an item's first bind the holder
        // still sees seen as false, and every later rebind sees true. Only ExploreItem entries
        // carry the flag.
        when (val item = getItem(position)) {
            is ExploreItem -> if (!item.seen) item.seen = true
        }
    }

    /**
     * Each case must mirror the casts in onBindViewHolder: the seven section types listed together
     * all share ExploreRow, and a view type with no branch throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.PRODUCT.ordinal -> ProductRow.create(parent, baseFragment, exploreListener)
            Type.VENDOR.ordinal, Type.WISH_LIST.ordinal, Type.BANNER_TRIPLE.ordinal,
            Type.CATEGORY_LANDING.ordinal, Type.QUICK_ACCESS.ordinal,
            Type.USEFUL_REVIEWS.ordinal, Type.CATEGORY.ordinal
            -> ExploreRow.create(parent, baseFragment, exploreListener)
            Type.VIDEO.ordinal -> VideoExploreHolder.create(parent, exploreListener)
            Type.HORIZONTAL_VIDEO_SLIDE.ordinal -> HorizontalVideoSlideExploreHolder.create(
                parent,
                exploreListener,
                baseFragment
            )
            Type.BANNER_SLIDER.ordinal ->
                HomeBannerView.create(parent, baseFragment, exploreListener)
            Type.DAILY_OFF_CATEGORY_PRODUCTS.ordinal ->
                ProductCategoryDailyOffRow.create(parent, baseFragment, exploreListener)
            Type.EMPTY.ordinal ->
                EmptyView.create(parent)
            Type.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(2131558726))
            }
            // Live-shopping holders inflate their binding directly with attachToRoot false, since
            // RecyclerView attaches the row view itself.
            Type.Live_Shopping_Component.ordinal -> {

                LiveShoppingComponentViewHolder(
                    HomeItemLiveShoppingComponentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), exploreListener
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Remove live shopping component
     */
    fun removeLiveShoppingComponent() {
        // Scans the whole list and keeps the last matching index, so if several live-shopping
        // models are present only the last one is removed. With none, index stays null and the
        // list is unchanged.
        var index: Int? = null
        items.forEachIndexed { i, item ->
            when (item) {
                is LiveShoppingComponentUIModel -> {
                    index = i
                }
            }
        }
        index?.let { removeItem(it) }
    }

    /**
     * The ordinals serve as the view type ints, so reordering or inserting constants changes every
     * view type value. A new constant needs a branch in all three adapter methods.
     */
    enum class Type {
        LOADING, EMPTY, PRODUCT, VENDOR, CATEGORY, BANNER_TRIPLE, VIDEO, BANNER_SLIDER,
        CATEGORY_LANDING, QUICK_ACCESS, WISH_LIST, DAILY_OFF_CATEGORY_PRODUCTS,
        USEFUL_REVIEWS, HORIZONTAL_VIDEO_SLIDE, Live_Shopping_Component
    }
}
