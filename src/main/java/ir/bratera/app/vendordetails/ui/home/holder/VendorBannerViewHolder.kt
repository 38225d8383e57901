/*
 * Shows a list of banner image URLs as a swipeable pager inside one RecyclerView row. Next and
 * previous buttons and a page indicator appear only when there is more than one banner. The pager
 * adapter is built by chaining setPager, setImageUrls and setAdapter, and that same adapter
 * instance is what the button clicks step through.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.VendorBannerLayoutBinding
import ir.bratera.app.vendordetails.ui.home.adapter.VendorBannerPagerAdapter
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel

class VendorBannerViewHolder constructor(private val binding: VendorBannerLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(itemData: VendorHomeItemDataModel) {
        // Null data returns before any view is touched; non-null data must be an ArrayList of
        // banner URLs, or the cast throws.
        val banners: ArrayList<String> = itemData.data as ArrayList<String>? ?: return
        val adapter = VendorBannerPagerAdapter.setPager(binding.viewPager)
            .setImageUrls(banners)
            .setAdapter()
        // The indicator is attached and shown only for two or more banners; with 0 or 1 banners
        // there is nothing to page, so it is removed from layout.
        if (banners.size > 1) {
            binding.pageIndicatorView.setViewPager(binding.viewPager)
            binding.pageIndicatorView.visibility = View.VISIBLE
            binding.pageIndicatorView.setRadius(3)
        } else binding.pageIndicatorView.visibility = View.GONE
        // Listeners are reassigned on every bind, so a recycled holder steps the adapter built for
        // the current row, not one from an earlier row.
        binding.btnNext.setOnClickListener {
            adapter.goToNextItem()
        }
        binding.btnPrevious.setOnClickListener {
            adapter.goToPreviousItem()
        }
        if (banners.size > 1) {
            binding.btnNext.visibility = View.VISIBLE
        } else binding.btnNext.visibility = View.GONE
        // This uses the same threshold as btnNext, written the other way round; for 0 or 1 banners
        // both buttons are GONE.
        if (banners.size <= 1) binding.btnPrevious.visibility = View.GONE
        else binding.btnPrevious.visibility = View.VISIBLE

    }
}
