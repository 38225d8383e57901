/*
 * Click handler that builds a long-length warning snackbar from fixed texts and shows it at once,
 * ignoring the clicked view.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

internal class LongWarningSnackbarAction(private val context: Context):((View)->Unit){
    override fun invoke(view: View) {
        BSSnackbar(context)
            .create("ساخت بیش از ۳ حساب امکان پذیر نیست.", BSSnackbarType.WARNING,
                BSSnackbarLength.LONG, "هشدار")
            .show()
    }
}
