package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.feature.registration.presentation.enter_otp.OTP_EXPIRE_TIME
import com.bratera.app.navigation.route.ForgetPasswordEnterOtpRoute
import com.bratera.app.navigation.route.ResetPasswordRoute
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.textField.BSTimerTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Second step of password recovery: the code sent to the number. [onNext] gets the number and the
 * checked code for the new-password screen.
 */
@Composable
fun ForgetPasswordEnterOtpScreen(
    params: ForgetPasswordEnterOtpRoute.Params,
    viewModel: ForgetPasswordEnterOtpViewModel,
    onBack: () -> Unit,
    onNext: (ResetPasswordRoute.Params) -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    val effect = viewModel.uiEffect.collectAsState().value
    val theme = BrateraTheme
    val otp = remember { mutableStateOf(TextFieldValue(state.otp)) }
    val timerStartTime = remember { mutableLongStateOf(OTP_EXPIRE_TIME) }
    val isTimerRunning = remember { mutableStateOf(state.isTimerRunning) }

    LaunchedEffect(Unit) {
        viewModel.setMobile(params.mobileNumber)
    }

    // Restart the countdown when a resent code starts the timer again
    LaunchedEffect(state.isTimerRunning) {
        if (state.isTimerRunning) {
            timerStartTime.longValue = OTP_EXPIRE_TIME
            isTimerRunning.value = true
        }
    }

    LaunchedEffect(effect) {
        effect ?: return@LaunchedEffect
        effect.errorMessage?.let { showSnackBar(it, BSSnackbarType.ERROR, context) }
        effect.successMessage?.let { showSnackBar(it, BSSnackbarType.SUCCESS, context) }
        if (effect.navigateToResetPassword) {
            onNext(ResetPasswordRoute.Params(mobileNumber = params.mobileNumber, otpCode = state.otp))
        }
        viewModel.clearEffect()
    }

    Scaffold(
        topBar = { BSToolbar(modifier = Modifier.testTag("backArrowBtn"), onBack = onBack) },
        containerColor = theme.colorScheme.whiteSurface,
    ) { paddingValues ->
        LoginBaseColumn(modifier = Modifier.padding(paddingValues)) {
            Text(
                modifier = Modifier.padding(top = theme.dimens.defaultDimens.padding_16),
                text = stringResource(R.string.verification_mobile_number),
                color = theme.colorScheme.titleText1,
                style = BrateraTextStyle.heading2_Bold,
            )
            BSTimerTextField(
                modifier = Modifier
                    .testTag("otpTextField")
                    .padding(top = theme.dimens.defaultDimens.padding_24),
                textFieldValue = otp,
                hint = stringResource(R.string.enter_here),
                title = TextFieldTitle(
                    stringResource(R.string.enter_verification_code).format(params.mobileNumber),
                    maxLines = 2
                ),
                caption = TextFieldCaption(stringResource(R.string.verification_code_must_be_5_digits)),
                isError = state.isOTPValid == false,
                keyboardType = KeyboardType.Number,
                duration = timerStartTime,
                enabled = isTimerRunning,
                imeAction = ImeAction.Done,
                onValueChange = viewModel::onOTPChanged,
                onTimerEnd = viewModel::onTimerEnd,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = theme.dimens.defaultDimens.padding_40),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                BSTextButton(
                    modifier = Modifier.testTag("changePhoneNumberBtn"),
                    text = stringResource(R.string.change_phone_number),
                    size = BSTextButtonSize.Size32,
                    type = BSTextButtonType.TextLink,
                    onClick = onBack,
                )
                Box(contentAlignment = Alignment.Center) {
                    androidx.compose.animation.AnimatedVisibility(visible = state.showResendOTPCode && !state.isResendOtpCodeButtonLoading) {
                        BSTextButton(
                            modifier = Modifier.testTag("resendOtpBtn"),
                            text = stringResource(R.string.resend_code_again),
                            size = BSTextButtonSize.Size32,
                            type = BSTextButtonType.TextPrimary,
                            onClick = viewModel::resendOTPRequest,
                        )
                    }
                    androidx.compose.animation.AnimatedVisibility(visible = state.isResendOtpCodeButtonLoading) {
                        ForgetPasswordEnterOtpComposableLambda(this)
                    }
                }
            }
            BSButton(
                modifier = Modifier
                    .testTag("sendOtpCode")
                    .fillMaxWidth()
                    .padding(top = theme.dimens.defaultDimens.padding_16),
                text = stringResource(R.string.accept),
                size = BSButtonSize.Size52,
                isDisabled = !state.isSubmitButtonEnabled,
                isLoading = state.isSubmitButtonLoading,
                onClick = viewModel::onSubmitClicked,
            )
        }
    }
}
