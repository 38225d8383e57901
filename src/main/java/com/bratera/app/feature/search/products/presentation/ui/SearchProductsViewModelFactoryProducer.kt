/*
 * Chooses the ViewModel factory from the lazily resolved owner when it offers a default factory,
 * and otherwise falls back to the fragment's own default factory.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SearchProductsViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner that is not a HasDefaultViewModelProviderFactory gets the fragment's
            // factory here.
            fragment.defaultViewModelProviderFactory
        }
    }
}
