/*
 * Function object that, when invoked, uses the stored context to build a LONG, INFORMATION-type
 * BSSnackbar with fixed text and then shows it. The view passed to invoke is not used.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View

import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

internal class ShowInfoSnackbarAction(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        val snackbar = BSSnackbar(context).create(
            "آرشیو شد.",
            BSSnackbarType.INFORMATION,
            BSSnackbarLength.LONG,
            "اطلاع رسانی"
        )
        snackbar.show()
    }
}
