/*
 * Callback taking a ViewError; its body is empty, so invoking it does nothing.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.common.features.ViewError

internal object SpellCorrectErrorHandler : (ViewError) -> Unit {
    override fun invoke(error: ViewError) {
    }
}
