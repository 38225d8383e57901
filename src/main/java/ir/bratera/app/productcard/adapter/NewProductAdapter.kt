/*
 * Shows product lists in several layouts, chosen by the view mode held in the shared
 * ProductViewHolderBuilder. getItemViewType turns each item plus that mode into an enum ordinal,
 * onCreateViewHolder inflates a layout and holder for that ordinal, and onBindViewHolder casts the
 * holder and item back by the same ordinal, so the three must stay in step. Loading markers and
 * daily-off items that carry info get their own row types whatever the mode. setExploreListener
 * has to be called before any daily-off header row is created.
 */
package ir.bratera.app.productcard.adapter

import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ItemDailyOffInfoBinding
import ir.bratera.app.databinding.VendorHomeProductItemBinding
import ir.bratera.app.databinding.VendorProductItemBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.holder.DailyOffHeaderViewHolder
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.explore.model.dailyoff.DailyOffProduct
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.productcard.holder.NewProductMetroViewHolder
import ir.bratera.app.productcard.holder.NewProductViewHolder
import ir.bratera.app.vendordetails.ui.home.holder.VendorHomeProductsViewHolder
import ir.bratera.app.vendordetails.ui.products.viewholder.VendorProductViewHolder

/**
 * viewHolderBuilder is handed to every holder this adapter creates, so its viewType and viewScroll
 * are shared state; relatedProductType reaches only the holders of the horizontal-card branch.
 */
open class NewProductAdapter(private val callBack: ProductListCallback, private val viewHolderBuilder: ProductViewHolderBuilder, private val baseFragment: BaseFragment, private var relatedProductType: RelatedProductsType? = null) : BaseAdapter() {

    /**
     * Stays null until setExploreListener is called; only daily-off header holders read it.
     */
    private var exploreListener: ExploreListener? = null

    /**
     * Sets the view's width to a fraction of the display width; with display width 1080 and size
     * 0.51 the width becomes 550 (550.8 truncated). If the fragment has no activity, the point
     * stays at 0,0 and the width is set to 0.
     */
    private fun changeScreenSize(view: View, size: Double) {
        val display: Display? = baseFragment.activity?.windowManager?.defaultDisplay
        val displayPoint = Point()
        display?.getSize(displayPoint)
        val width = displayPoint.x
        val layoutParams = view.layoutParams
        layoutParams.width = (width * size).toInt()
        view.layoutParams = layoutParams
    }


    /**
     * Because the builder is shared with every holder, notifyDataSetChanged is needed so each row
     * recomputes its view type and is recreated or rebound in the new mode.
     */
    fun changeViewType(type: ProductViewHolderBuilder.ViewType) {
        viewHolderBuilder.viewType = type
        this.notifyDataSetChanged()
    }

