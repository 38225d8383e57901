/*
 * Shows a full-width horizontal carousel of billboard images, with a tab strip as the position
 * indicator and an optional timer that advances one image every five seconds. bind builds a fresh
 * HomeBillboardImageAdapter and wires up a scroll listener and a touch listener; when there is
 * more than one image, it also attaches the snap helper and the tabs. A touch-down or a drag stops
 * the timer. A touch-up or an idle scroll restarts it with a full delay, but only while
 * bannerIsSlider is set.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.billboard.image

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.databinding.HomeBillboardImageItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class HomeBillboardImageViewHolder(
    val binding: HomeBillboardImageItemBinding,
    private val listener: MixedDiscoveryListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Delay in milliseconds between automatic advances, and also before the first advance
         * after any restart.
         */
        private const val SLIDER_TIMER = 5000L
    }

    private val snapHelper: GravitySnapHelper = GravitySnapHelper(Gravity.START)
    /**
     * The pending self-reposting advance task; it is null while the timer is stopped, so at most
     * one chain is queued.
     */
    private var runnable: Runnable? = null
    /**
     * Set once bind sees autoSlide with more than one image; the touch and scroll handlers restart
     * the timer only while it is true.
     */
    private var bannerIsSlider = false
    /**
     * Uses the main looper so the timed advances run on the UI thread, where scrolling the
     * RecyclerView is allowed.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var scrollListener: RecyclerView.OnScrollListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun bind(item: MixedDiscoveryUiModel.Item.HomeBillboardImage) {

        // Makes the billboard span every column when it is hosted in a staggered grid.
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = itemView.layoutParams
            (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }

        binding.apply {
            val items = item.items
            val adapter = HomeBillboardImageAdapter(listener).also {
                it.addItems(item.items)
            }
            recyclerView.horizontalLinearLayoutManager(itemView.context)
            recyclerView.adapter = adapter
            recyclerView.handleSlider(items)

            // Returning false leaves the event to the RecyclerView so that dragging still scrolls;
            // the touch only pauses and resumes the timer.
            recyclerView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        stopSlider()
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        if (bannerIsSlider) {
                            startSlider()
                        }
                    }
                }
                false
            }

            if (items.size > 1) {
                snapHelper.attachToRecyclerView(recyclerView)
                sliderIndicator.visible()
                sliderIndicator.removeAllTabs()
                items.forEach {
                    sliderIndicator.newTab().also { tabLayout ->
                        tabLayout.id = it.id
                    }.also { newTab ->
                        sliderIndicator.addTab(newTab)
                    }
                }
                // Start with the first tab highlighted, matching the list's initial position.
                sliderIndicator.selectTab(sliderIndicator.getTabAt(0))
            } else {
                sliderIndicator.gone()
            }
            if (item.autoSlide && items.size > 1) {
                bannerIsSlider = true
                autoSlider()
            }
        }
    }

    private fun RecyclerView.handleSlider(banners: List<MixedDiscoveryUiModel.Item.HomeBillboardImage.Image>) {
        // Drop the listener added by an earlier bind so that rebinding does not stack duplicate
        // handlers.
        scrollListener?.let { removeOnScrollListener(it) }
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // When scrolling stops, highlight the indicator for the snapped banner. If
                        // the snap helper reports -1, fall back to the last banner (with 3
                        // banners, index 2). Then restart the timer if auto-slide is on.
                        binding.sliderIndicator.getTabAt(
                            banners[(if (snapHelper.currentSnappedPosition == -1) (banners.size - 1) else snapHelper.currentSnappedPosition)].id
                        )
                            .also { tab ->
                                binding.sliderIndicator.selectTab(tab)
                            }
                        if (bannerIsSlider) {
                            startSlider()
                        }
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        stopSlider()
                    }
                }
            }
        }.also { scrollListener = it })
    }

    private fun autoSlider() {
        if (runnable != null) {
            // Cancel any queued advance first, so repeated calls restart the countdown instead of
            // running parallel timers.
            handler.removeCallbacks(runnable!!)
        }
        runnable = object : Runnable {
            override fun run() {
                goToNextItem()
                handler.postDelayed(this, SLIDER_TIMER)
            }
        }
        handler.postDelayed(runnable!!, SLIDER_TIMER)
    }

    private fun goToNextItem() {
        val currentSnappedPosition = snapHelper.currentSnappedPosition
        // Wrap back to the first banner once the last one is shown
        if (
            binding.recyclerView.adapter != null &&
            currentSnappedPosition == binding.recyclerView.adapter?.itemCount?.minus(1)
        ) {
            snapHelper.smoothScrollToPosition(0)
            return
        }
        // Otherwise advance one step; a snap position of -1 makes this scroll to 0.
        snapHelper.smoothScrollToPosition(currentSnappedPosition + 1)
    }

    fun startSlider() {
        if (bannerIsSlider) {
            autoSlider()
        }
    }

    fun stopSlider() {
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }
        runnable = null
    }
}
