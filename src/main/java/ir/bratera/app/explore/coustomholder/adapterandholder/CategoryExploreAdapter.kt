/*
 * Builds a horizontal strip of category tiles. Each tile is sized to a fixed share of the device
 * screen width and bound by CategoryRowHolder, which reports taps to the listener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.HomeItemCategoryBinding
import ir.bratera.app.explore.callback.ExploreListener

class CategoryExploreAdapter(categories: List<Category>, private val listener: ExploreListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val categories = categories
    /**
     * Width of the whole device display in pixels, read from system resources rather than from the
     * parent view.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels;


    override fun getItemCount() =
        categories.size


    /**
     * This adapter only ever creates CategoryRowHolder, so the type check always passes for its
     * own holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryRowHolder)
            holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HomeItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val resizedLayout = binding.root.layoutParams
        // Each tile is 17% of the screen width, truncated. For example, 1080 px gives 183.6, which
        // becomes 183.
        resizedLayout.width = (screenWith * 0.17).toInt()
        binding.root.layoutParams = resizedLayout

        return CategoryRowHolder(
            binding,
            listener!!
        )
    }
}
