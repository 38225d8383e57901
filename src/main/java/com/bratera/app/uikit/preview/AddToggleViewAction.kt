/*
 * Appends a toggle to the given layout each time this function object is invoked; the fragment
 * builds the toggle from the layout's own context.
 */
package com.bratera.app.uikit.preview

import android.widget.LinearLayout

internal class AddToggleViewAction(
    private val layout: LinearLayout,
    private val fragment: CoreComponentFragment2
) : () -> Unit {
    override fun invoke() {
        addToggleView()
    }

    private fun addToggleView() {
        layout.addView(fragment.getToggle(layout.context))
    }
}
