/*
 * Gets the ViewModelStore lazily from whatever owner ownerProducer returns.
 */
package ir.bratera.app.login.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ResetPasswordViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    /**
     * The cast throws ClassCastException when the owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
