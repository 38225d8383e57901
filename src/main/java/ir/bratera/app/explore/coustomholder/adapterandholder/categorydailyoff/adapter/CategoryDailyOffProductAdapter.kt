/*
 * Creates and binds small product tiles. Each new tile view is set to a fifth of the display width
 * and then wrapped in a CategoryDailyOffProductViewHolder, which gets the fragment and the click
 * listener. Binding casts the item at that position to Product and passes it to the holder.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.adapter

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ExploreCategoryDailyOffProductSmallBinding
import ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.holder.CategoryDailyOffProductViewHolder
import ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.listener.CategoryDailyOffListener

class CategoryDailyOffProductAdapter(private val baseFragment: BaseFragment,
                                     private val callBack: CategoryDailyOffListener) : BaseAdapter() {

    /**
     * Reads the display size through the fragment's activity. With no activity, the Point stays at
     * 0,0 and the width becomes 0. Example: a 1080-pixel-wide display gives 1080 * 0.2 = 216.0,
     * which is truncated to 216 pixels.
     */
    private fun setWidthForView(view: View) {
        val display = baseFragment.activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x * 0.2
        val layoutParams = view?.layoutParams
        layoutParams!!.width = width.toInt()
        view.layoutParams = layoutParams
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must come from onCreateViewHolder and every item must be a Product, or
        // these casts throw.
        val customHolder = holder as CategoryDailyOffProductViewHolder
        val item = getItem(position)
        customHolder.bind(item as Product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ExploreCategoryDailyOffProductSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The width is set only when a view is created, so recycled holders keep it.
        setWidthForView(binding.root)
        return CategoryDailyOffProductViewHolder(binding, baseFragment = baseFragment, callBack = callBack)
    }

}
