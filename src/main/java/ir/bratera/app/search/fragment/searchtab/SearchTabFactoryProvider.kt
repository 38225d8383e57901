/*
 * Supplies the ViewModel factory lazily: if the owner from ownerProducer offers a default factory,
 * that one is used, and otherwise the given fragment's default factory is used.
 */
package ir.bratera.app.search.fragment.searchtab

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class SearchTabFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerProducer.let {
            (it() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
