/*
 * Callbacks a suggestion row sends to its host: an arrow tap with the row text, and taps on
 * search-history and category suggestions. Those taps carry the query, the suggestion type's name,
 * the row position and the item.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui.callback

import com.bratera.app.feature.search.suggestion.domain.model.CategorySearchValue
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion

interface SuggestionItemListener {
    fun onArrowClickListener(
        text: String?,
    )

    fun onSearchLogSuggestionClick(
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    )

    fun onCategorySuggestionClick(
        categorySearchValue: CategorySearchValue?,
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    )

}
