/*
 * Draws a centered row of five stars for picking a rating from 1 to 5. The chosen value lives in
 * local Compose state seeded from the rating argument. A tap stores the star's index there and
 * reports it through onRatingChange, and each star's icon, tint, size and optional label follow
 * that state.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ir.bratera.app.R

@Composable
fun RatingBar(modifier: Modifier = Modifier, rating: Int, showText: Boolean, clickable: Boolean, onRatingChange: (Int) -> Unit) {


    // Because remember has no key, the rating argument seeds this only on first composition, so a
    // later argument does not replace a tapped value.
    var rating by remember { mutableStateOf(rating) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 1..5) {
            // Stars at or below the rating target 33 dp and the rest 32 dp. For rating 3, stars 1
            // to 3 spring to 33 dp while 4 and 5 stay at 32 dp.
            val scaleFloat by animateDpAsState(
                targetValue = if (index <= rating) 33.dp else 32.dp,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                )
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The caller's modifier goes on each icon, not on the Row, and the click handler
                // is always attached; the clickable flag only decides whether a tap does anything.
                Icon(
                    imageVector = if (index <= rating) ImageVector.vectorResource(R.drawable.ic_star_fill2) else ImageVector.vectorResource(
                        R.drawable.ic_star_empty2
                    ),
                    contentDescription = "star",
                    modifier = modifier
                        .width(scaleFloat)
                        .height(scaleFloat)
                        .clickable(
                            onClick = {
                                if(clickable) {
                                    // The state is set first so the row recomposes with stars up
                                    // to index filled, then the same 1-based index is passed out.
                                    rating = index
                                    onRatingChange(index)
                                }
                            }
                        ),
                    tint = if (index <= rating) Color(0xFFFF5C39) else Color(0xFFB2B2B2)
                )
                if (showText) {
                    Text(
                        text = "$index",
                        color = if (index <= rating) Color(0xFFFF5C39) else Color(0xFFB2B2B2)
                    )
                }
            }
            // Follows every star, the fifth included, so the row ends with 10 dp of space.
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}
