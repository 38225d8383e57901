/*
 * Gives the ViewModel factory lazily: ownerProducer is called at invoke time, and that owner's
 * default factory is used when it has one.
 */
package ir.bratera.app.login.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ResetPasswordViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // If the owner has no default factory, for example a plain ViewModelStoreOwner, the
        // fragment's own default factory is used.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
