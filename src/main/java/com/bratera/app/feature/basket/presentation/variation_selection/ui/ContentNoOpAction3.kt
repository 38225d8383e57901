package com.bratera.app.feature.basket.presentation.variation_selection.ui

/**
 * Does nothing when invoked; it returns Unit and has no side effects.
 */
private object ContentNoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
