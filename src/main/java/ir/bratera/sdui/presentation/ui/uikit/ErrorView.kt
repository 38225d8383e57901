/*
 * Shows a full-screen error state inside the app theme, centering an image, a localized message
 * and an optional retry button. Callers choose the resources, sizes and colors, and leaving the
 * retry callback null hides the button.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.app.R
import ir.bratera.sdui.presentation.theme.DefaultBrateraTheme
import ir.bratera.sdui.presentation.theme.bratera

/**
 * imageResId and errorMessage are resolved at composition by painterResource and stringResource,
 * so each must be a valid resource id of its kind.
 */
@Composable
fun ErrorView(
    // image properties
    @DrawableRes imageResId: Int = R.drawable.ic_error_500,
    @StringRes errorMessage: Int = R.string.error_connection_and_try_again,
    imageSize: Dp = 220.dp,

    // message properties
    messageFontSize: TextUnit = 14.sp,

    // button properties
    ButtonFontSize: TextUnit = 14.sp,
    ButtonBackground: Color = bratera,

    onRetryClick: (() -> Unit)? = null
) {
    // Material Text and Button below take their styling from this theme unless an argument
    // overrides it.
    DefaultBrateraTheme {
        // fillMaxSize plus centered arrangement and alignment puts the whole group in the middle
        // of the available space.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = "ErrorImageView",
                modifier = Modifier.size(imageSize)
            )
            // A Spacer with only padding gets 8dp on every side, so this adds a 16dp vertical gap.
            Spacer(modifier = Modifier.padding(8.dp))
            // fillMaxWidth gives TextAlign.Center the full column width to center wrapped lines
            // in.
            Text(
                text = stringResource(id = errorMessage),
                modifier = Modifier.fillMaxWidth(),
                fontSize = messageFontSize,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // The null check hides the button and smart-casts the val parameter so it can be
            // invoked without a safe call.
            if (onRetryClick != null) {
                Button(
                    onClick = { onRetryClick.invoke() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ButtonBackground
                    )
                ) {
                    // The label is always white, independent of ButtonBackground.
                    Text(
                        text = stringResource(id = R.string.retry),
                        color = Color.White,
                        fontSize = ButtonFontSize
                    )
                }
            }
        }
    }
}
