/*
 * Reads the lazy owner on each call and returns its ViewModelStore. The first call triggers the
 * owner's creation.
 */
package com.bratera.app.feature.webivew.webview.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
