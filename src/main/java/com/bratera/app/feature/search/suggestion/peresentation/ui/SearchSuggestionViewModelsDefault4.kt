/*
 * Supplies CreationExtras through a fixed chain of fallbacks. It first uses the producer's result
 * when both the producer and its result are non-null. Next it uses the owner's default extras when
 * the owner implements HasDefaultViewModelProviderFactory, and otherwise it returns
 * CreationExtras.Empty.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SearchSuggestionViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
