package com.bratera.app.feature.registration.presentation.enter_mobile

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.theme.BrateraTheme

private const val RULES_LINK = "https://shop.example/about/terms-of-use"

/**
 * The first sign-in screen: the mobile number (and a captcha once the server asks for one) gets an
 * OTP code sent. [captchaExpired] is set by the OTP screen when the captcha has to be fetched again.
 */
@Composable
fun EnterMobileScreen(
    openOtpScreen: (mobileNumber: String, captionMessage: String?, backupMobileNumber: String?, isLoginByBackupMobile: Boolean) -> Unit,
    captchaExpired: Boolean,
    openPasswordScreen: (mobileNumber: String) -> Unit,
    viewModel: EnterMobileViewModel,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    val effect = viewModel.uiEffect.collectAsState().value
    val mobileTextFieldValue = remember { mutableStateOf(TextFieldValue(state.mobileNumber)) }

    LaunchedEffect(captchaExpired) {
        if (captchaExpired) viewModel.onRetryCaptchaClick(false)
    }

    LaunchedEffect(effect) {
        effect ?: return@LaunchedEffect
        effect.errorMessage?.let { showSnackBar(it, BSSnackbarType.ERROR, context) }
        effect.successMessage?.let { showSnackBar(it, BSSnackbarType.SUCCESS, context) }
        if (effect.navigateToEnterOtp) {
            openOtpScreen(state.mobileNumber, effect.captionMessage, state.maskedBackupPhone, state.isLoginByBackupMobile)
        }
        viewModel.clearEffect()
    }

    Scaffold(containerColor = BrateraTheme.colorScheme.whiteSurface) { paddingValues ->
        LoginBaseColumn(modifier = Modifier.padding(paddingValues), withoutToolbar = true) {
            with(
                EnterMobileContentColumnLambda(
                    mobileTextFieldValue = mobileTextFieldValue,
                    mobileFieldCaption = TextFieldCaption(
                        state.mobileNumberValidationErrorMessage ?: stringResource(R.string.for_example_phone)
                    ),
                    mobileTextFieldIsError = state.isMobileNumberValid == false,
                    onMobileTextFieldValueChange = viewModel::onMobileNumberChanged,
                    state = state,
                    navigateToRules = { openRules(context) },
                    buttonDisable = !state.isFormValid,
                    buttonIsLoading = state.isLoading,
                    onButtonClick = viewModel::onSubmitClicked,
                    navigateToEnterPassword = {
                        viewModel.onLoginByPasswordClicked()
                        openPasswordScreen(it)
                    },
                    onRetryCaptchaClick = viewModel::onRetryCaptchaClick,
                    onCaptchaTextFieldValueChange = viewModel::onCaptchaValueChanged,
                    checkLoginByBackupMobile = viewModel::checkLoginByBackupMobile,
                )
            ) {
                Content()
            }
        }
    }
}

/** Opens the terms of use in a custom tab; a device with no browser opens nothing. */
private fun openRules(context: Context) {
    runCatching {
        val uri = Uri.parse(RULES_LINK).buildUpon().appendQueryParameter("client", "app").build()
        CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(context, uri)
    }
}
