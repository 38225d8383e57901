/*
 * Binds one category tile: it loads the SVG icon, sets the title, and sends the category link to
 * `NewExploreListener.onCategoryClick` when the tile is tapped. When the metadata is null, the
 * tile is cleared instead.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.ItemCategoryExploreLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.CategoryModel

@StabilityInferred(parameters = 0)
class NewCategoryExploreHolder(
    private val binding: ItemCategoryExploreLayoutBinding,
    private val listener: NewExploreListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryModel) {
        val data = item.metadata
        data?.let {
            binding.imgCategory.loadSvgCoil(it.icon ?: "")

            binding.txtTitle.text = it.title

            binding.root.setOnClickListener {
                // A missing link is passed on as an empty string.
                listener.onCategoryClick(data.link ?: "")
            }
        } ?: run {
            binding.imgCategory.loadSvgCoil("")
            binding.txtTitle.text = null
            binding.root.setOnClickListener(null)
        }

    }
}
