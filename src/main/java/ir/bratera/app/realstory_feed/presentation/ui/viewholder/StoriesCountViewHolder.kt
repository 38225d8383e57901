/*
 * Shows one metadata entry's title and value in a single text view.
 */
package ir.bratera.app.realstory_feed.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.StoriesCountItemBinding
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel

class StoriesCountViewHolder(
    private val binding: StoriesCountItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(metadata: FeedStoryModel.Metadata) {
        // A space-wrapped newline splits title and value onto two lines.
        binding.text.text = metadata.title + " \n " + metadata.value
    }

}
