/*
 * Lazily yields a ViewModelProvider.Factory: each invoke calls ownerProducer, and an owner without
 * HasDefaultViewModelProviderFactory falls back to the fragment's default factory.
 */
package ir.bratera.app.search.fragment.searchtab

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class SearchTabViewModelsFactorySource(private val ownerProducer: () -> Any, private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ((ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
