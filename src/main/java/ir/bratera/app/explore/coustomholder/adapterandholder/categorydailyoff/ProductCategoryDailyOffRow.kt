/*
 * Shows one explore row: a large card for the current product above a horizontal, page-snapping
 * strip of the row's products, plus an optional countdown taken from the first product's end time.
 * bind resets the shared product list, fills the card, builds the strip adapter and starts a
 * main-thread runnable that moves to the next product every five seconds. Both that rotation and
 * taps in the strip go through onProductIndicatorItemClicked, which fades the card to the new
 * product and refreshes the old and new strip cells. An attach-state listener stops the rotation
 * and countdown while the row is off screen and restarts them when it comes back.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.bratera.app.common.DateUtils

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.fadeInAnimationNoTranslationY
import ir.bratera.app.common.extension.fadeOutDownAnimation
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ExploreCategoryDailyOffRowBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.adapter.CategoryDailyOffProductAdapter
import ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.listener.CategoryDailyOffListener
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ItemUI

import java.util.Locale

/**
 * Passes itself to its strip adapter as the CategoryDailyOffListener, so taps in the strip call
 * back into this holder.
 */
@StabilityInferred(parameters = 0)
class ProductCategoryDailyOffRow(
    private val view: ExploreCategoryDailyOffRowBinding,
    private val baseFrg: BaseFragment,
) : RecyclerView.ViewHolder(view.root), CategoryDailyOffListener {

    /**
     * Kept after bind for the card click callback and for setTitle's moreLink check.
     */
    private var item: ExploreItem? = null
    /**
     * Index the rotation runnable will show next; a tap also sets it, so rotation carries on from
     * the tapped product.
     */
    private var productPos = 0
    /**
     * Index currently shown on the big card; used as the old position so choosing the same product
     * again does nothing.
     */
    private var productPosition = 0
    /**
     * At most one countdown runs per holder, because setTimer cancels the previous one before
     * replacing it.
     */
    private var timer: CountDownTimer? = null

    private var productsAdapter: CategoryDailyOffProductAdapter? = null
    /**
     * One list instance reused across binds and handed to the strip adapter, so bind clears it
     * rather than replacing it.
     */
    private val products: ArrayList<Product> = ArrayList()
    private val delay: Int = 5000
    /**
     * Created again on every bind; the old runnable is kept here so it can be removed before being
     * replaced.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /** Set by create() for this row only. */
    private var listener: ExploreListener? = null

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                runnable?.let {
                    handler?.removeCallbacks(it)
                    handler?.postDelayed(it, delay.toLong())
                }
                // CountDownTimer cannot resume, so a new one is built from the time left now; the
                // cancel on detach would otherwise leave the digits frozen.
                if (products.isNotEmpty() && !products[0].endTime.isNullOrEmpty()) {
                    setTimer(products[0].endTime.toString())
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                runnable?.let { handler?.removeCallbacks(it) }
                timer?.cancel()
            }
        })
    }

    /**
     * Prefers the first fully visible strip item and falls back to the first partly visible one
     * when none is fully shown (-1). Returns 0 if no holder is laid out at that position.
     */
    private fun getProductPos(recyclerView: RecyclerView): Int {
        val completelyVisiblePosition =(recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val position: Int = if (completelyVisiblePosition == -1) {
            firstVisiblePosition
        } else {
            completelyVisiblePosition
        }

        val viewHolder = view.recycler.findViewHolderForLayoutPosition(position)

        return viewHolder?.absoluteAdapterPosition ?: 0
    }

    @SuppressLint("SetTextI18n")
    private fun setComment(product: Product?) {
        // signal is treated as a review count and must not be null. When it is zero, the rating
        // uses invisible so it keeps its space, while the star and review count are removed.
        if (product?.signal!! > 0) {
            view.reviewTextView.visible()
            view.rateTextview.visible()
            view.starImageview.visible()

            view.reviewTextView.text = "(${product.signal} نظر)"
        } else {
            view.rateTextview.invisible()
            view.starImageview.gone()
            view.reviewTextView.gone()
        }
    }

    private fun setMore(item: ExploreItem): ProductCategoryDailyOffRow {
        // moreLink must be non-null. The click passes this item's name, link and title to the row
        // listener, if one is set.
        if (item.moreLink!!.isNotEmpty()) {
            view.rowMore.visible()
            view.rowMore.setOnClickListener {
                listener?.apply {
                    moreClick(item.name!!, item.moreLink, item.title!!)
                }
            }
        } else {
            view.rowMore.gone()
        }
        return this
    }

    @SuppressLint("SetTextI18n")
    private fun setPrice(product: Product) {
        val hasStatus = product.statusId != null && (product.statusId == "2978" || product.statusId == "2977")

        // Shows "unavailable" first and replaces it only when stock is non-null. For example, a
        // null stock with statusId "2978" still shows "unavailable".
        if (product.stock == null || (product.stock == 0) || hasStatus) {
            view.priceTextview.text = itemView.resources.getString(R.string.unavailable)

            if (product.stock != null &&(product.statusId == "2978")) {
                view.priceTextview.text = itemView.resources.getString(R.string.stop_production)
            }
            if (product.stock != null &&(product.statusId == "2977")) {
                view.priceTextview.text = itemView.resources.getString(R.string.coming_soon)
            }
        } else {
            view.priceTextview.text = PriceUtils.getCorrectPriceString(product.price)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProduct(product: Product) {
        // position here is this outer row's position in the explore list, not the product's index
        // in the strip.
        view.exploreCategoryDailyOffProductView.setOnClickListener {
            listener?.apply {
                onProductClick(position, product, item?.name ?: "", item?.tab ?: "")
            }
        }

        view.photoImageview.load(product.imgUrl) {
            placeholder(R.drawable.ic_product_placeholder_72dp)
        }
        view.productnameTextview.text = product.name
        view.vendorTextview.text = product.vendorName
        view.rateTextview.text = product.rate.toString()

        setComment(product)
        setVendor(product)
        setPrice(product)

        // The click listener below is set in both branches, so it checks isCanAddToCart again
        // before adding to the cart.
        if (!product.isCanAddToCart) {
            view.productGroupBuyButtonClickTextView.invisible()
        } else {
            view.productGroupBuyButtonClickTextView.visible()
            view.productGroupBuyButtonClickTextView.text = itemView.resources.getString(R.string.add_to_cart)
        }
        view.productGroupBuyButtonClickTextView.setOnClickListener {
            if (product.isCanAddToCart) {
                listener?.addToCart(product)
            }
        }
    }

    /**
     * Runs for the milliseconds DateUtils.getMillisTo reports until time and ticks once per
     * second; when it finishes, the whole timer block is hidden.
     */
    private fun setTimer(time: String): ProductCategoryDailyOffRow {
        timer?.cancel()
        timer = object : CountDownTimer(
            DateUtils.getMillisTo(time),
            1000
        ) {
            override fun onFinish() {
                view.timerLinearlayout.gone()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms gives 3725 s, which is 1 h, leaving 125 s, which is 2 min
                // and 5 s, shown as 01:02:05. Hours are not wrapped at 24, so 90000 s shows 25.
                var time = (millisUntilFinished / 1000).toInt()
                val hours = time / 3600
                time -= hours * 3600
                val minutes = time / 60
                time -= minutes * 60
                view.timerHoursTextview.text = String.format(Locale.US, "%02d", hours)
                view.timerMinTextview.text = String.format(Locale.US, "%02d", minutes)
                view.timerSecTextview.text = String.format(Locale.US, "%02d", time)
            }
        }.start()
        return this
    }

    private fun setTitle(title: String, backgroundItem: Boolean) {
        // An empty title is made invisible when a "more" link exists and gone otherwise.
        // backgroundItem is true for TIMELY rows and makes the title white.
        if (title.isEmpty()) {
            if (item?.moreLink?.isNotEmpty() == true) {
                view.rowTitle.invisible()
            } else {
                view.rowTitle.gone()
            }
        } else {
            view.rowTitle.visible()
            view.rowTitle.text = title
        }
        if (backgroundItem) {
            view.rowTitle.setTextColor(itemView.context.getColorByResId(com.bratera.app.api.auth.R.color.white))
        } else {
            view.rowTitle.setTextColor(itemView.context.getColorByResId(R.color.black))
        }
    }

    private fun setVendor(product: Product?) {
        // Visibility is reset first because a reused holder may have hidden these views for an
        // earlier product.
        view.cityTextView.visible()
        view.cityVendorImageView.visible()
        if (product?.ownerLocation.isNullOrEmpty()) {
            if (product?.vendor?.owner?.city.isNullOrEmpty()) {
                view.cityTextView.gone()
                view.cityVendorImageView.gone()
            } else {
                view.cityTextView.text = product?.vendor?.owner?.city
            }
        } else {
            try {
                // Shows the part after the first separator; when there is none, split[1] throws
                // and the full location is shown.
                val split = product?.ownerLocation.toString().split("،")
                view.cityTextView.text = split[1]
            } catch (e: Exception) {
                view.cityTextView.text = product?.ownerLocation
            }
        }
    }

    fun bind(item: ExploreItem?) {
        item ?: return
        this.item = item

        val isTimer = item.ui == ItemUI.TIMELY

        products.clear()
        productPos = 0
        productPosition = 0
        // content must be an ArrayList<Product> with at least one entry, since index 0 is read
        // below.
        products.addAll(item.content as ArrayList<Product>)

        setProduct(products[productPosition])

        productsAdapter = CategoryDailyOffProductAdapter(baseFrg, this@ProductCategoryDailyOffRow)
        productsAdapter?.addItems(products)


        // Removes the previous runnable before the handler is replaced; otherwise a recycled row
        // would keep the old rotation running next to the new one.
        runnable?.let { handler?.removeCallbacks(it) }

        handler = Handler(Looper.getMainLooper())
        // Advances to the next product every `delay` ms, wrapping back to the first one.
        runnable = Runnable {
            // Reposts itself before doing any work, so the cycle goes on even if the steps below
            // change state.
            handler?.postDelayed(runnable!!, delay.toLong())

            view.recycler.smoothScrollToPosition(productPos)
            // On the first tick productPos and productPosition are both 0, so only the strip
            // scrolls. The card first changes on the second tick, ten seconds after bind.
            this@ProductCategoryDailyOffRow.onProductIndicatorItemClicked(products[productPos], productPos)

            productPos = if (products.size - 1 == productPos) 0 else productPos + 1
        }
        handler?.postDelayed(runnable!!, delay.toLong())

        // setData must run before the card changes, because onProductIndicatorItemClicked notifies
        // productsAdapter.
        setData(productsAdapter, products).setMore(item).setBackground(item.background?.extraSmall)
            .setTitle(item.title!!, isTimer)

        if (products[0].endTime.isNullOrEmpty()) {
            view.timerLinearlayout.gone()
        } else {
            view.timerLinearlayout.visible()
            setTimer(products[0].endTime.toString())
        }
    }

    /**
     * Taps from the strip and ticks from the rotation both arrive here. A null product still moves
     * the selection marker but leaves the card unchanged.
     */
    override fun onProductIndicatorItemClicked(product: Product?, position: Int) {
        val oldPos = productPosition

        productPos = position

        if (oldPos != position) {
            if (product != null) {
                productPosition = position

                view.exploreCategoryDailyOffProductView.fadeOutDownAnimation(300)
                // The 300 ms delay matches the fade-out, so the content is swapped only after the
                // card has faded. Handler() posts to the looper of the calling thread.
                Handler().postDelayed({
                    view.exploreCategoryDailyOffProductView.fadeInAnimationNoTranslationY(200)
                    setProduct(product)
                    view.exploreCategoryDailyOffProductView.visible()
                }, 300)
            }

            // Every product stores the same selectedItem, so each strip cell can check whether it
            // is the selected one; only the two affected cells are redrawn.
            for (it in products) {
                it.selectedItem = position
            }

            productsAdapter?.notifyItemChanged(position)
            productsAdapter?.notifyItemChanged(oldPos)
        }
    }

    fun setData(adapter: CategoryDailyOffProductAdapter?, products: ArrayList<Product>): ProductCategoryDailyOffRow {
        view.recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        view.recycler.adapter = adapter

        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, and rebinding
        // would attach a second snap helper. Clearing it first allows attaching again.
        view.recycler.onFlingListener = null
        val snapHelper = PagerSnapHelper()
        if (view.recycler.onFlingListener == null)
            snapHelper.attachToRecyclerView(view.recycler)
        return this
    }

    fun setBackground(backgroundUrl: String?): ProductCategoryDailyOffRow {
        return this
    }

    companion object {
        /**
         * The listener is set only here; a holder built directly through the constructor has no
         * listener, so its clicks do nothing.
         */
        fun create(parent: ViewGroup, baseFrg: BaseFragment, listener: ExploreListener?): ProductCategoryDailyOffRow {
            return ProductCategoryDailyOffRow(
                ExploreCategoryDailyOffRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                baseFrg
            ).also { it.listener = listener }
        }
    }
}
