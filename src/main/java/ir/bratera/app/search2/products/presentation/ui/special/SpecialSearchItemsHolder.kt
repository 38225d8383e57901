/*
 * View holder for one row of special search results, which shows that row's related products in a
 * nested horizontal list. bind builds a fresh SpecialSearchItemsAdapter for the row, passing it
 * the shared listener and the row's type, fills it and then installs it on the inner RecyclerView.
 */
package ir.bratera.app.search2.products.presentation.ui.special

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import ir.bratera.app.databinding.SpecialSearchItemBinding
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.products.presentation.ui.adapter.SpecialSearchItemsAdapter
import ir.bratera.app.search2.products.presentation.ui.callback.SpecialSearchItemsListener

class SpecialSearchItemsHolder(
    private val binding: SpecialSearchItemBinding,
    private val listener: SpecialSearchItemsListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(items: SpecialSearchItems.Items) {
        binding.recyclerView.apply {
            // The layout manager is set through horizontalLinearLayoutManager on every bind,
            // including when a holder is recycled for another row.
            this.horizontalLinearLayoutManager(this.context)
            val adapter = SpecialSearchItemsAdapter(listener, items.type)
            // Only the COLORED, THUMBNAIL and IMAGE types get items; any other type leaves the
            // adapter empty, so the inner list shows nothing.
            when (items.type) {
                SpecialSearchItems.SpecialSearchItemsType.COLORED,
                SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL,
                SpecialSearchItems.SpecialSearchItemsType.IMAGE -> {
                    adapter.addItems(items.relatedProductsItems)
                }
                else -> {}
            }
            // Assigning a new adapter on each bind replaces the one from a previous row rather
            // than updating it.
            this.adapter = adapter
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: SpecialSearchItemsListener
        ): SpecialSearchItemsHolder {
            val binding = SpecialSearchItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SpecialSearchItemsHolder(binding, listener)
        }
    }
}
