/*
 * RecyclerView adapter that inflates one suggestion row per item and hands each row the shared
 * callback for click handling.
 */
package ir.bratera.app.search.fragment.suggestion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.SuggestionItemBinding
import ir.bratera.app.search.fragment.suggestion.callback.SuggestionItemListener
import ir.bratera.app.search.fragment.suggestion.holder.SearchSuggestionViewHolder
import ir.bratera.app.search.fragment.suggestion.model.Suggestion

class SearchSuggestionAdapter(var callback: SuggestionItemListener) : BaseAdapter() {

    /**
     * viewType is ignored, so every row uses the same binding, and the callback is read here, so
     * reassigning it only affects rows created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchSuggestionViewHolder(
            SuggestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

    /**
     * Assumes every holder is a SearchSuggestionViewHolder and every item is a Suggestion, so any
     * other item type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchSuggestionViewHolder).bind(getItem(position) as Suggestion, position)
    }

}
