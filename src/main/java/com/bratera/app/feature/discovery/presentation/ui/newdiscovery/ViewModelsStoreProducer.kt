/*
 * Returns the owner's view model store, resolving the lazy owner on the first call.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
