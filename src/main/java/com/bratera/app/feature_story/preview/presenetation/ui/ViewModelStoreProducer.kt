/*
 * Returns the store of the lazily resolved owner; the first call resolves the Lazy, and later
 * calls reuse that owner.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
