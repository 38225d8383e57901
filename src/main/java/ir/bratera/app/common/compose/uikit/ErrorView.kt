/*
 * Shows a full-screen, centred error state inside DefaultBrateraTheme: an image, a message from a
 * string resource and, only when a retry callback is given, a button that calls it. Sizes, fonts
 * and button colour are parameters with defaults, so the preview renders with no arguments.
 */
package ir.bratera.app.common.compose.uikit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.DefaultBrateraTheme
import ir.bratera.app.common.compose.theme.Bratera

@Preview
@Composable
fun ErrorView(
    @DrawableRes imageResId: Int = R.drawable.ic_error_500,
    @StringRes errorMessage: Int = R.string.error_connection_and_try_again,
    imageSize: Dp = 220.dp,
    messageFontSize: TextUnit = 14.sp,
    ButtonFontSize: TextUnit = 14.sp,
    ButtonBackground: Color = Bratera,
    onRetryClick: (() -> Unit)? = null
) {
    DefaultBrateraTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is square, with imageSize on both sides, which is 220.dp by default.
            Image(
                painter = painterResource(imageResId),
                contentDescription = "ErrorImageView",
                modifier = Modifier.size(imageSize)
            )
            // An empty Spacer with 8.dp padding on every side takes 16.dp, which gives the gap
            // between image and message; the same holds for the spacer below the message.
            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = stringResource(id = errorMessage),
                modifier = Modifier.fillMaxWidth(),
                fontSize = messageFontSize,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // With a null callback the button is left out and the column ends after the second
            // spacer.
            onRetryClick?.let {
                Button(
                    onClick = { onRetryClick.invoke() },
                    colors = ButtonDefaults.buttonColors(backgroundColor = ButtonBackground)
                ) {
                    // The label text is always white whatever ButtonBackground is, and its size
                    // comes from ButtonFontSize.
                    Text(text = stringResource(id = R.string.retry), color = Color.White, fontSize = ButtonFontSize)
                }
            }
        }
    }
}
