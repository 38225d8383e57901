/*
 * Binds Suggestion items to holders inflated from the suggestion item layout, and gives each
 * holder the adapter's callback.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.SuggestionItemBinding
import ir.bratera.app.search2.suggestion.domain.model.Suggestion
import ir.bratera.app.search2.suggestion.peresentation.ui.callback.SuggestionItemListener
import ir.bratera.app.search2.suggestion.peresentation.ui.holder.SearchSuggestionViewHolder

/**
 * callback is mutable, but holders keep the listener they were built with, so a replacement
 * reaches only holders created afterwards.
 */
class SearchSuggestionAdapter(var callback: SuggestionItemListener) : BaseAdapter() {
    /**
     * The unchecked casts require every holder to be a SearchSuggestionViewHolder and every item a
     * Suggestion, or a ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchSuggestionViewHolder).bind(getItem(position) as Suggestion, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself, and parent is still
        // passed so layout params resolve.
        return SearchSuggestionViewHolder(SuggestionItemBinding.inflate(LayoutInflater.from(parent.context),parent, false), callback)
    }
}
