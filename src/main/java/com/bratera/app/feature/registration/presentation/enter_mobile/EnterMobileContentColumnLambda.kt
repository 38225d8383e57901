/*
 * Lays out the body of the mobile-entry screen from top to bottom: a heading, the phone field, an
 * optional captcha, a checkbox shown only in the Vendor app, the rules view, the send button and a
 * password sign-in text button. All inputs arrive through the constructor. Content is an extension
 * on ColumnScope, so it can only be called from inside a Column. The phone value is a shared
 * MutableState that the field displays and the password button reads on click. User actions leave
 * through the callbacks rather than changing state held here.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bratera.app.common.Applications
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.R
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldMaxCharacter
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Every value except mobileTextFieldValue is a plain val fixed for the life of the instance, so
 * new flags, captions or screen state can only show through a new instance.
 */
internal class EnterMobileContentColumnLambda(
    private val mobileTextFieldValue: MutableState<TextFieldValue>,
    private val mobileFieldCaption: TextFieldCaption,
    private val mobileTextFieldIsError: Boolean,
    private val onMobileTextFieldValueChange: (String) -> Unit,
    private val state: EnterMobileState,
    private val navigateToRules: () -> Unit,
    private val buttonDisable: Boolean,
    private val buttonIsLoading: Boolean,
    private val onButtonClick: () -> Unit,
    private val navigateToEnterPassword: (String) -> Unit,
    private val onRetryCaptchaClick: (Boolean) -> Unit,
    private val onCaptchaTextFieldValueChange: (String) -> Unit,
    private val checkLoginByBackupMobile: (Boolean) -> Unit,
) {

    /**
     * Children are placed in call order, top to bottom, inside the caller's Column.
     */
    @Composable
    fun ColumnScope.Content() {
        // Read once and passed to every padding helper and dimens lookup below.
        val theme = BrateraTheme
        Text(
            text = stringResource(R.string.signin_or_signup),
            modifier = Modifier.padding(
                top = MediaComponentAdapter.defaultPadding24(theme)
            ),
            style = BrateraTextStyle.heading2_Bold,
            color = theme.colorScheme.titleText1,
        )
        // The field is capped at 11 characters through TextFieldMaxCharacter and uses the phone
        // keyboard. Its String change callback, caption and error flag all come from the caller.
        BSNormalTextField(
            modifier = Modifier
                .testTag("mobileTextField")
                .padding(
                    top = MediaComponentAdapter.defaultPadding24(theme)
                ),
            value = mobileTextFieldValue,
            placeholder = stringResource(R.string.write_here),
            label = TextFieldTitle(stringResource(R.string.mobile_number)),
            caption = mobileFieldCaption,
            isError = mobileTextFieldIsError,
            inputType = KeyboardType.Phone,
            maxCharacter = TextFieldMaxCharacter(amount = 11),
            action = ImeAction.Done,
            onValueChange = onMobileTextFieldValueChange
        )

        // The captcha block appears only while state.captchaState is non-null, and it receives
        // that non-null value together with the current captchaCode.
        state.captchaState?.let {
            CaptchaView(
                captchaState = it,
                captchaCode = state.captchaCode,
                onRetryCaptchaClick = onRetryCaptchaClick,
                onCaptchaTextFieldValueChange = onCaptchaTextFieldValueChange
            )
        }

        // The backup-mobile option exists only when the registration module runs in the Vendor
        // app; other apps skip the whole row.
        if (FeatureRegistrationModule.app == Applications.Vendor) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MediaComponentAdapter.defaultPadding12(theme)),
                horizontalArrangement = Arrangement.Start
            ) {
                // The checked mark comes from state.isLoginByBackupMobile, and the requested new
                // value is handed to checkLoginByBackupMobile.
                BSCheckbox(
                    checked = state.isLoginByBackupMobile,
                    onCheckedChange = checkLoginByBackupMobile
                )

                Text(
                    text = stringResource(id = R.string.backup_mobile_number_text),
                    modifier = Modifier.padding(
                        start = MediaComponentAdapter.defaultPadding4(theme)
                    )
                )
            }
        }

        RulesView(
            modifier = Modifier.padding(top = theme.dimens.defaultDimens.padding_16),
            onClick = navigateToRules
        )

        // The disabled and loading flags come straight from the caller, and clicks go to
        // onButtonClick.
        BSButton(
            modifier = Modifier
                .testTag("sendMobileBtn")
                .fillMaxWidth()
                .padding(
                    top = theme.dimens.defaultDimens.padding_40
                ),
            onClick = onButtonClick,
            text = stringResource(R.string.get_otp_code),
            isDisabled = buttonDisable,
            isLoading = buttonIsLoading,
            size = BSButtonSize.Size52,
        )

        // The click lambda reads mobileTextFieldValue when clicked, not during composition, so it
        // passes whatever is typed at that moment, for example a partial "0912" or an empty
        // string. The button stays enabled whatever the field holds.
        BSTextButton(
            modifier = Modifier
                .testTag("loginByPasswordBtn")
                .width(width = 130.dp)
                .padding(
                    top = MediaComponentAdapter.defaultPadding16(theme)
                ),
            onClick = { navigateToEnterPassword(mobileTextFieldValue.value.text) },
            type = BSTextButtonType.TextSecondary,
            text = stringResource(R.string.sing_in_with_password),
            size = BSTextButtonSize.Size44,
            enabled = true
        )
    }
}
