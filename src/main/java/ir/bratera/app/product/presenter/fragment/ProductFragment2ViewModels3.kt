/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call initializes the owner,
 * and later calls reuse it.
 */
package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ProductFragment2ViewModels3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
