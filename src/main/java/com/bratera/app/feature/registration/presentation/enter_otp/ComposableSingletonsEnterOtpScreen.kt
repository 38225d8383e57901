package com.bratera.app.feature.registration.presentation.enter_otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Loading indicator shown inside an AnimatedVisibility on the OTP screen.
 */
internal val otpLoadingContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    BSLoading(
        Modifier,
        MediaComponentAdapter.loadingSize(BrateraTheme),
        BrateraTheme.colorScheme.primaryText,
    )
}
