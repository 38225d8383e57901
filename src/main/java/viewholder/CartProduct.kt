package viewholder

import androidx.recyclerview.widget.RecyclerView
import exploremodel.BazarGarmiPageBlock
import ir.bratera.app.databinding.ItemBazarGarmiTimerBinding

/** The first cell of a live block's list: the block's title and when its event ends. */
class CartProduct(private val binding: ItemBazarGarmiTimerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(block: BazarGarmiPageBlock) {
        binding.title.text = block.title
        binding.timer.text = block.metaData.endDate
    }
}
