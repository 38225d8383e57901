/*
 * Shows a horizontal carousel of slider videos that snaps items to the start edge, with previous
 * and next buttons and a tab strip used as a page indicator. bind installs a fresh adapter, wires
 * the buttons to the snap helper, replaces the scroll listener, attaches the snap helper and
 * rebuilds one tab per video. The snap helper's current snapped position sets button visibility
 * and the selected tab, both when scrolling goes idle and when the adapter reports a change in
 * sliding.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.tabs.TabLayout
import ir.bratera.app.databinding.NewVideoSliderExploreLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.NewHorizontalVideoSliderAdapter
import ir.bratera.app.explore.model.explore.NewExploreItem
import ir.bratera.app.explore.model.explore.SliderVideoModel

class NewVideoSliderExploreHolder(val binding: NewVideoSliderExploreLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val snapHelper = GravitySnapHelper(Gravity.START)
    /**
     * Kept so the next bind can remove the listener it added before, instead of stacking one
     * listener per bind.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        fun create(
            parent: ViewGroup,
            exploreListener: NewExploreListener,
        ): NewVideoSliderExploreHolder {
            val binding = NewVideoSliderExploreLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return NewVideoSliderExploreHolder(binding)
        }
    }

    /**
     * With nothing snapped (NO_POSITION, -1), adding 1 maps to tab 0; otherwise the tab index
     * equals the snapped position.
     */
    private fun getSelectedTab(): TabLayout.Tab? {
        return binding.sliderIndicator.getTabAt(
            snapHelper.currentSnappedPosition + (
                if (snapHelper.currentSnappedPosition == RecyclerView.NO_POSITION) 1 else 0
                )
        )
    }

    /**
     * From NO_POSITION (-1) the target is -1 + 2 = 1, the same as moving on from item 0; otherwise
     * it is one past the snapped item.
     */
    private fun goToNextItem() {
        val position = snapHelper.currentSnappedPosition
        snapHelper.smoothScrollToPosition(
            if (position == RecyclerView.NO_POSITION) position + 2 else position + 1
        )
    }

    private fun goToPreviousItem() {
        snapHelper.smoothScrollToPosition(snapHelper.currentSnappedPosition - 1)
    }

    /**
     * Resets the buttons to the start state (previous hidden, next shown) because a new list
     * begins at item 0. While dragging, both buttons are hidden; when idle, the buttons and the
     * selected tab are recomputed.
     */
    private fun handleNextAndPreviousButtonsVisibility(videos: List<SliderVideoModel?>) {
        binding.btnPrevious.visibility = View.GONE
        binding.btnNext.visibility = View.VISIBLE
        scrollListener?.let { binding.rvVideos.removeOnScrollListener(it) }
        binding.rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.btnPrevious.visibility = View.GONE
                        binding.btnNext.visibility = View.GONE
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        binding.btnNext.visibility =
                            if (nextButtonIsVisible(videos.size)) View.VISIBLE else View.GONE
                        binding.btnPrevious.visibility =
                            if (previousButtonIsVisible()) View.VISIBLE else View.GONE
                        binding.sliderIndicator.selectTab(getSelectedTab())
                    }
                }
            }
        }.also { scrollListener = it })
    }

    /**
     * True before the last item: with 3 videos, positions -1, 0 and 1 show the button and 2 hides
     * it.
     */
    private fun nextButtonIsVisible(total: Int): Boolean {
        return snapHelper.currentSnappedPosition < total - 1
    }

    private fun previousButtonIsVisible(): Boolean {
        return snapHelper.currentSnappedPosition != 0 && snapHelper.currentSnappedPosition != RecyclerView.NO_POSITION
    }

    /**
     * Does nothing when the item or its content is null.
     */
    fun bind(item: NewExploreItem?) {
        (item?.content as List<SliderVideoModel>?)?.let { videos ->
            binding.rvVideos.adapter =
                NewHorizontalVideoSliderAdapter(videos) { isSliding: Boolean ->
                    binding.btnNext.visibility =
                        if (!isSliding && nextButtonIsVisible(videos.size)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    binding.btnPrevious.visibility =
                        if (!isSliding && previousButtonIsVisible()) View.VISIBLE else View.GONE
                }

            binding.btnNext.setOnClickListener {
                goToNextItem()
            }

            binding.btnPrevious.setOnClickListener {
                goToPreviousItem()
            }

            handleNextAndPreviousButtonsVisibility(videos)
            snapHelper.attachToRecyclerView(binding.rvVideos)
            // Tabs are cleared first so a rebind does not add to the old ones; each tab is
            // labelled with its zero-based index.
            binding.sliderIndicator.removeAllTabs()
            for (i in videos.indices) {
                binding.sliderIndicator.apply {
                    addTab(
                        newTab().apply { text = i.toString() }
                    )
                }
            }
            binding.sliderIndicator.selectTab(binding.sliderIndicator.getTabAt(0))
        }
    }
}
