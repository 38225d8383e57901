/*
 * Returns the ViewModelStore of whatever the producer yields. The cast throws ClassCastException
 * if that object is not a ViewModelStoreOwner.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
