package viewholder

import androidx.recyclerview.widget.RecyclerView
import bazargarmimodel.BazarGarmiPageItem
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.databinding.ItemBazarGarmiBinding
import ir.bratera.app.explore.model.ItemUI
import listener.BazarGarmiEventListener

/** A bazar garmi event page in a block's list: its image and title; a tap opens the page. */
class BazarGarmiItemViewHolder(
    private val binding: ItemBazarGarmiBinding,
    private val listener: BazarGarmiEventListener?,
    private val baseFragment: BaseFragment,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BazarGarmiPageItem) {
        binding.title.text = item.info.title
        ImageLoader.load(item.info.image, binding.image)
        binding.root.setOnClickListener {
            listener?.onItemClick(item.info.tabName.orEmpty(), item.itemUI ?: ItemUI.BAZAR_GARMI_HOME_PAGE)
        }
    }
}
