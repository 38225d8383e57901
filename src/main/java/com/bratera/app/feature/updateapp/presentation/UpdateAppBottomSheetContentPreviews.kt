/*
 * Shows UpdateAppBottomSheetContent inside SpringAppTheme in the Compose preview pane, once with
 * an update offer and once with the no-update message, so both states can be checked without
 * running the app.
 */
package com.bratera.app.feature.updateapp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.R
import com.bratera.app.uikit.theme.SpringAppTheme

@Preview(showBackground = true)
@Composable
internal fun UpdateAppBottomSheetContent_UpdatePreview() = SpringAppTheme {
    // updateActionIconRes, subtitle and isForceUpdate are left out here, so this case takes the
    // Content defaults for them.
    UpdateAppBottomSheetContent(
        state = UpdateAppBottomSheetState.Content(
            title = "نسخه جدید اپ باسلام آماده نصب است",
            version = "نسخه ۱۳.۲.۱",
            description = "برای استفاده از امکانات جدید، آخرین نسخه را نصب کن.",
            imageRes = R.drawable.illustration_download_app,
            updateActionLabel = "دانلود و به‌روزرسانی",
            dismissActionLabel = "باشه بعدا",
        ),
    )
}

@Preview(showBackground = true)
@Composable
internal fun UpdateAppBottomSheetContent_NoUpdatePreview() = SpringAppTheme {
    // NoUpdate gets only a message and a button label.
    UpdateAppBottomSheetContent(
        state = UpdateAppBottomSheetState.NoUpdate(
            message = "شما از آخرین نسخه اپلیکیشن استفاده می‌کنید.",
            primaryButtonText = "متوجه شدم",
        ),
    )
}
