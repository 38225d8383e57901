/*
 * Wraps a ViewModelStoreOwner lambda as a Function0, calling the lambda anew on each invoke.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class SearchProductsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
