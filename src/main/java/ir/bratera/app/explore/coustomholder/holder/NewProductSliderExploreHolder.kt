/*
 * Binds an explore row with a titled product pager that slides on its own. Each bind cancels the
 * previous slideshow and builds a new ProductPagerAdapter through its builder chain. The chain
 * sets the products, a click callback that forwards to the listener, the slideshow timing and
 * stop-on-touch. The arrow buttons drive whichever slider is current.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.NewExploreProductSliderLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.ProductPagerAdapter
import ir.bratera.app.explore.model.explore.NewExploreItem

class NewProductSliderExploreHolder(val binding: NewExploreProductSliderLayoutBinding, private val listener: NewExploreListener) : RecyclerView.ViewHolder(binding.root) {
    var slider: ProductPagerAdapter? = null
    /**
     * PERIOD and DELAY are both passed to setSlideShow, and ProductPagerAdapter decides their
     * unit.
     */
    private val PERIOD = 2
    private val DELAY = 2

    fun bind(item: NewExploreItem?) {
        (item?.content as List<Product>?)?.let { prodducts ->
            binding.layoutTitle.visibility = if (prodducts.size > 1) VISIBLE else GONE
            // The click lambdas read the slider field when tapped. They act on the slider from the
            // latest bind, or do nothing before one exists.
            binding.btnNextVideo.setOnClickListener {
                slider?.goToNextItem()
            }
            binding.btnPreviousVideo.setOnClickListener {
                slider?.goToPreviousItem()
            }
            binding.title.text = item?.title
            // This stops the earlier adapter's slideshow before it is replaced, because a recycled
            // holder is rebound with new products.
            slider?.cancelSlideShow()
            slider = ProductPagerAdapter.setPager(binding.sliderViewpager)
                .setItems(prodducts)
                .setOnClickListener(object : ProductPagerAdapter.ClickListeners {
                    override fun onClick(product: Product) {
                        listener.onProductClicked(product)
                    }
                })
                .setSlideShow(DELAY, PERIOD)
                .stopSlideShowByTouch()
                .setAdapter()
        }
    }

    companion object {
        fun create(parent: ViewGroup, exploreListener: NewExploreListener): NewProductSliderExploreHolder {
            val view = NewExploreProductSliderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewProductSliderExploreHolder(view, exploreListener)
        }
    }
}
