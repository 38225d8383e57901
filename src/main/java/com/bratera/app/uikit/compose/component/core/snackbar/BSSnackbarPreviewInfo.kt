/*
 * Shows one INFORMATION-type snackbar with INDEFINITE duration and an action label, themed by
 * BrateraAppTheme, at a 360 dp preview width.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

@Preview(showBackground = true, widthDp = 360)
@Composable
internal fun BSSnackbarPreviewInfo() {
    BrateraAppTheme {
        // BSSnackbar is called directly with an empty lambda as its second argument, so no host
        // state or behavior is wired in.
        BSSnackbar(
            data = BSSnackbarData(
                message = "این یک اطلاعیه مهم است",
                type = BSSnackbarType.INFORMATION,
                duration = BSSnackbarLength.INDEFINITE,
                actionLabel = "اطلاعیه",
            ),
            {},
        )
    }
}
