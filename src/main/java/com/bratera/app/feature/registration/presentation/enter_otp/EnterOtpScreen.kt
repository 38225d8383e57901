/*
 * Runs the verification-code step. EnterOtpScreen collects the view model's UI state and its
 * one-shot effects, turns each effect into snackbars and navigation callbacks, and passes the
 * state and view-model methods down to EnterOtpContent. EnterOtpContent keeps local Compose state
 * for the code text, the caption and the countdown, and keyed effects re-sync that state from
 * EnterOtpState. It lays out the code field, the change-number and resend actions, the submit
 * button and a password sign-in link. User actions go up to the view model through callbacks, and
 * the results come back down as new state on the next recomposition.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.navigation.route.EnterOtpRoute
import com.bratera.app.navigation.route.SignUPRoute
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.component.core.icon.BSAnimationMode
import com.bratera.app.uikit.compose.component.core.icon.BSIcon
import com.bratera.app.uikit.compose.component.core.icon.rotate
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.textField.BSTimerTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Starting value of the countdown. It seeds timerStartTime and is written back into it each time
 * the state reports the timer running again.
 */
const val OTP_EXPIRE_TIME = 120_000L

/**
 * Connects EnterOtpViewModel to the stateless content. Each new uiState value recomposes the
 * screen through collectAsState. Every content callback is a view-model method reference, except
 * the password link, which first calls disableAutoFill and then navigates.
 */
@Composable
fun EnterOtpScreen(
    initialParams: EnterOtpRoute.Params,
    viewModel: EnterOtpViewModel,
    navigateToEnterMobileAndRefreshCaptcha: () -> Unit,
    navigateBack: () -> Unit,
    navigateToMain: () -> Unit,
    navigateToSignUP: (params: SignUPRoute.Params) -> Unit,
    navigateToEnterPassword: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value

    // Keyed on Unit, so the route's mobile number is pushed into the view model once, when the
    // screen enters composition, and not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setMobile(initialParams.mobileNumber)
    }

    // Effects start as null, so nothing runs until the view model emits one. A single effect can
    // carry messages and several navigation flags, and all of them are acted on in the order below
    // before clearEffect is called.
    viewModel.uiEffect.collectAsState(initial = null).value?.let { effect ->
        effect.successMessage?.let { message ->
            showSnackBar(
                text = message,
                type = BSSnackbarType.SUCCESS,
                context = context
            )
        }
        // Success and error messages are checked independently, so an effect holding both shows
        // two snackbars, success first.
        effect.errorMessage?.let { message ->
            showSnackBar(
                text = message,
                type = BSSnackbarType.ERROR,
                context = context
            )
        }
        if (effect.navigateToEnterMobileAndRefreshCaptcha) {
            navigateToEnterMobileAndRefreshCaptcha()
        }
        if (effect.navigateToMainActivity) {
            navigateToMain()
        }
        // The sign-up params take the number from the route, not the view model, and take the code
        // from the state collected in this composition.
        if (effect.navigateToSignUP) {
            navigateToSignUP(
                SignUPRoute.Params(
                    mobileNumber = initialParams.mobileNumber,
                    otp = state.otp
                )
            )
        }
        // Reached after every branch, even when no flag was set, so every non-null effect is
        // handed back to the view model once it has been processed here.
        viewModel.clearEffect()
    }

    EnterOtpContent(
        params = initialParams,
        state = state,
        navigateBack = navigateBack,
        onSubmitButtonClick = viewModel::onSubmitClicked,
        navigateToEnterPassword = {
            viewModel.disableAutoFill()
            navigateToEnterPassword()
        },
        resendOtpCodeButtonClick = viewModel::resendOTPRequest,
        onTextFieldValueChange = viewModel::onOTPChanged,
        onTimerEnd = viewModel::onTimerEnd
    )
}

/**
 * Stateless layout driven by EnterOtpState and the route params. It never touches the view model
 * directly, only the callbacks it receives.
 */
