/*
 * Turns the list held by BaseAdapter into suggestion rows. Each row is inflated from
 * SearchSuggestionItemBinding and given the shared callback. Binding casts the item at a position
 * to Suggestion and passes it, with that position, to the holder.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.search.databinding.SearchSuggestionItemBinding
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.feature.search.suggestion.peresentation.ui.callback.SuggestionItemListener
import com.bratera.app.feature.search.suggestion.peresentation.ui.holder.SearchSuggestionViewHolder

class SearchSuggestionAdapter(var callback: SuggestionItemListener) : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchSuggestionViewHolder).bind(getItem(position) as Suggestion, position)
    }

    /**
     * Every viewType gets the same holder type, so the cast in onBindViewHolder always holds.
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: SearchSuggestionItemBinding = SearchSuggestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchSuggestionViewHolder(itemBinding,callback)
    }

}
