/*
 * A LinearLayout that inflates the order-tracker layout into itself and starts hidden.
 * showOnRecyclerScroll reveals the layout, then lets a RecyclerViewScroller hide the track-order
 * button while the given list scrolls down and show it again when the list scrolls back up.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.discovery.databinding.LayoutTrackerOrderBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class OrderTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToRoot set to true, the inflated layout is added as a child of this view, so
     * hide() collapses that child rather than this LinearLayout itself.
     */
    private val binding: LayoutTrackerOrderBinding = LayoutTrackerOrderBinding.inflate(LayoutInflater.from(context),this, true)
    init {
        // Hiding at construction keeps the tracker out of the layout until showOnRecyclerScroll is
        // called.
        hide()
    }
    fun hide() {
        binding.root.gone()
    }
    fun showOnRecyclerScroll(recyclerView : RecyclerView) {
        binding.root.visible()
        binding.layoutTrackOrder.visible()
        // The button starts visible, which matches the scroller's initial isVisible of true, so
        // the first toggle is always a hide on downward scrolling.
        recyclerView.addOnScrollListener(object : RecyclerViewScroller() {
            override fun show() {
                binding.btnTrackOrder.visible()
            }

            override fun hide() {
                binding.btnTrackOrder.gone()
            }

        })
    }
}