private @Composable
fun EnterOtpContent(
    params: EnterOtpRoute.Params,
    state: EnterOtpState,
    navigateBack: () -> Unit,
    onSubmitButtonClick: (isNewUser: Boolean) -> Unit,
    navigateToEnterPassword: () -> Unit,
    resendOtpCodeButtonClick: (isLoginBackupNumber: Boolean) -> Unit,
    onTextFieldValueChange: (String) -> Unit,
    onTimerEnd: () -> Unit,
) {
    // Seeded once from state.otp. Later state changes reach it only through the keyed effect
    // below.
    val otp = remember {
        mutableStateOf(TextFieldValue(state.otp))
    }
    // A caption from the route takes priority; otherwise the default resource string is used.
    val captionMessage = params.captionMessage ?: stringResource(R.string.verification_code_must_be_5_digits)
    // remember has no key, so the caption keeps the text from the first composition even if
    // captionMessage later differs.
    val otpErrorMessage = remember {
        mutableStateOf(
            TextFieldCaption(
                captionMessage,
            ),
        )
    }

    val isErrorMessageCaption = state.isOTPValid == false
    // Holds the negated flag because BSButton takes isDisabled. The submit button is disabled
    // exactly when state.isSubmitButtonEnabled is false.
    val isSubmitButtonEnabled = state.isSubmitButtonEnabled.not()
    val isSubmitButtonLoading = state.isSubmitButtonLoading
    // The field receives this holder and isTimerRunning as state objects rather than plain values.
    // That lets the effect below reset the countdown length and the enabled flag without
    // recreating the field.
    val timerStartTime = remember {
        mutableLongStateOf(OTP_EXPIRE_TIME)
    }
    val isTimerRunning = remember {
        mutableStateOf(state.isTimerRunning)
    }
    val showResendOTPCode = state.showResendOTPCode
    val isLoadingResendOTPCode = state.isResendOtpCodeButtonLoading

    // Restart the countdown whenever the state reports the timer running again
    LaunchedEffect(state.isTimerRunning) {
        // Only a change to true does anything: the duration goes back to OTP_EXPIRE_TIME and the
        // field is enabled again. A change to false leaves both holders as they are.
        if (state.isTimerRunning) {
            timerStartTime.longValue = OTP_EXPIRE_TIME
            isTimerRunning.value = true
        }
    }

    // Keep the text field in sync with OTP changes coming from the state (e.g. autofill)
    LaunchedEffect(key1 = state.otp) {
        // TextFieldValue(text) puts the cursor at offset zero, so the value is replaced only when
        // the text really differs. If the state echoes the user's own typing back, replacing it
        // anyway would move the cursor to the start on every keystroke.
        if (otp.value.text != state.otp) {
            otp.value = TextFieldValue(state.otp)
        }
    }

    Scaffold(
        modifier = Modifier,
        topBar = {
            BSToolbar(
                modifier = Modifier
                    .testTag("backArrowBtn"),
                onBack = navigateBack,
            )
        },
        containerColor = BrateraTheme.colorScheme.whiteSurface,
        content = { paddingValues ->
            LoginBaseColumn(
                modifier = Modifier.padding(paddingValues),
            ) {
                Text(
                    modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_16),
                    text = stringResource(id = R.string.verification_mobile_number),
                    color = BrateraTheme.colorScheme.titleText1,
                    style = BrateraTextStyle.heading2_Bold,
                )
                // The title is a format string filled with the backup number when the route has
                // one, otherwise with the main mobile number. isError comes from isOTPValid being
                // false, and onTimerEnd lets the view model react when the countdown finishes.
                BSTimerTextField(
                    modifier = Modifier
                        .testTag("otpTextField")
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
                    textFieldValue = otp,
                    hint = stringResource(R.string.enter_here),
                    title = TextFieldTitle(
                        text = stringResource(id = R.string.enter_verification_code)
                            .format(params.backupMobileNumber ?: params.mobileNumber),
                        maxLines = 2
                    ),
                    caption = otpErrorMessage.value,
                    isError = isErrorMessageCaption,
                    keyboardType = KeyboardType.Number,
                    duration = timerStartTime,
                    enabled = isTimerRunning,
                    imeAction = ImeAction.Done,
                    onValueChange = onTextFieldValueChange,
                    onTimerEnd = onTimerEnd,
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_40),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Behaves exactly like the toolbar back arrow: it leaves through navigateBack
                    // rather than a separate change-number route.
                    BSTextButton(
                        modifier = Modifier
                            .testTag("changePhoneNumberBtn"),
                        text = stringResource(id = R.string.change_phone_number),
                        size = BSTextButtonSize.Size32,
                        type = BSTextButtonType.TextLink,
                    ) {
                        navigateBack()
                    }

                    // The resend area appears only when the state allows it. Inside the Box the
                    // button and the spinner share the centre: the button is removed while a
                    // resend is loading, and the spinner animates in for that time.
                    if (showResendOTPCode) {
                        Box(contentAlignment = Alignment.Center) {
                            if (isLoadingResendOTPCode.not()) {
                                BSTextButton(
                                    modifier = Modifier
                                        .testTag("resendOtpBtn"),
                                    text = stringResource(id = R.string.resend_code_again),
                                    size = BSTextButtonSize.Size32,
                                    type = BSTextButtonType.TextPrimary,
                                    enabled = true,
                                ) {
                                    // Passes the route's isLoginByBackupMobile flag as the resend
                                    // callback's isLoginBackupNumber argument.
                                    resendOtpCodeButtonClick(params.isLoginByBackupMobile)
                                }
                            }
                            androidx.compose.animation.AnimatedVisibility(
                                modifier = Modifier.align(Alignment.Center),
                                visible = isLoadingResendOTPCode,
                                content = {
                                    BSIcon(
                                        id = BrateraIcon.Spinner,
                                        animationMode = BSAnimationMode.transform {
                                            // Linear easing keeps the spinner turning at a
                                            // constant speed through each cycle instead of slowing
                                            // at the ends.
                                            rotate(duration = 1000, easing = LinearEasing)
                                        },
                                        contentDescription = stringResource(id = R.string.loading)
                                    )
                                }
                            )
                        }
                    }
                }
                BSButton(
                    modifier = Modifier
                        .testTag("sendOtpCode")
                        .fillMaxWidth()
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_16),
                    text = stringResource(R.string.accept),
                    size = BSButtonSize.Size52,
                    isDisabled = isSubmitButtonEnabled,
                    isLoading = isSubmitButtonLoading
                ) {
                    // Always submits with isNewUser set to false. The sign-up path is reached
                    // later through the navigateToSignUP effect, not through this argument.
                    onSubmitButtonClick(false)
                }

                BSTextButton(
                    modifier = Modifier
                        .testTag("loginByPasswordBtn")
                        .width(130.dp)
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_16),
                    text = stringResource(id = R.string.sing_in_with_password),
                    size = BSTextButtonSize.Size44,
                    type = BSTextButtonType.TextSecondary,
                    enabled = true,
                ) {
                    // This lambda is the wrapper built in EnterOtpScreen, so autofill is disabled
                    // before the app moves to the password screen.
                    navigateToEnterPassword()
                }
            }
        }
    )
}

/**
 * Renders the content with fixed sample params and state and no-op callbacks. The trailing empty
 * lambda is the onTimerEnd argument.
 */
@Preview(showBackground = true)
@Composable
private fun EnterOtpPreview() {
    EnterOtpContent(
        params = EnterOtpRoute.Params("09120000000", "", false, ""),
        state = EnterOtpState("12345", true, false, true, true),
        navigateBack = {},
        onSubmitButtonClick = {},
        navigateToEnterPassword = {},
        onTextFieldValueChange = {},
        resendOtpCodeButtonClick = {},
    ) {}
}
