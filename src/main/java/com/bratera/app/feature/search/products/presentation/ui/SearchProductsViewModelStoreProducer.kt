/*
 * Yields the ViewModelStore of the lazily resolved owner, resolving that owner on the first invoke
 * if that has not happened yet.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchProductsViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
