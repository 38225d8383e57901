package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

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
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.navigation.route.ForgetPasswordEnterMobileRoute

/**
 * First step of password recovery: the mobile number the reset code is sent to. [onNext] gets
 * that number once the code is sent.
 */
@Composable
fun ForgetPasswordEnterMobileScreen(
    onBack: () -> Unit,
    onNext: (mobileNumber: String) -> Unit,
    viewModel: ForgetPasswordEnterMobileViewModel,
    forgetPasswordEnterMobileParams: ForgetPasswordEnterMobileRoute.Params,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    val effect = viewModel.uiEffect.collectAsState().value
    val mobile = remember { mutableStateOf(TextFieldValue(forgetPasswordEnterMobileParams.mobileNumber.orEmpty())) }
    val theme = BrateraTheme

    LaunchedEffect(Unit) {
        forgetPasswordEnterMobileParams.mobileNumber?.takeIf { it.isNotBlank() }?.let(viewModel::onMobileNumberChanged)
    }

    LaunchedEffect(effect) {
        effect ?: return@LaunchedEffect
        effect.errorMessage?.let { showSnackBar(it, BSSnackbarType.ERROR, context) }
        effect.successMessage?.let { showSnackBar(it, BSSnackbarType.SUCCESS, context) }
        if (effect.navigateToEnterOtp) onNext(state.mobileNumber)
        viewModel.clearEffect()
    }

    Scaffold(
        topBar = { BSToolbar(modifier = Modifier.testTag("backArrowBtn"), onBack = onBack) },
        containerColor = theme.colorScheme.whiteSurface,
    ) { paddingValues ->
        LoginBaseColumn(modifier = Modifier.padding(paddingValues)) {
            Text(
                modifier = Modifier.padding(top = theme.dimens.defaultDimens.padding_16),
                text = stringResource(R.string.password_recovery),
                color = theme.colorScheme.titleText1,
                style = BrateraTextStyle.heading2_Bold,
            )
            BSNormalTextField(
                modifier = Modifier.testTag("mobileTextField").padding(top = theme.dimens.defaultDimens.padding_24),
                value = mobile,
                placeholder = stringResource(R.string.write_here),
                label = TextFieldTitle(stringResource(R.string.mobile_number)),
                caption = TextFieldCaption(state.errorMessage ?: stringResource(R.string.for_example_phone)),
                isError = state.isMobileNumberValid == false,
                inputType = KeyboardType.Phone,
                action = ImeAction.Done,
                onValueChange = viewModel::onMobileNumberChanged,
            )
            BSButton(
                modifier = Modifier
                    .testTag("sendCodeBtn")
                    .fillMaxWidth()
                    .padding(top = theme.dimens.defaultDimens.padding_40),
                text = stringResource(R.string.get_otp_code),
                size = BSButtonSize.Size52,
                isDisabled = !state.isButtonEnabled,
                isLoading = state.isLoading,
                onClick = viewModel::onSubmitClicked,
            )
        }
    }
}
