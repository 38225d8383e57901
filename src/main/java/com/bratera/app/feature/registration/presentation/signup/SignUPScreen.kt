package com.bratera.app.feature.registration.presentation.signup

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
import com.bratera.app.navigation.route.SignUPRoute

/**
 * Sign-up of a new user after the OTP check: only the name is asked; the mobile number and code
 * come in [params].
 */
@Composable
fun SignUPScreen(
    params: SignUPRoute.Params,
    viewModel: SignUPViewModel,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState().value
    val effect = viewModel.uiEffect.collectAsState().value
    val name = remember { mutableStateOf(TextFieldValue("")) }
    val theme = BrateraTheme

    LaunchedEffect(Unit) {
        viewModel.setInitialParams(params)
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
                text = stringResource(R.string.sign_up),
                color = theme.colorScheme.titleText1,
                style = BrateraTextStyle.heading2_Bold,
            )
            BSNormalTextField(
                modifier = Modifier.testTag("nameTextField").padding(top = theme.dimens.defaultDimens.padding_24),
                value = name,
                placeholder = stringResource(R.string.write_here),
                label = TextFieldTitle(stringResource(R.string.insert_your_name)),
                caption = TextFieldCaption(""),
                isError = state.isNameValid == false,
                inputType = KeyboardType.Text,
                action = ImeAction.Done,
                onValueChange = viewModel::onNameChanged,
            )
            BSButton(
                modifier = Modifier
                    .testTag("signUpBtn")
                    .fillMaxWidth()
                    .padding(top = theme.dimens.defaultDimens.padding_40),
                text = stringResource(R.string.register),
                size = BSButtonSize.Size52,
                isDisabled = !state.isSubmitEnabled,
                isLoading = state.isLoading,
                onClick = viewModel::onSubmitClicked,
            )
        }
    }
}
