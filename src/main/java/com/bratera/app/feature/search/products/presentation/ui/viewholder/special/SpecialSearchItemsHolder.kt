/*
 * Holds one horizontal row of related-product entries inside the search results. bind sets a
 * horizontal layout manager, builds a new SpecialSearchItemsAdapter for the row's type, fills it,
 * and attaches it to the inner RecyclerView. The same listener is passed down, so taps in the
 * inner holders reach the outer callback.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder.special

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature.search.databinding.SpecialSearchesItemBinding
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.presentation.ui.adapter.SpecialSearchItemsAdapter
import com.bratera.app.feature.search.products.presentation.ui.callback.SpecialSearchItemsListener

class SpecialSearchItemsHolder(private val binding: SpecialSearchesItemBinding, private val listener: SpecialSearchItemsListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: SpecialSearchItems.Items) {
        binding.recyclerView.apply {
            horizontalLinearLayoutManager(context)
            // A fresh adapter on each bind means a recycled row never keeps the entries from its
            // previous bind. items.type is given to the adapter and also decides below whether any
            // entries are added.
            val adapter = SpecialSearchItemsAdapter(listener, items.type)
            // Only these three types get entries. Any other type leaves the row with an attached
            // but empty adapter.
            when (items.type) {
                SpecialSearchItems.SpecialSearchItemsType.COLORED,
                SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL,
                SpecialSearchItems.SpecialSearchItemsType.IMAGE -> {
                    adapter.addItems(items.relatedProductsItems)
                }
                else -> {
                    // DO NOTHING
                }
            }
            // Inside apply, adapter names the local val, so this.adapter is needed to reach the
            // RecyclerView property. The adapter is attached after addItems, so it is already
            // filled.
            this.adapter = adapter
        }
    }

    companion object {

        fun create(parent: ViewGroup, listener: SpecialSearchItemsListener): SpecialSearchItemsHolder {
            return SpecialSearchItemsHolder(SpecialSearchesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
        }
    }
}
