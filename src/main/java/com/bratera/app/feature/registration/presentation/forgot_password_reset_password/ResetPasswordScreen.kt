package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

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
import com.bratera.app.navigation.route.ResetPasswordRoute

/**
 * Last step of password recovery: the new password, twice. The user is signed in afterwards.
 */
@Composable
fun ResetPasswordScreen(
    params: ResetPasswordRoute.Params,
    viewModel: ResetPasswordViewModel,
    onSuccess: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    val effect = viewModel.uiEffect.collectAsState().value
    val newPassword = remember { mutableStateOf(TextFieldValue("")) }
    val newPasswordConfirm = remember { mutableStateOf(TextFieldValue("")) }
    val theme = BrateraTheme

    LaunchedEffect(Unit) {
        viewModel.setParams(params)
    }

    LaunchedEffect(effect) {
        effect ?: return@LaunchedEffect
        effect.errorMessage?.let { showSnackBar(it, BSSnackbarType.ERROR, context) }
        effect.successMessage?.let { showSnackBar(it, BSSnackbarType.SUCCESS, context) }
        if (effect.navigateToMain) onSuccess()
        viewModel.clearEffect()
    }

    Scaffold(
        topBar = { BSToolbar(modifier = Modifier.testTag("backArrowBtn"), onBack = onBack) },
        containerColor = theme.colorScheme.whiteSurface,
    ) { paddingValues ->
        LoginBaseColumn(modifier = Modifier.padding(paddingValues)) {
            Text(
                modifier = Modifier.padding(top = theme.dimens.defaultDimens.padding_16),
                text = stringResource(R.string.retrieve_password),
                color = theme.colorScheme.titleText1,
                style = BrateraTextStyle.heading2_Bold,
            )
            BSNormalTextField(
                modifier = Modifier.testTag("newPasswordTextField").padding(top = theme.dimens.defaultDimens.padding_24),
                value = newPassword,
                placeholder = stringResource(R.string.write_here),
                label = TextFieldTitle(stringResource(R.string.insert_your_new_password)),
                caption = TextFieldCaption(state.newPasswordCaption.orEmpty()),
                isError = state.isNewPasswordValidOrBlank == false,
                inputType = KeyboardType.Password,
                action = ImeAction.Next,
                onValueChange = viewModel::onNewPasswordChanged,
            )
            BSNormalTextField(
                modifier = Modifier.testTag("newPasswordConfirmTextField").padding(top = theme.dimens.defaultDimens.padding_16),
                value = newPasswordConfirm,
                placeholder = stringResource(R.string.write_here),
                label = TextFieldTitle(stringResource(R.string.repeat_your_new_password)),
                caption = TextFieldCaption(state.newPasswordConfirmCaption.orEmpty()),
                isError = state.isNewPasswordConfirmValidOrBlank == false,
                inputType = KeyboardType.Password,
                action = ImeAction.Done,
                onValueChange = viewModel::onNewPasswordConfirmChanged,
            )
            BSButton(
                modifier = Modifier
                    .testTag("resetPasswordBtn")
                    .fillMaxWidth()
                    .padding(top = theme.dimens.defaultDimens.padding_40),
                text = stringResource(R.string.accept),
                size = BSButtonSize.Size52,
                isDisabled = !state.isResetPasswordButtonEnabled,
                isLoading = state.isResetPasswordButtonLoading,
                onClick = viewModel::onSubmitClicked,
            )
        }
    }
}
