/*
 * Previews UpdateAppBottomSheetPreviewContent inside SpringAppTheme in three states: an optional
 * update, a forced update and no update. Unlike the sheet-content previews, the two update cases
 * pass an icon for the update action, and none of these previews sets showBackground.
 */
package com.bratera.app.feature.updateapp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.R
import com.bratera.app.uikit.theme.SpringAppTheme

@Preview
@Composable
internal fun UpdateAppBottomSheetPreviewContent_Update() = SpringAppTheme {
    // Optional update: a version line and a dismiss label are given alongside the update action.
    UpdateAppBottomSheetPreviewContent(
        UpdateAppBottomSheetState.Content(
            title = "نسخه جدید اپ باسلام آماده نصب است",
            version = "نسخه ۱۳.۲.۱",
            description = "برای استفاده از امکانات جدید، آخرین نسخه را نصب کن.",
            imageRes = R.drawable.illustration_download_app,
            updateActionLabel = "دانلود و به‌روزرسانی",
            updateActionIconRes = R.drawable.icon_download_app_outline,
            dismissActionLabel = "باشه بعدا",
        ),
    )
}

@Preview
@Composable
internal fun UpdateAppBottomSheetPreviewContent_ForceUpdate() = SpringAppTheme {
    // Forced update: isForceUpdate is true, a subtitle takes the place of the version line, and
    // dismissActionLabel is left at its default. It also uses the vendor download illustration.
    UpdateAppBottomSheetPreviewContent(
        UpdateAppBottomSheetState.Content(
            title = "برای ادامه، اپ را به‌روزرسانی کن",
            subtitle = "این نسخه دیگر پشتیبانی نمی‌شود.",
            description = "بعد از نصب نسخه جدید دوباره وارد اپ شو.",
            imageRes = R.drawable.illustration_download_vendor_app,
            updateActionLabel = "دانلود و به‌روزرسانی",
            updateActionIconRes = R.drawable.icon_download_app_outline,
            isForceUpdate = true,
        ),
    )
}

/**
 * NoUpdate is given only a message and a primary button label, with no image or update action.
 */
@Preview
@Composable
internal fun UpdateAppBottomSheetPreviewContent_NoUpdate() = SpringAppTheme {
    UpdateAppBottomSheetPreviewContent(
        UpdateAppBottomSheetState.NoUpdate(
            message = "شما از آخرین نسخه اپلیکیشن استفاده می‌کنید.",
            primaryButtonText = "متوجه شدم",
        ),
    )
}