    /**
     * The checks run in order: the loading marker comes first, then daily-off items with info,
     * then the builder's current mode. Modes not listed in the when fall through to EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        // The loading row is horizontal only in RELATED_PRODUCT mode, matching that mode's
        // side-scrolling cards.
        return if (getItem(position) == loading && viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.RELATED_PRODUCT) {
            ProductViewHolderBuilder.ViewType.LOADING_HORIZONTAL.ordinal
        } else if (getItem(position) == loading && viewHolderBuilder.viewType != ProductViewHolderBuilder.ViewType.RELATED_PRODUCT) {
            ProductViewHolderBuilder.ViewType.LOADING.ordinal
        } else if (getItem(position) is DailyOffProduct && (getItem(position) as DailyOffProduct).info != null) {
            ProductViewHolderBuilder.ViewType.DAILY_OFF_HEADER.ordinal
        } else when (viewHolderBuilder.viewType) {
            ProductViewHolderBuilder.ViewType.EXPLORE_HOME -> ProductViewHolderBuilder.ViewType.EXPLORE_HOME.ordinal
            ProductViewHolderBuilder.ViewType.VENDOR -> ProductViewHolderBuilder.ViewType.VENDOR.ordinal
            ProductViewHolderBuilder.ViewType.VENDOR_GRID -> ProductViewHolderBuilder.ViewType.VENDOR_GRID.ordinal
            ProductViewHolderBuilder.ViewType.VENDOR_HOME -> ProductViewHolderBuilder.ViewType.VENDOR_HOME.ordinal
            ProductViewHolderBuilder.ViewType.COLLECTION -> ProductViewHolderBuilder.ViewType.COLLECTION.ordinal
            ProductViewHolderBuilder.ViewType.BASKET -> ProductViewHolderBuilder.ViewType.BASKET.ordinal
            ProductViewHolderBuilder.ViewType.RELATED_PRODUCT -> ProductViewHolderBuilder.ViewType.RELATED_PRODUCT.ordinal
            ProductViewHolderBuilder.ViewType.PRODUCTS -> ProductViewHolderBuilder.ViewType.PRODUCTS.ordinal
            ProductViewHolderBuilder.ViewType.SEARCH -> ProductViewHolderBuilder.ViewType.SEARCH.ordinal
            ProductViewHolderBuilder.ViewType.DAILY_OFF_PRODUCT -> ProductViewHolderBuilder.ViewType.DAILY_OFF_PRODUCT.ordinal
            else -> ProductViewHolderBuilder.ViewType.EMPTY.ordinal
        }
    }

    /**
     * Dispatches on holder.itemViewType, which is the ordinal returned by getItemViewType.
     * LOADING, LOADING_HORIZONTAL and EMPTY have no branch, so those rows are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ProductViewHolderBuilder.ViewType.EXPLORE_HOME.ordinal,
            ProductViewHolderBuilder.ViewType.VENDOR.ordinal,
            ProductViewHolderBuilder.ViewType.COLLECTION.ordinal,
            ProductViewHolderBuilder.ViewType.BASKET.ordinal,
            ProductViewHolderBuilder.ViewType.RELATED_PRODUCT.ordinal -> {
                // In these modes a non-Product item gets an empty card instead of failing on a
                // cast.
                if (getItem(position) is Product)
                    (holder as NewProductViewHolder).bindOtherView(getItem(position) as Product, null)
                else
                    (holder as NewProductViewHolder).bindEmptyView()
            }
            // Grid and vendor-home rows cast the item straight to Product, so they rely on the
            // list holding only products in those modes.
            ProductViewHolderBuilder.ViewType.VENDOR_GRID.ordinal -> (holder as VendorProductViewHolder).bind(
                getItem(position) as Product
            )
            ProductViewHolderBuilder.ViewType.VENDOR_HOME.ordinal -> (holder as VendorHomeProductsViewHolder).bind(
                getItem(position) as Product
            )
            ProductViewHolderBuilder.ViewType.SEARCH.ordinal,
            ProductViewHolderBuilder.ViewType.PRODUCTS.ordinal -> {
                // Product sharing the row: the next item for even positions, the previous one for odd positions
                val newPosition: Product? = if (position % 2 == 0) {
                    if (position + 1 < itemCount - 1) getItem(position + 1) as Product else null
                } else getItem(position - 1) as Product
                // Metro holders receive the row position instead of a partner product, so
                // newPosition is not used on that path.
                if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.METRO) {
                    (holder as NewProductMetroViewHolder).bindOtherView(
                        getItem(position) as Product,
                        position,
                    )
                } else {
                    (holder as NewProductViewHolder).bindOtherView(
                        getItem(position) as Product,
                        newPosition
                    )
                }
            }
            // Daily-off rows unwrap the inner product and bind it through bindExplore.
            ProductViewHolderBuilder.ViewType.DAILY_OFF_PRODUCT.ordinal -> {
                (holder as NewProductViewHolder).bindExplore((getItem(position) as DailyOffProduct).product)
            }
            ProductViewHolderBuilder.ViewType.DAILY_OFF_HEADER.ordinal -> {
                (holder as DailyOffHeaderViewHolder).bind((getItem(position) as DailyOffProduct).info!!)
            }
        }
    }

    /**
     * Builds the holder for each ordinal produced by getItemViewType; an ordinal with no branch
     * throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ProductViewHolderBuilder.ViewType.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
            }
            ProductViewHolderBuilder.ViewType.LOADING_HORIZONTAL.ordinal -> {
                LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading_horizontal))
            }
            // Vendor rows reuse the vertical vendor card layout with the general
            // NewProductViewHolder.
            ProductViewHolderBuilder.ViewType.VENDOR.ordinal -> {
                val view = inflater.inflate(R.layout.item_vendor_product, parent, false)
                NewProductViewHolder(view, baseFragment, callBack, viewHolderBuilder)
            }
            ProductViewHolderBuilder.ViewType.VENDOR_GRID.ordinal -> VendorProductViewHolder(
                callBack,
                VendorProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ProductViewHolderBuilder.ViewType.VENDOR_HOME.ordinal -> VendorHomeProductsViewHolder(
                callBack,
                VendorHomeProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                baseFragment
            )
            ProductViewHolderBuilder.ViewType.EXPLORE_HOME.ordinal,
            ProductViewHolderBuilder.ViewType.COLLECTION.ordinal,
            ProductViewHolderBuilder.ViewType.BASKET.ordinal,
            ProductViewHolderBuilder.ViewType.RELATED_PRODUCT.ordinal -> {
                val view =
                    inflater.inflate(R.layout.new_item_product_horizontal, parent, false)
                // Under VERTICAL scroll these cards are narrowed to 51% of the screen width; other
                // scroll modes keep the layout's own width.
                if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.VERTICAL)
                    changeScreenSize(view, 0.51)
                // This is the only branch that passes relatedProductType to its holder.
                NewProductViewHolder(view, baseFragment, callBack, viewHolderBuilder, relatedProductType = relatedProductType)
            }
            ProductViewHolderBuilder.ViewType.SEARCH.ordinal,
            ProductViewHolderBuilder.ViewType.PRODUCTS.ordinal -> {
                // METRO and any other scroll value fall to the metro layout, but only exactly
                // METRO gets the metro holder below.
                val view = when (viewHolderBuilder.viewScroll) {
                    ProductViewHolderBuilder.ViewScroll.VERTICAL -> parent.inflate(R.layout.item_vendor_product)
                    ProductViewHolderBuilder.ViewScroll.HORIZONTAL -> parent.inflate(R.layout.new_item_product_horizontal)
                    else -> parent.inflate(R.layout.new_item_product_metro)
                }
                if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.METRO)
                    NewProductMetroViewHolder(view, baseFragment, callBack, viewHolderBuilder)
                else
                    NewProductViewHolder(view, baseFragment, callBack, viewHolderBuilder)
            }
            // Daily-off products use the same horizontal card and width rule as the branch above,
            // but without relatedProductType.
            ProductViewHolderBuilder.ViewType.DAILY_OFF_PRODUCT.ordinal -> {
                val view = inflater.inflate(R.layout.new_item_product_horizontal, parent, false)
                if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.VERTICAL)
                    changeScreenSize(view, 0.51)
                NewProductViewHolder(view, baseFragment, callBack, viewHolderBuilder)
            }
            ProductViewHolderBuilder.ViewType.DAILY_OFF_HEADER.ordinal -> {
                val itemDailyOffInfoBinding = ItemDailyOffInfoBinding.inflate(inflater, parent, false)
                if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.VERTICAL)
                    changeScreenSize(itemDailyOffInfoBinding.root, 0.51)
                // Throws if setExploreListener has not been called before the first header row is
                // created.
                DailyOffHeaderViewHolder(itemDailyOffInfoBinding, exploreListener!!)
            }
            // EmptyView.create supplies the holder for modes with no card of their own.
            ProductViewHolderBuilder.ViewType.EMPTY.ordinal -> EmptyView.create(parent)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Only holders that are NewProductViewHolder get onDetachFromView when their row leaves the
     * window; other holder types get only the default behaviour.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is NewProductViewHolder) {
            holder.onDetachFromView()
        }
    }


    /**
     * Holders receive the listener when they are created, so a later call reaches only header rows
     * created after it.
     */
    fun setExploreListener(exploreListener: ExploreListener) {
        this.exploreListener = exploreListener
    }
}
