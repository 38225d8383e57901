/*
 * Compose previews that render BSSnackbar inside BrateraTheme for each case worth checking by eye:
 * the SUCCESS, WARNING and ERROR types, a snackbar with an action button, and the TOP and CENTER
 * positions. Each function is private and takes no parameters, and nothing in this file calls
 * them, so they serve only as IDE previews. All message and label strings are hard-coded.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.compose.theme.BrateraTheme

// ============================================
// Preview Examples
// ============================================

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSnackbarSuccess() {
    // Each preview wraps BSSnackbar in BrateraTheme so it renders with the app theme instead of
    // bare defaults.
    BrateraTheme {
        BSSnackbar(
            message = "اطلاعات با موفقیت ذخیره شد",
            type = BSSnackbarType.SUCCESS
        )
    }
}

/**
 * showSystemUi draws the preview inside a device frame with system bars, which matters most for
 * the positioned variants further down.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSnackbarWarning() {
    BrateraTheme {
        BSSnackbar(
            message = "لطفاً اطلاعات را بررسی کنید",
            type = BSSnackbarType.WARNING
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSnackbarError() {
    BrateraTheme {
        BSSnackbar(
            message = "خطا در برقراری ارتباط با سرور",
            type = BSSnackbarType.ERROR
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSnackbarWithAction() {
    BrateraTheme {
        // Passing actionLabel with an empty onActionClick makes the action render, but clicking it
        // does nothing.
        BSSnackbar(
            message = "آیتم با موفقیت حذف شد",
            type = BSSnackbarType.SUCCESS,
            actionLabel = "بازگشت",
            onActionClick = {}
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSnackbarTop() {
    BrateraTheme {
        // The full-size Box gives BSSnackbar the whole screen as its constraints rather than a
        // space sized to the snackbar itself.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            BSSnackbar(
                message = "پیام در بالای صفحه",
                type = BSSnackbarType.SUCCESS,
                position = BSSnackbarPosition.TOP
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSnackbarCenter() {
    BrateraTheme {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Combines CENTER placement with an action, so both can be checked in one preview.
            BSSnackbar(
                message = "پیام در وسط صفحه",
                type = BSSnackbarType.WARNING,
                position = BSSnackbarPosition.CENTER,
                actionLabel = "تأیید",
                onActionClick = {}
            )
        }
    }
}
