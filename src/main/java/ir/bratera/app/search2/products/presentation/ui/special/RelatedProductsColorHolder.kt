/*
 * View holder for a related-product chip drawn only with colors: the title, its text color and the
 * card background all come from the item, and tapping the card passes the item to the listener.
 * Instances are built through create, which inflates the row layout for the given parent.
 */
package ir.bratera.app.search2.products.presentation.ui.special

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.RelatedProductsColorItemBinding
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.products.presentation.ui.callback.SpecialSearchItemsListener

class RelatedProductsColorHolder(
    private val binding: RelatedProductsColorItemBinding,
    private val listener: SpecialSearchItemsListener
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("Range")
    fun bind(items: SpecialSearchItems.Items.RelatedProductsItem) {
        binding.titleTextView.text = items.title
        // Color.parseColor throws IllegalArgumentException for strings it does not recognise, so
        // textColor and color must be forms such as "#RRGGBB" or "#AARRGGBB".
        binding.titleTextView.setTextColor(android.graphics.Color.parseColor(items.textColor))
        binding.parentCardView.setCardBackgroundColor(
            android.graphics.Color.parseColor(
                items.color
            )
        )
        binding.parentCardView.setOnClickListener {
            listener.onRelatedSpecialItemClick(items)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            listener: SpecialSearchItemsListener
        ): RelatedProductsColorHolder {
            // attachToParent is false because the RecyclerView attaches the holder's view itself.
            val binding = RelatedProductsColorItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RelatedProductsColorHolder(binding, listener)
        }
    }
}
