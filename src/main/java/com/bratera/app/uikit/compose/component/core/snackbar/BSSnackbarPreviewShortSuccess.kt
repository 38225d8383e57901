/*
 * Shows a SUCCESS snackbar with SHORT duration and an action label at 360 dp width. It matches the
 * Success preview except for its message and label text.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

@Preview(showBackground = true, widthDp = 360)
@Composable
internal fun BSSnackbarPreviewShortSuccess() {
    BrateraAppTheme {
        // The trailing empty lambda is BSSnackbar's second positional argument and does nothing
        // here.
        BSSnackbar(
            data = BSSnackbarData(
                message = "نمایش در صفحه کوچک",
                type = BSSnackbarType.SUCCESS,
                duration = BSSnackbarLength.SHORT,
                actionLabel = "عرض کم",
            ),
            {},
        )
    }
}
