/*
 * Holds one shared composable lambda that runs in a RowScope and draws the close label as bold,
 * centered 16sp text, with its string and color taken from resources.
 */
package ir.bratera.app.explore.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import ir.bratera.app.R

/**
 * Because this is an object, its lambda is created once and shared by every caller instead of
 * being rebuilt on each call.
 */
internal object ComposableSingletonsVideoExploreDetailsBottomSheetKt {
    // Content of the bottom sheet's close button
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.close),
            color = colorResource(R.color.blackGrayWhite500),
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Center
        )
    }
}
