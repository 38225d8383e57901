/*
 * Extension functions that set a view's visibility flag directly.
 */
package com.bratera.app.uikit.extension

import android.view.View

fun View.gone() {
    visibility = View.GONE
}


fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * False maps to GONE, so the view gives up its layout space.
 */
fun View.visible(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}
