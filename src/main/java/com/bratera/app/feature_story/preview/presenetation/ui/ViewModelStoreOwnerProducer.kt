/*
 * Casts each result of the wrapped producer to ViewModelStoreOwner; null or any other type makes
 * the cast throw.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
