/*
 * Supplies the view model factory. It uses the lazily resolved owner's default factory if the
 * owner has one, and otherwise the fragment's own default factory.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The fragment fallback applies when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
