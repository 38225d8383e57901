/*
 * Function object that returns the ViewModelStore of the lazily held owner. The owner is read from
 * the Lazy each time this is invoked, not when the object is built.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SearchSuggestionViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
