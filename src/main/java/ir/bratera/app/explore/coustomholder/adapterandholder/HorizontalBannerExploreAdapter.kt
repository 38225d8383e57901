/*
 * Builds a horizontal strip of banner tiles from a list of HorizontalBanner. Each tile is given a
 * fixed share of the device screen width and is bound by HorizontalBannerRowHolder, which turns
 * taps into horizontalBannerClick calls.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.model.HorizontalBanner
import ir.bratera.app.databinding.HorizontalBannerItemBinding
import ir.bratera.app.explore.callback.ExploreListener

class HorizontalBannerExploreAdapter(
    categories: List<HorizontalBanner>,
    private val listener: ExploreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val categories = categories
    /**
     * Full display width in pixels, taken from system resources, independent of the RecyclerView's
     * own width.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels;

    override fun getItemCount() = categories.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only HorizontalBannerRowHolder is created below, so every holder passed here is bound.
        if (holder is HorizontalBannerRowHolder)
            holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HorizontalBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val resizedLayout = binding.root.layoutParams
        // The tile width is 17% of the display width, truncated. For example, 720 px gives 122.4,
        // which becomes 122.
        resizedLayout.width = (screenWith * 0.17).toInt()
        binding.root.layoutParams = resizedLayout
        // !! makes a non-null listener a precondition for creating rows, not for building the
        // adapter.
        return HorizontalBannerRowHolder(binding, listener!!)
    }
}
