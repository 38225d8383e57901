/*
 * Fills one quick-access row from a QuickAccess's metaData: the title text, an image loaded
 * through GlideHelper, and a click that hands the item's link to the listener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemQuickAccessBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.QuickAccess

class QuickAccessRowHolder(
    private val binding: HomeItemQuickAccessBinding,
    private val listener: ExploreListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(quickAccess: QuickAccess) {
        binding.titleTextview.text = quickAccess.metaData.title
        GlideHelper.imageNormal(quickAccess.metaData.image, binding.picImageview, true)
        binding.root.setOnClickListener {
            // The lambda captures the item from this bind call, so a recycled holder's click
            // always follows its latest bind.
            listener.onQuickAccessClick(quickAccess.metaData.link)
        }
    }
}
