/*
 * Adapts an untyped owner supplier. Each call invokes it and casts the result, which throws if it
 * is not a ViewModelStoreOwner.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerDelegate: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerDelegate() as ViewModelStoreOwner
    }
}
