/*
 * Supplies product thumbnails to a RecyclerView, sizing each cell to a share of the screen width
 * measured from the hosting fragment's activity. The init block measures the display once.
 * onCreateViewHolder applies that width to every new cell and wraps it in a ThumbnailRowItem with
 * the listener. onBindViewHolder hands each cell its product and position.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ThumbnailRowItemBinding
import ir.bratera.app.explore.callback.ExploreListener

class ThumbnailAdapter(
    products: List<Product>,
    baseFrg: BaseFragment,
    private val listener: ExploreListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val products: List<Product> = products
    /**
     * Set only in init. It stays 0 when the fragment has no activity or window manager, which
     * makes every cell zero pixels wide.
     */
    private val screenWith: Int
    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThumbnailRowItem).bind(
            products[position], position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThumbnailRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each thumbnail takes 30% of the screen width
        val layoutParams = binding.root.layoutParams as ViewGroup.LayoutParams
        // For example, a 1080 px wide display gives 324 px per cell, so three cells fill the width
        // before spacing.
        layoutParams.width = (screenWith * 0.3).toInt()
        binding.root.layoutParams = layoutParams

        return ThumbnailRowItem(
            binding,
            listener
        )
    }

    init {
        // A missing activity or a missing window manager leaves the display null.
        val defaultDisplay = if (baseFrg.activity == null || baseFrg.activity?.windowManager == null) {
            null
        } else {
            baseFrg.activity?.windowManager?.defaultDisplay
        }

        val point = Point()
        // With a null display the Point keeps its default x of 0, and that value is stored as the
        // width.
        defaultDisplay?.let { it.getSize(point) }
        screenWith = point.x
    }
}
