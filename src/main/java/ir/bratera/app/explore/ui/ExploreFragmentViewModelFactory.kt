/*
 * Acts as the factory-producer function for a ViewModel lookup. It reads the lazily supplied store
 * owner and hands its default factory on to the ViewModel provider.
 */
package ir.bratera.app.explore.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Supplies the owner's default factory, falling back to the fragment's own default factory.
 */
class ExploreFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the lazy owner on the first call, so any failure while
        // resolving it propagates out of invoke.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // The safe call means a null owner factory falls through to the fragment's factory.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
