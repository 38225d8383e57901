/*
 * Draws a row of five tappable stars for a rating and reports the chosen value to an optional
 * callback. RateBarView keeps the current rating in saveable state and passes each star its own
 * value, whether it is filled, and a click handler. RateBarStar draws one star, with an optional
 * number below it.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ir.bratera.app.R
import ir.bratera.sdui.presentation.entity.RateBarUI

@Composable
fun RateBarView(rateBarUI: RateBarUI, onRateValueChanged: ((Int) -> Unit)? = null) {
    // Returns before any state is remembered, so a hidden bar composes nothing and never calls the
    // callback.
    if (!rateBarUI.isVisible) return
    // The value from rateBarUI seeds the state only once; later changes to rateBarUI.rateValue are
    // ignored while the saved state exists.
    var rateValue by rememberSaveable {
        mutableStateOf(rateBarUI.rateValue)
    }
    // Because the flag is saveable, it stays false after the screen is recreated, so the initial
    // value is not reported again.
    var isFirstComposition by rememberSaveable {
        mutableStateOf(true)
    }

    // Report the initial rate value once
    if (isFirstComposition) {
        onRateValueChanged?.invoke(rateValue)
        isFirstComposition = false
    }
    Row(
        modifier = rateBarUI.modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Star n is filled when n <= rateValue. For example, a rating of 3 fills stars 1 to 3, a
        // rating of 0 fills none, and anything above 5 fills all five.
        repeat(5) { index ->
            RateBarStar(
                index + 1,
                rateBarUI.showValues,
                (index + 1) <= rateValue,
                rateBarUI.canChange
            ) {
                // The state is updated before the callback, so the callback receives the new value
                // and the stars recompose filled up to it.
                rateValue = index + 1
                onRateValueChanged?.invoke(rateValue)
            }
        }
    }
}

@Composable
private fun RateBarStar(
    value: Int,
    showValue: Boolean,
    isRated: Boolean,
    canChange: Boolean,
    onRatingChange: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        val vector =
                if (isRated) ImageVector.vectorResource(id = R.drawable.ic_star_fill2)
                else ImageVector.vectorResource(id = R.drawable.ic_star_empty2)
        Icon(
            vector,
            contentDescription = "Rate bar value $value",
            modifier = Modifier
                .size(32.dp)
                .clickable {
                    // When canChange is false, the star still receives taps but ignores them.
                    if (canChange) {
                        onRatingChange()
                    }
                },
            tint = if (isRated) Color(0xFFFF5C39) else Color(0xFFB2B2B2)

        )
        if (showValue) {
            Text(text = value.toString(), color = if (isRated) Color(0xFFFF5C39) else Color(0xFFB2B2B2))
        }
    }
    // The Spacer is emitted into the caller's Row, so every star, including the last one, is
    // followed by a 10dp gap.
    Spacer(modifier = Modifier.width(10.dp))
}
