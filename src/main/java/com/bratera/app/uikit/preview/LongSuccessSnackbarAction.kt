/*
 * Click handler that builds a long-length success snackbar from fixed texts and shows it at once,
 * ignoring the clicked view.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

internal class LongSuccessSnackbarAction(private val context: Context):((View)->Unit){
    override fun invoke(view: View) {
        BSSnackbar(context)
            .create("قفسه شما ساخته شد.", BSSnackbarType.SUCCESS, BSSnackbarLength.LONG, "موفقیت")
            .show()
    }
}
