/*
 * Wraps a no-argument callback as a throwable handler, ignoring the throwable.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

internal class InvokeOnDone(
    private val onDone: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        onDone()
    }
}
