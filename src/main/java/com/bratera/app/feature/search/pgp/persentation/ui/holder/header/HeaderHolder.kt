/*
 * Shows a header slider by binding a title, filling a horizontal RecyclerView with the item's
 * images through HeaderItemAdapter and, when there is more than one image, attaching a
 * start-gravity snap helper and one indicator tab per image. A scroll listener added during bind
 * reads the snapped position whenever scrolling settles and selects the matching tab. The holder
 * keeps the snap helper and the last listener across binds, so a recycled holder replaces its
 * listener instead of stacking them.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.holder.header

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature.search.databinding.PgpHeaderItemBinding
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.tabs.TabLayout

class HeaderHolder(private val binding: PgpHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One instance per holder, reattached on each multi-image bind and read by the scroll
     * listener.
     */
    private val snapHelper: GravitySnapHelper =
        GravitySnapHelper(Gravity.START)
    /**
     * Last listener added by handleSlider, removed again on the next bind.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null


    fun bind(headerItem: PgpContentUiModel.Item.HeaderSlider) {
        binding.apply {
            titleTextView.text = headerItem.title
            val adapter = HeaderItemAdapter().apply {
                addItems(headerItem.images)
            }
            recyclerView.horizontalLinearLayoutManager(itemView.context)
            recyclerView.adapter = adapter
            recyclerView.handleSlider(headerItem.images)
            // With zero or one image the indicator is hidden and no snapping is set up.
            if (headerItem.images.size > 1) {
                snapHelper.attachToRecyclerView(binding.recyclerView)
                sliderIndicator.visible()
                // Clears tabs left over from an earlier bind before adding one per image.
                sliderIndicator.removeAllTabs()
                headerItem.images.forEach { image ->
                    val tab = binding.sliderIndicator.newTab()
                    tab.id = image.id.toInt()
                    sliderIndicator.addTab(tab)
                }
                sliderIndicator.selectTab(sliderIndicator.getTabAt(0))
            } else sliderIndicator.gone()
        }
    }

    private fun RecyclerView.handleSlider(images: List<PgpContentUiModel.Item.HeaderSlider.Image>) {
        scrollListener?.let { removeOnScrollListener(it) }
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val tab: TabLayout.Tab? = binding.sliderIndicator.getTabAt(
                        try {
                            // A snapped position of -1 maps to the last image, e.g. with 3 images
                            // it reads images[2].id, and that id becomes the tab index passed to
                            // getTabAt.
                            images[if (snapHelper.currentSnappedPosition == -1) images.size - 1 else snapHelper.currentSnappedPosition].id.toInt()
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                            // An out-of-range position falls back to tab 0.
                            0
                        }
                    )
                    binding.sliderIndicator.selectTab(tab)
                }
            }
        }.also { scrollListener = it })
    }

    companion object {
        fun create(parent: ViewGroup): HeaderHolder {
            val binding =
                PgpHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderHolder(binding)
        }
    }
}
