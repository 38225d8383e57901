/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup, resolving the lazy owner only
 * when invoked, so the owner need not exist when this object is built.
 */
package ir.bratera.app.vendordetails.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the lazy owner lookup on the first call.
        val owner = ownerDelegate.value
        // Prefer the owner's own default factory, fall back to the fragment's
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
