/*
 * Renders one row of the explore feed as a RecyclerView view holder: an optional header (title,
 * description, "more" button) above a nested recycler whose layout manager and adapter depend on
 * the row's ui type. create inflates the binding, and the outer adapter then calls bind for each
 * item. bind fills the header from the item first, and most branches then override it. Because
 * holders are reused, every bind sets the nested recycler's layout manager and adapter again, and
 * each header view's visibility is set explicitly so the previous row's state does not carry over.
 */
package ir.bratera.app.explore.coustomholder.defaultholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getDimenByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature.discovery.utils.extenstion.horizontalGridLayoutManager
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.extension.verticalGridLayoutManager
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ExploreRowBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.CategoryExploreAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.QuickAccessExploreAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.VendorExploreAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.WishListExploreAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.bannertriple.BannerTripleAdapter
import ir.bratera.app.explore.coustomview.adapterandholder.CategoryLandingExploreAdapter
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.explore.model.view.BannerTriple
import ir.bratera.app.explore.model.view.QuickAccess
import ir.bratera.app.explore.model.view.WishListExplore
import ir.bratera.app.reviewuser.adapter.ExploreReviewAdapter
import ir.bratera.app.reviewuser.model.ExploreReviewModel

/**
 * Clicks go to listener through safe calls, so with a null listener the rows render but taps do
 * nothing. baseFrg is passed on to some of the nested adapters.
 */
