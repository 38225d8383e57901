/*
 * A ViewPager adapter for product cards that keeps the products in reverse order and opens on the
 * last page, so auto-advance walks toward index 0 and wraps back to the end. Calls are chained
 * from setPager. setItems must come before setAdapter and setSlideShow, because both read the item
 * count. A Timer fires on its own thread and posts each page change through a Handler.
 * cancelSlideShow clears the timer, task and pending runnable, and every navigation method cancels
 * the slideshow before scheduling it again.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ir.bratera.app.R
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ItemProdcutExplorePagerBinding
import java.util.Timer
import java.util.TimerTask

class ProductPagerAdapter private constructor(private val viewPager: ViewPager) : PagerAdapter() {
    private var timer: Timer? = null
    private var mHandler: Handler? = null
    private var workRunnable: Runnable? = null
    private var timerTask: TimerTask? = null
    private val items: ArrayList<Product> = ArrayList()
    private var clickListeners: ClickListeners? = null
    /**
     * Both values are in seconds, and they are turned into milliseconds only when scheduled.
     */
    private var delays = 5
    private var periods = 5

    companion object {
        fun setPager(viewPager: ViewPager): ProductPagerAdapter {
            return ProductPagerAdapter(viewPager)
        }
    }

    fun setSlideShow(delays: Int, periods: Int): ProductPagerAdapter {
        this.delays = delays
        this.periods = periods
        cancelSlideShow()
        // With zero or one item no timer is created, so the pager never auto-advances.
        if (items.size > 1) {
            timer = Timer()
            // The no-argument Handler binds to the calling thread's looper, so this method must be
            // called from a looper thread such as the main thread.
            mHandler = Handler()
            timerTask = object : TimerTask() {
                override fun run() {
                    workRunnable = Runnable {
                        try {
                            // With 4 items, page 2 animates to 1 and page 0 jumps to 3 without
                            // animation.
                            if (viewPager.currentItem != 0)
                                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                            else
                                viewPager.setCurrentItem(items.size - 1)
                        } catch (ignored: Exception) {
                        }
                    }
                    workRunnable?.let { mHandler?.post(it) }
                }
            }
            // For delays 5 and periods 5, the first change comes after 5000 ms and then every 5000
            // ms.
            timer!!.scheduleAtFixedRate(timerTask, delays * 1000L, periods * 1000L)
        }
        return this
    }

    fun setItems(products: List<Product>): ProductPagerAdapter {
        items.clear()
        items.addAll(products)
        // The reversal pairs with setAdapter opening on the last index, so the first product in
        // the list shows first.
        items.reverse()
        return this
    }

    fun goToNextItem() {
        cancelSlideShow()
        // "Next" means a lower index here, because the list is reversed.
        if (viewPager.currentItem != 0)
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        else
            viewPager.setCurrentItem(items.size - 1)
        setSlideShow(this.delays, this.periods)
    }

    fun goToPreviousItem() {
        cancelSlideShow()
        // This mirrors goToNextItem: from the last page it jumps to page 0.
        if (viewPager.currentItem == items.size - 1)
            viewPager.setCurrentItem(0)
        else
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        setSlideShow(this.delays, this.periods)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun stopSlideShowByTouch(): ProductPagerAdapter {
        try {
            viewPager.setOnTouchListener { _, motionEvent ->
                try {
                    // A move or scroll pauses the slideshow, while any other event, such as down
                    // or up, restarts it from a fresh delay.
                    if (motionEvent.action != MotionEvent.ACTION_SCROLL && motionEvent.action != MotionEvent.ACTION_MOVE) {
                        setSlideShow(delays, periods)
                    } else {
                        cancelSlideShow()
                    }
                } catch (ignored: Exception) {
                }
                // Returning false lets the ViewPager still handle the swipe itself.
                false
            }
        } catch (ignored: Exception) {
        }
        return this
    }

    fun cancelSlideShow() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        // The handler and runnable are cleared only when both are set, so a handler with nothing
        // posted yet is kept.
        if (mHandler != null && workRunnable != null) {
            mHandler!!.removeCallbacks(workRunnable!!)
            mHandler = null
            workRunnable = null
        }
    }

    fun setAdapter(): ProductPagerAdapter {
        viewPager.adapter = this
        // This opens on the highest index, which holds the first product given to setItems.
        viewPager.currentItem = items.size - 1
        return this
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key object is its root view, which instantiateItem returns.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflate = ItemProdcutExplorePagerBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        // Position indexes the reversed list, not the caller's original order.
        val product = items[position]
        GlideHelper.imageNormal(
            product.photo?.MEDIUM ?: "",
            inflate.imgProduct,
            false
        )

        inflate.priceTextView.text = PriceUtils.getCorrectPriceString(product.price)
        inflate.txtTitle.text = product.name
        inflate.txtRate.text = product.rating.average.toString()
        inflate.txtRateCount.text = container.context.getString(R.string.review, product.rating.count)

        inflate.rootLayout.setOnClickListener {
            // This throws when a card is tapped before setOnClickListener has been called.
            clickListeners!!.onClick(product)
        }
        container.addView(inflate.root)
        return inflate.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    fun setOnClickListener(clickListeners: ClickListeners): ProductPagerAdapter {
        this.clickListeners = clickListeners
        return this
    }

    interface ClickListeners {
        fun onClick(product: Product)
    }
}
