/*
 * Shows one WARNING-type snackbar with SHORT duration and an action label inside BrateraAppTheme,
 * in a 360 dp wide preview with a background.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

@Preview(showBackground = true, widthDp = 360)
@Composable
internal fun BSSnackbarPreviewWarning() {
    BrateraAppTheme {
        // The trailing empty lambda is BSSnackbar's second positional argument, so this preview
        // attaches no behavior to it.
        BSSnackbar(
            data = BSSnackbarData(
                message = "لطفاً به این موضوع توجه کنید",
                type = BSSnackbarType.WARNING,
                duration = BSSnackbarLength.SHORT,
                actionLabel = "هشدار",
            ),
            {},
        )
    }
}
