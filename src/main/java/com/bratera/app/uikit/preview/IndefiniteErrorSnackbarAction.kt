/*
 * Click handler that builds an error snackbar with a fixed message and action title and indefinite
 * length, then shows it right away.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

internal class IndefiniteErrorSnackbarAction(private val context: Context):((View)->Unit){
    override fun invoke(view: View) {
        // A new BSSnackbar is built from the stored context on every click, so repeated clicks
        // create separate snackbars.
        BSSnackbar(context)
            .create("بارگذاری تصویر به مشکل خورد.", BSSnackbarType.ERROR,
                BSSnackbarLength.INDEFINITE,actionTitle = "تلاش مجدد")
            .show()
    }
}
