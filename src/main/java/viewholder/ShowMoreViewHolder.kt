package viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemBazarGarmiShowMoreBinding
import listener.BazarGarmiEventListener

/** The "show all" cell of an inactive block's list; a tap opens all bazar garmi pages. */
class ShowMoreViewHolder(
    private val binding: ItemBazarGarmiShowMoreBinding,
    private val listener: BazarGarmiEventListener?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.root.setOnClickListener { listener?.onShowAllClick() }
    }
}
