/*
 * Appends the fragment's radioView to the given layout each time this no-argument function object
 * is invoked.
 */
package com.bratera.app.uikit.preview

import android.widget.LinearLayout

internal class AddRadioViewAction(
    private val layout: LinearLayout,
    private val fragment: CoreComponentFragment2
) : () -> Unit {
    override fun invoke() {
        addRadioView()
    }

    private fun addRadioView() {
        layout.addView(fragment.radioView)
    }
}
