/*
 * Supplies the ViewModelProvider.Factory for a view model lookup, resolving the store owner lazily
 * when invoked.
 */
package ir.bratera.app.conversation.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy value forces its initializer on the first call.
        val viewModelStoreOwner = ownerDelegate.value
        // Owners that expose a default factory supply it; any other owner falls back to the
        // fragment's own factory.
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
