package viewholder

import androidx.recyclerview.widget.RecyclerView
import callback.CollectionCallBack
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.databinding.CollectionCategoryItemBinding
import model.Collection

/**
 * A collection card: its cover and name; a tap opens the explore screen for that collection.
 */
class CollectionViewHolder(
    private val binding: CollectionCategoryItemBinding,
    private val callBack: CollectionCallBack
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Collection) {
        binding.collectionTitle.text = item.name
        ImageLoader.load(item.image, binding.collectionImage)
        binding.root.setOnClickListener { callBack.openExplore(item.name.orEmpty()) }
    }
}
