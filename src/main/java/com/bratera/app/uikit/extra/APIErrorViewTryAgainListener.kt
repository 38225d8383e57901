/*
 * Adapts a no-argument callback to a View click handler, ignoring the view.
 */
package com.bratera.app.uikit.extra

import android.view.View

internal class APIErrorViewTryAgainListener(private val onClick: () -> Unit) :
    (View) -> Unit {

    override fun invoke(p1: View) {
        onClick.invoke()
    }
}