class ExploreRow(
    private val view: ExploreRowBinding,
    private val baseFrg: BaseFragment,
    private val listener: ExploreListener?
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Resolved once per holder from dimension resources. Only the CATEGORY_HORIZONTAL and
     * QUICK_ACCESS branches use these margins.
     */
    val margin4 = itemView.context.getDimenByResId(R.dimen.margin_4)
    val margin8 = itemView.context.getDimenByResId(R.dimen.margin_8)
    val margin12 = itemView.context.getDimenByResId(R.dimen.margin_12)

    /**
     * bind calls this after setTitle and setMore, so it overrides whatever they showed. Row types
     * that draw no header call it.
     */
    private fun hideHeader() {
        hideMore()
        hideTitle()
    }

    private fun hideMore() {
        view.rowMore.gone()
    }

    private fun hideTitle() {
        view.rowTitle.gone()
        view.rowDescription.gone()
    }


    /**
     * item.moreLink must be non-null, or the !! throws. The click handler reads name and title
     * with !!, so those must also be non-null by the time of the tap.
     */
    private fun setMore(item: ExploreItem) {
        if (item.moreLink!!.isNotEmpty()) {
            view.rowMore.visible()
            view.rowMore.setOnClickListener {
                listener?.moreClick(
                    item.name!!,
                    item.moreLink,
                    item.title!!
                )
            }
        } else view.rowMore.gone()
    }

    /**
     * Both title and desc must be non-null, or the !! throws. An empty string hides its view, and
     * non-empty text is set and shown. Both paths set visibility, so a reused holder never keeps
     * the previous item's header.
     */
    private fun setTitle(item: ExploreItem) {
        if (item.title!!.isEmpty())
            view.rowTitle.gone()
        else {
            view.rowTitle.setText(item.title)
            view.rowTitle.visible()
        }

        if (item.desc!!.isEmpty())
            view.rowDescription.gone()
        else {
            view.rowDescription.setText(item.desc)
            view.rowDescription.visible()
        }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView attaches item views itself.
         */
        fun create(
            parent: ViewGroup,
            baseFragment: BaseFragment,
            listener: ExploreListener?
        ) = ExploreRow(
            ExploreRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            baseFragment,
            listener
        )
    }

    fun bind(item: ExploreItem?) {
        // A null item returns before anything is touched, so the views keep whatever an earlier
        // bind left.
        item ?: return
        setTitle(item)
        setMore(item)
        // Any ui value not listed falls to the empty else branch, so only setTitle and setMore
        // apply.
        when (item.ui) {
            ItemUI.CATEGORY_HORIZONTAL -> {
                hideHeader()
                view.recycler.apply {
                    setMargin(0, margin8, 0, margin12)
                    // A span count of 1 puts every cell in a single horizontal row.
                    horizontalGridLayoutManager(itemView.context, 1)
                    // The cast expects content to be an ArrayList. Any other list type throws
                    // ClassCastException here.
                    adapter = CategoryExploreAdapter(
                        item.content as ArrayList<Category>,
                        listener
                    )
                }
            }
            ItemUI.QUICK_ACCESS -> {
                hideHeader()
                view.recycler.apply {
                    setMargin(0, margin4, 0, margin8)
                    horizontalGridLayoutManager(itemView.context, 1)
                    adapter = QuickAccessExploreAdapter(listener).also {
                        it.addItems(item.content as ArrayList<QuickAccess>)
                    }
                }
            }
            ItemUI.BANNER_TRIPLE -> {
                hideHeader()
                view.recycler.apply {
                    // The shuffle runs again on every bind. With 5 items and random = 2, scrolling
                    // away and back can show a different pair of banners.
                    val list = arrayListOf<Any>()
                    item.content?.let {
                        // A positive "random" count picks that many items at random, otherwise all are shown
                        if (item.metaData.random > 0) {
                            // Picks without replacement, so each item appears at most once and
                            // fewer items than the count are all shown.
                            list.addAll(it.shuffled().take(item.metaData.random))
                        } else {
                            list.addAll(it)
                        }
                    }
                    // Banners stack vertically inside this row, unlike the horizontal strips used
                    // by the other row types.
                    verticalLinearLayoutManager(itemView.context)
                    adapter = BannerTripleAdapter(
                        list as ArrayList<BannerTriple>,
                        listener
                    )
                }
            }
            ItemUI.VENDOR_CHAT -> {
                if (item.ui == ItemUI.VENDOR_CHAT) {
                    // Here the header is not hidden, so setMore still decides whether the
                    // relabelled button is visible.
                    view.rowMore.setText(R.string.see_more)
                }
                view.recycler.apply {
                    horizontalLinearLayoutManager(itemView.context)
                    adapter =
                        VendorExploreAdapter(
                            item.content as List<Vendor>,
                            baseFrg,
                            listener,
                            item.ui
                        )
                }
            }
            ItemUI.WISH_LIST -> {
                view.recycler.apply {
                    horizontalLinearLayoutManager(itemView.context)
                    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if another
                    // OnFlingListener is already set. A reused holder still carries the helper
                    // from its last bind, so clearing it first lets the new helper attach.
                    onFlingListener = null
                    if (onFlingListener == null) {
                        // The snap helper makes the strip settle on one card at a time after a
                        // fling.
                        PagerSnapHelper().attachToRecyclerView(this)
                    }
                    adapter = WishListExploreAdapter(
                        item.content as List<WishListExplore>,
                        baseFrg,
                        listener
                    )
                }
            }
            ItemUI.CATEGORY_LANDING_HORIZONTAL -> {
                hideHeader()
                view.recycler.apply {
                    // Four columns per row in a vertical grid, so category tiles wrap downward
                    // instead of scrolling sideways.
                    verticalGridLayoutManager(itemView.context, 4)
                    adapter = CategoryLandingExploreAdapter(
                        item.content as List<Category>,
                        baseFrg,
                        listener
                    )
                }
            }
            ItemUI.USEFUL_REVIEWS -> {
                // The header stays visible for reviews, and the more button gets the same see_more
                // label as in the vendor row.
                view.rowMore.setText(R.string.see_more)
                view.recycler.apply {
                    horizontalLinearLayoutManager(itemView.context)
                    // Cleared for the same reason as in the wish-list row, so attaching a fresh
                    // PagerSnapHelper cannot throw on a reused holder.
                    onFlingListener = null
                    if (onFlingListener == null) {
                        PagerSnapHelper().attachToRecyclerView(this)
                    }
                    adapter =
                        ExploreReviewAdapter(listener, true, baseFrg).also {
                            // The adapter receives its items after construction, the same pattern
                            // QUICK_ACCESS uses, instead of through its constructor.
                            it.addItems(item.content as List<ExploreReviewModel>)
                        }
                }
            }
            else -> {}
        }
    }
}
