package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.common.features.ViewError

// Errors from updating the user are ignored.
internal data object UpdateUserErrorHandler: (ViewError) -> Unit {
    /**
     * A failed user update sets no effect and changes no state.
     */
    override fun invoke(viewError: ViewError) {
    }
}
