/*
 * Produces ViewModel creation extras in a fixed order. A supplied producer's result comes first,
 * then the owner's default extras if the owner offers them, and otherwise CreationExtras.Empty.
 */
package ir.bratera.app.reviewuser.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The safe call only falls through when no producer was passed in.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only on this fallback path.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
