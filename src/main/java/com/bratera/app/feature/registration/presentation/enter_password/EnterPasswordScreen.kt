package com.bratera.app.feature.registration.presentation.enter_password

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.bratera.app.navigation.route.EnterPasswordRoute
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Sign-in with mobile number and password. [openForgetPassword] gets the number typed here.
 */
@Composable
fun EnterPasswordScreen(
    params: EnterPasswordRoute.Params,
    viewModel: EnterPasswordViewModel,
    onSuccess: () -> Unit,
    openForgetPassword: (mobileNumber: String) -> Unit,
    openMobileInputScreen: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    val effect = viewModel.uiEffect.collectAsState().value
    val mobile = remember { mutableStateOf(TextFieldValue(params.mobileNumber.orEmpty())) }
    val password = remember { mutableStateOf(TextFieldValue("")) }
    val theme = BrateraTheme

    LaunchedEffect(Unit) {
        params.mobileNumber?.let(viewModel::onMobileNumberChanged)
    }

    LaunchedEffect(effect) {
        effect ?: return@LaunchedEffect
        effect.errorMessage?.let { showSnackBar(it, BSSnackbarType.ERROR, context) }
        effect.successMessage?.let { showSnackBar(it, BSSnackbarType.SUCCESS, context) }
        if (effect.navigateToMainActivity) onSuccess()
        viewModel.clearEffect()
    }

    Scaffold(
        topBar = { BSToolbar(modifier = Modifier.testTag("backArrowBtn"), onBack = onBack) },
        containerColor = theme.colorScheme.whiteSurface,
    ) { paddingValues ->
        LoginBaseColumn(modifier = Modifier.padding(paddingValues)) {
            Text(
                modifier = Modifier.padding(top = theme.dimens.defaultDimens.padding_16),
                text = stringResource(R.string.sing_in_with_password),
                color = theme.colorScheme.titleText1,
                style = BrateraTextStyle.heading2_Bold,
            )
            BSNormalTextField(
                modifier = Modifier.testTag("mobileTextField").padding(top = theme.dimens.defaultDimens.padding_24),
                value = mobile,
                placeholder = stringResource(R.string.write_here),
                label = TextFieldTitle(stringResource(R.string.mobile_number)),
                caption = TextFieldCaption(state.mobileError.orEmpty()),
                isError = state.isMobileValid == false,
                inputType = KeyboardType.Phone,
                action = ImeAction.Next,
                onValueChange = viewModel::onMobileNumberChanged,
            )
            BSNormalTextField(
                modifier = Modifier.testTag("passwordTextField").padding(top = theme.dimens.defaultDimens.padding_16),
                value = password,
                placeholder = stringResource(R.string.insert_your_password),
                label = TextFieldTitle(stringResource(R.string.password)),
                caption = TextFieldCaption(state.passwordError),
                isError = state.isPasswordValid == false,
                inputType = KeyboardType.Password,
                action = ImeAction.Done,
                onValueChange = viewModel::onPasswordChanged,
            )
            BSTextButton(
                modifier = Modifier.testTag("forgetPasswordBtn").padding(top = theme.dimens.defaultDimens.padding_8),
                text = stringResource(R.string.i_forget_my_password),
                type = BSTextButtonType.TextLink,
            ) {
                viewModel.onForgotPasswordClicked()
                openForgetPassword(mobile.value.text)
            }
            BSButton(
                modifier = Modifier
                    .testTag("loginBtn")
                    .fillMaxWidth()
                    .padding(top = theme.dimens.defaultDimens.padding_40),
                text = stringResource(R.string.accept),
                size = BSButtonSize.Size52,
                isDisabled = !state.isFormValid,
                isLoading = state.isLoading,
                onClick = viewModel::onSubmitClicked,
            )
            BSTextButton(
                modifier = Modifier.testTag("loginByOtpBtn").padding(top = theme.dimens.defaultDimens.padding_16),
                text = stringResource(R.string.get_otp_code),
                type = BSTextButtonType.TextSecondary,
                onClick = openMobileInputScreen,
            )
        }
    }
}
