/*
 * Shows a horizontal banner carousel for a HomeAdsSlider item, with a tab strip as page indicator
 * and optional auto-advance. bind fills a HomeAdsBannerItemAdapter. With two or more banners it
 * also attaches the snap helper and builds one tab per banner, and it starts the timer when
 * autoPlay is set. The timer is a self-reposting Runnable on the main-thread Handler that snaps to
 * the next banner every SLIDER_TIMER milliseconds. A scroll listener picks an indicator tab once
 * scrolling settles, and stopSlider and startSlider pause and resume the timer.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.adsbanner

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.databinding.HomeAdsBannerItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class HomeAdsBannerViewHolder(
    val binding: HomeAdsBannerItemBinding,
    private val listener: MixedDiscoveryListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind sets this only for an autoplay item with more than one banner; startSlider restarts the
     * timer only while it is true.
     */
    private var bannerIsSlider: Boolean = false
    /**
     * The pending timer task, or null when stopped; kept so handler can remove it.
     */
    private var runnable: Runnable? = null
    private val snapHelper = GravitySnapHelper(Gravity.START)
    private var handler = Handler(Looper.getMainLooper())
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun autoSlider() {
        // The old task is cancelled first, so only one timer loop is pending even if bind or
        // startSlider runs again.
        runnable?.let { handler.removeCallbacks(it) }
        runnable = object : Runnable {
            override fun run() {
                goToNextItem()
                // Reposting itself after each step repeats the loop every 5000 ms until
                // removeCallbacks is called.
                handler.postDelayed(this, SLIDER_TIMER)
            }
        }
        handler.postDelayed(runnable!!, SLIDER_TIMER)
    }

    private fun goToNextItem() {
        // With three banners, position 2 equals itemCount - 1 and wraps to 0. A position of -1
        // takes the else branch and scrolls to 0.
        val position = snapHelper.currentSnappedPosition


        // Wrap around to the first banner once the last one is shown
        if (position == binding.recyclerView.adapter?.itemCount?.minus(1)) {
            snapHelper.smoothScrollToPosition(0)
        } else {
            snapHelper.smoothScrollToPosition(position + 1)
        }
    }


    private fun RecyclerView.handleSlider(
        banners: ArrayList<MixedDiscoveryUiModel.Item.HomeAdsSlider.Banner>
    ) {
        // The listener from the previous bind is removed first. Otherwise listeners, each holding
        // an older banner list, would pile up on a recycled holder.
        scrollListener?.let { this.removeOnScrollListener(it) }
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var myId = 0
                    try {
                        // With no snapped position the last banner's id is used. An out-of-range
                        // index is caught and leaves myId at 0.
                        myId = if (snapHelper.currentSnappedPosition == -1)
                            banners[(banners.size - 1)].id
                        else
                            banners[snapHelper.currentSnappedPosition].id


                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                    val tabAt = binding.sliderIndicator.getTabAt(myId)
                    binding.sliderIndicator.selectTab(tabAt)
                }
            }
        }.also { scrollListener = it })
    }


    fun bind(
        item: MixedDiscoveryUiModel.Item.HomeAdsSlider,
    ) {

        val layoutParams = itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        val bannerList = item.items
        val discoveryAdapter = HomeAdsBannerItemAdapter(
            listener = listener,
        )

        discoveryAdapter.addItems(
            item.items,
        )
        binding.recyclerView.horizontalLinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = discoveryAdapter
        binding.recyclerView.handleSlider(bannerList)

        // With one banner or none there is nothing to slide, so no snapping is attached and the
        // indicator is hidden.
        if (bannerList.size > 1) {
            snapHelper.attachToRecyclerView(binding.recyclerView)
            binding.sliderIndicator.visible()
            // Old tabs are cleared so a rebind never adds to the previous item's tabs. Each new
            // tab carries its banner's id, and the first tab starts selected.
            binding.sliderIndicator.removeAllTabs()
            bannerList.forEach { banner ->
                val newTab = binding.sliderIndicator.newTab()
                newTab.id = banner.id
                binding.sliderIndicator.addTab(newTab)
            }
            binding.sliderIndicator.selectTab(
                binding.sliderIndicator.getTabAt(0)
            )

        } else {
            binding.sliderIndicator.gone()
        }
        if (item.autoPlay) {
            if (bannerList.size > 1) {
                bannerIsSlider = true
                autoSlider()
            }
        }

    }

    /**
     * Resumes auto-advance after stopSlider. It does nothing unless a bind has turned the slider
     * on.
     */
    fun startSlider() {
        if (bannerIsSlider) {
            autoSlider()
        }
    }

    /**
     * The task is removed and the field is cleared, so a second call finds null and does nothing.
     */
    fun stopSlider() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
    }

    companion object {
        private const val SLIDER_TIMER = 5000L
    }

}
