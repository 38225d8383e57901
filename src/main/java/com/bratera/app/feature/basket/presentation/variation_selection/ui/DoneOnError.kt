/*
 * Adapts a completion action into an error callback that runs the action whether or not an error
 * is passed.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

private class DoneOnError(
    private val done: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        done()
    }
}
