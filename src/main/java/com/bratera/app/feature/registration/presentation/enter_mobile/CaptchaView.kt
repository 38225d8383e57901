package com.bratera.app.feature.registration.presentation.enter_mobile

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.registration.R
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The captcha image with its retry button and the field for its code. Retrying once a captcha has
 * been shown is the inline retry (true); before that it fetches the captcha again (false).
 */
@Composable
internal fun CaptchaView(
    captchaState: EnterMobileState.CaptchaUIState,
    captchaCode: String?,
    onRetryCaptchaClick: (Boolean) -> Unit,
    onCaptchaTextFieldValueChange: (String) -> Unit,
) {
    val theme = BrateraTheme
    val model = captchaState.captchaUIModel
    val image = remember(model?.base64Image) {
        model?.base64Image?.takeIf { it.isNotEmpty() }
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            ?.asImageBitmap()
    }
    val codeValue = remember { mutableStateOf(TextFieldValue(captchaCode.orEmpty())) }
    // The view model clears the code when a new captcha is requested
    LaunchedEffect(captchaCode) {
        if (codeValue.value.text != captchaCode.orEmpty()) codeValue.value = TextFieldValue(captchaCode.orEmpty())
    }
    Column(modifier = Modifier.fillMaxWidth().padding(top = theme.dimens.defaultDimens.padding_16)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
                when {
                    captchaState.isLoading || captchaState.isFailed -> CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = theme.colorScheme.primaryText,
                    )
                    image != null -> Image(
                        bitmap = image,
                        contentDescription = model?.title,
                        modifier = Modifier.testTag("captchaImage").fillMaxHeight(),
                    )
                }
            }
            if (!captchaState.isLoading) {
                BSTextButton(
                    modifier = Modifier.testTag("captchaRetryBtn"),
                    text = stringResource(R.string.errorTryAgain),
                    type = BSTextButtonType.TextPrimary,
                ) {
                    onRetryCaptchaClick(model != null && !captchaState.isRefreshing)
                }
            }
        }
        BSNormalTextField(
            modifier = Modifier
                .testTag("captchaTextField")
                .padding(top = theme.dimens.defaultDimens.padding_8),
            value = codeValue,
            placeholder = stringResource(R.string.write_here),
            label = TextFieldTitle(model?.title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.captcha_title)),
            caption = TextFieldCaption(""),
            isError = false,
            inputType = KeyboardType.Text,
            action = ImeAction.Done,
            onValueChange = onCaptchaTextFieldValueChange,
        )
    }
}
