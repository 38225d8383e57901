/*
 * A function object that asks the fragment for suggestions only when the search field holds 2 to
 * 150 characters.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding

internal class SearchQueryLengthCheck(
    private val binding: FragmentSearchSuggestionBinding,
    private val fragment: SearchSuggestionFragment
) : () -> Unit {

    override fun invoke() {
        checkQueryLength()
    }

    private fun checkQueryLength() {
        val queryLength = binding.searchEditText.text.toString().length
        // The lower bound is inclusive and the upper one exclusive. "a" does nothing, "ab" and a
        // 150-character query fetch, and 151 characters do nothing.
        if (2 <= queryLength
            && queryLength < 151
        )
            fragment.getSearchSuggestion()
    }

}
