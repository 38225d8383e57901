/*
 * Calls the wrapped owner producer anew on each invocation, so no owner is cached here.
 */
package com.bratera.app.feature.webivew.webview.presentation

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
