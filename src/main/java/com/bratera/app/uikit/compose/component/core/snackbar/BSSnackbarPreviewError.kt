/*
 * Shows one ERROR-type snackbar with LONG duration and an action label inside BrateraAppTheme, so
 * it can be checked in the Android Studio preview at 360 dp with a background.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

@Preview(showBackground = true, widthDp = 360)
@Composable
internal fun BSSnackbarPreviewError() {
    BrateraAppTheme {
        // The empty lambda fills BSSnackbar's second positional parameter, so nothing happens in
        // this preview if it is invoked.
        BSSnackbar(
            data = BSSnackbarData(
                message = "خطایی در انجام عملیات رخ داده است",
                type = BSSnackbarType.ERROR,
                duration = BSSnackbarLength.LONG,
                actionLabel = "خطا",
            ),
            {},
        )
    }
}
