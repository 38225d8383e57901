package com.bratera.app.feature.search.suggestion.peresentation.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the default view-model owner.
 */
internal class SearchSuggestionViewModelsDefault1(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
