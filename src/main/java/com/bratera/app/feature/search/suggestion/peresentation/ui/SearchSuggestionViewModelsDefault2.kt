/*
 * Function object that calls the given producer and casts its result to ViewModelStoreOwner; a
 * null or non-owner result makes the cast throw.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class SearchSuggestionViewModelsDefault2(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
