package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Loading indicator shown inside the AnimatedVisibility slot of the forget-password enter-OTP screen,
 * drawn in the theme's primary text colour.
 */
internal object ForgetPasswordEnterOtpComposableLambda {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Padding comes from MediaComponentAdapter.defaultPadding24 with the current theme, so the
        // spacing follows the theme instead of a fixed value set here.
        BSLoading(
            color = BrateraTheme.colorScheme.primaryText,
            size = MediaComponentAdapter.defaultPadding24(BrateraTheme),
        )
    }
}
