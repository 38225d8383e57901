/*
 * Supplies RecyclerView rows for QuickAccess items that come from BaseAdapter's getItem. Each new
 * row is inflated, set to 18% of the full screen width, and wrapped in a QuickAccessRowHolder that
 * passes clicks to the listener. Binding casts both the holder and the item, so only QuickAccess
 * entries may be submitted.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.HomeItemQuickAccessBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.QuickAccess

class QuickAccessExploreAdapter(private val listener: ExploreListener?) : BaseAdapter() {
    /**
     * Width of the whole physical display, taken from system resources rather than from the parent
     * view, and read once per adapter.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuickAccessRowHolder).bind(getItem(position) as QuickAccess)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HomeItemQuickAccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Each item takes a fixed fraction of the screen width
        binding.root.apply {
            this.layoutParams = this.layoutParams.apply {
                // Example: a 1080-pixel-wide screen gives 194 pixels (1080 × 0.18 = 194.4,
                // truncated by toInt).
                width = (screenWith * 0.18).toInt()
            }
        }
        // The listener must be non-null by the time a row is created, even though the constructor
        // accepts null; a null listener throws here.
        return QuickAccessRowHolder(binding, listener!!)
    }
}
