/*
 * Shows one SUCCESS-type snackbar with SHORT duration and an action label inside BrateraAppTheme,
 * in a 360 dp wide preview with a background.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

@Preview(showBackground = true, widthDp = 360)
@Composable
internal fun BSSnackbarPreviewSuccess() {
    BrateraAppTheme {
        // BSSnackbar is called directly rather than through a host, so no host state or launched
        // effect is involved.
        BSSnackbar(
            data = BSSnackbarData(
                message = "عملیات با موفقیت انجام شد",
                type = BSSnackbarType.SUCCESS,
                duration = BSSnackbarLength.SHORT,
                actionLabel = "موفقیت",
            ),
            {},
        )
    }
}
