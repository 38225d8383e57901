/*
 * Picks the ViewModelProvider.Factory. It uses the owner's default factory when the lazily
 * resolved owner implements HasDefaultViewModelProviderFactory, and otherwise the fragment's own
 * default factory.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SearchSuggestionViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value resolves the Lazy, so the owner producer runs here at the latest.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
