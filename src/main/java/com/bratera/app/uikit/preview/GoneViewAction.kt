/*
 * Singleton function object that hides any view passed to it by calling gone().
 */
package com.bratera.app.uikit.preview

import android.view.View

import com.bratera.app.uikit.extension.gone

internal object GoneViewAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.gone()
    }
}
