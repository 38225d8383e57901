/*
 * Shows banner images in a ViewPager, inflating one item view per URL and loading each image
 * through Glide. URLs are stored reversed and setAdapter opens on the last index, so the first URL
 * given shows first; call setImageUrls before setAdapter. Taps report indices in the reversed
 * list.
 */
package ir.bratera.app.vendordetails.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemBannerVendorBinding

@StabilityInferred(parameters = 0)
class VendorBannerPagerAdapter(
    private val viewPager: ViewPager,
) : PagerAdapter() {

    companion object {
        fun setPager(viewPager: ViewPager) = VendorBannerPagerAdapter(viewPager)
    }

    var items = arrayListOf<String>()
    private var clickListeners: ClickListeners? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the root view as the page key, so an identity comparison matches
        // each page to its view.
        return view === `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemBannerVendorBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        GlideHelper.imageNormal(items[position], binding.image, false)
        binding.root.setOnClickListener {
            // The position is in the reversed list: for URLs a, b, c, a tap on a reports 2.
            clickListeners?.onClick(position)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun goToNextItem() {
        // Decrementing moves toward later original URLs because the items are stored reversed.
        viewPager.currentItem -= 1
    }

    fun goToPreviousItem() {
        viewPager.currentItem += 1
    }

    /**
     * Method for setup the Adapter
     */
    fun setAdapter(): VendorBannerPagerAdapter {
        viewPager.adapter = this
        // With three URLs this selects index 2, which holds the first URL passed in.
        viewPager.currentItem = items.size - 1
        return this
    }

    fun setImageUrls(imageUrls: ArrayList<String>): VendorBannerPagerAdapter {
        items.clear()
        items.addAll(imageUrls)
        /**
         * items are kept in reverse order; paging starts from the last index
         */
        items.reverse()
        return this
    }

    fun setOnClickListener(clickListeners: ClickListeners?): VendorBannerPagerAdapter {
        this.clickListeners = clickListeners
        return this
    }

    interface ClickListeners {
        fun onClick(position: Int)
    }

}
