/*
 * Draws a full-width action button under a 1dp divider line. One flag, isSelected, decides four
 * things: the label shown, the fill colour, the border colour and the text colour. Only the fill
 * colour animates; the other three switch at once. The lowercase wrapper feeds the same string
 * into both labels, so the wording stays fixed while the look changes.
 */
package ir.bratera.app.onboarding.uikit

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.app.R

/**
 * Emits two sibling nodes, the divider then the button, with no wrapping layout, so the caller's
 * container decides how they stack. The component holds no state of its own.
 */
@Composable
fun CustomButtonFullWidth(
    isSelected: Boolean = true,
    onButtonClicked: () -> Unit,
    selectedText: String,
    text: String = "",
) {
    // When isSelected flips, the fill fades over 300ms between the brand colour and white.
    val buttonColor = animateColorAsState(
        targetValue = if (isSelected)
            colorResource(id = R.color.bratera)
        else Color.White,
        animationSpec = tween(durationMillis = 300)
    )
    // This is the 1dp full-width divider drawn above the button.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(id = R.color.blackGrayWhite100))

    )
    // Modifier order matters here. The first white background covers the whole width, including
    // the 24dp/12dp padding margin. The border, rounded fill and click area sit inside the
    // padding, so taps on the margin do nothing. wrapContentSize comes last so the text is centred
    // within the 50dp-high box.
    Text(
        text = if (isSelected) selectedText else text,
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .height(50.dp)
            .border(
                1.dp,
                if (isSelected) colorResource(id = R.color.bratera)
                else colorResource(id = R.color.black_gray_white200),
                RoundedCornerShape(8.dp)
            )
            .background(buttonColor.value, RoundedCornerShape(8.dp))
            .clickable {
                // Runs on every tap, whether the button is selected or not. Changing isSelected is
                // left to the caller.
                onButtonClicked()
            }
            .wrapContentSize(),
        fontSize = 16.sp,
        color = if (isSelected) Color.White else Color.Black,
        fontWeight = FontWeight(700),
        textAlign = TextAlign.Center
    )

}

/**
 * The onboarding screens' form of [CustomButtonFullWidth]: [enable] fills the button, which shows [text] either way
 * and is clickable either way.
 */
@Composable
fun customButtonFullWidth(
    enable: Boolean = true,
    onClick: () -> Unit,
    title: String = "",
    text: String = title,
    contentDescription: String = text,
) = CustomButtonFullWidth(isSelected = enable, onButtonClicked = onClick, selectedText = text, text = text)
