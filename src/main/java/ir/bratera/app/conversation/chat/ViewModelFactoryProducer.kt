/*
 * Supplies a ViewModelProvider.Factory, preferring the owner's default factory and falling back to
 * the fragment's own when the owner lacks HasDefaultViewModelProviderFactory.
 */
package ir.bratera.app.conversation.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment: Fragment,private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use and reuses it afterwards.
        val delegate = ownerDelegate.value
        return (delegate as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: run { fragment.defaultViewModelProviderFactory }
    }
}
