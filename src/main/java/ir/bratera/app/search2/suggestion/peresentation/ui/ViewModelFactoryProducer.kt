/*
 * Lazily supplies a view-model factory: the owner's default factory if it offers one, otherwise
 * the given fragment's default factory.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is looked up on each call rather than at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerProducer().let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
