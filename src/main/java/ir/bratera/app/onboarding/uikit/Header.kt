/*
 * Builds a flat white top bar with an optional title on the left and a tappable icon on the right.
 * The icon's tap goes straight to the caller's callback. The lowercase wrapper lets onboarding
 * screens pass the title as either text or title, with title falling back to text.
 */
package ir.bratera.app.onboarding.uikit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * With a title, the title's weight(1F) takes all leftover width, which pushes the icon to the
 * right edge. With a null title, SpaceBetween places the spacer at the start and the icon at the
 * end, so the icon stays on the right.
 */
@Composable
fun Header(
    title: String? = null,
    @DrawableRes icon: Int,
    onIconClick: () -> Unit,
) {

    // Elevation 0 removes the bar's shadow. The 24dp horizontal padding matches the inset of
    // CustomButtonFullWidth. A white contentColor does not hide the title, because the Text sets
    // black itself.
    TopAppBar(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 24.dp),
        backgroundColor = Color.White,
        contentColor = Color.White,
        elevation = 0.dp,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A null title skips the Text entirely; it is not drawn as an empty line.
                title?.let {
                    Text(
                        text = title,
                        modifier = Modifier
                            .weight(1F),
                        fontSize = 14.sp,
                        color = Color.Black,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Start
                    )
                }
                // Keeps at least 8dp between a long title and the icon.
                Spacer(modifier = Modifier.width(8.dp))
                // The icon is drawn at its resource's own size, and only its own bounds respond to
                // taps.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.clickable(
                        onClick = {
                            onIconClick()
                        }),
                    alignment = Alignment.Center,
                )
            }
        }
    )
}

/** The onboarding screens' form of [Header]; they name the title text or title. */
@Composable
fun header(
    text: String? = null,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    title: String? = text,
) = Header(title = title, icon = icon, onIconClick = onClick)
