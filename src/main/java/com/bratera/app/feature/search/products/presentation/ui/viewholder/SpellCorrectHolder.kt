/*
 * Shows a spell-correction suggestion as a button whose text is the suggested query. Tapping the
 * button passes that query to the SpellCorrectListener. create inflates the item layout with the
 * parent for layout params, but does not attach it, since RecyclerView attaches item views itself.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.feature.search.databinding.SpellCorrectItemBinding
import com.bratera.app.feature.search.products.domain.entity.SpellCorrectUiModel
import com.bratera.app.feature.search.products.presentation.ui.callback.SpellCorrectListener

class SpellCorrectHolder(
    private val binding: SpellCorrectItemBinding,
    private val listener: SpellCorrectListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SpellCorrectUiModel) {
        with(binding) {
            queryButton.text = item.query
            // The lambda captures this bind's item, so a recycled holder reports the query of its
            // latest bind.
            queryButton.setOnButtonClickListener {
                listener.onQueryClick(item.query)
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup, listener: SpellCorrectListener): SpellCorrectHolder {
            return SpellCorrectHolder(
                SpellCorrectItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener
            )
        }
    }
}
