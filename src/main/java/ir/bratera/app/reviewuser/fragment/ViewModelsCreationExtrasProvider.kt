package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider for [androidx.fragment.app.viewModels] in [UserReviewsFragment] that returns the
 * given [CreationExtras], else the owner's defaults, else [CreationExtras.Empty].
 */
internal class ViewModelsCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins, and the owner is then never resolved.
        if (extrasProducer != null) return extrasProducer()
        val owner = ownerDelegate.value
        // An owner without default extras falls back to Empty, so the result is never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
