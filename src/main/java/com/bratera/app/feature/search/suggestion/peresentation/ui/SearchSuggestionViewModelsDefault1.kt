/*
 * Function object that returns the fragment it was built with, as a () -> Fragment producer.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import androidx.fragment.app.Fragment

internal class SearchSuggestionViewModelsDefault1(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
