/*
 * Draws a row of numbered star tiles with a number label under each, and reports which tile was
 * tapped. Tiles numbered up to rating are drawn filled. The component keeps no rating state of its
 * own: a tap only calls onRatingChange with that tile's number. The caller must pass the new value
 * back as rating before the filled tiles change.
 */
package com.bratera.app.feature.chat.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A rating of 0 or below fills no tile, and a rating of maxRating or above fills all of them. A
 * maxRating of 0 or less draws an empty row.
 */
@Composable
fun StarRatingComponent(
    modifier: Modifier = Modifier,
    rating: Int,
    maxRating: Int = 5,
    onRatingChange: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because the Row places children left to right, the first iteration's tile, numbered
            // maxRating, ends up leftmost.
            for (i in 0 until maxRating) {
                // Stars are laid out from maxRating down to 1.
                val starIndex = maxRating - i
                // Worked example: with maxRating 5 and rating 3, iterations i=2..4 give starIndex
                // 3, 2, 1, which are filled. So the three rightmost tiles are highlighted, while
                // tiles 5 and 4 on the left stay empty.
                val isFilled = starIndex <= rating
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The tile background, the icon drawable and the icon tint each switch on
                    // isFilled, so a filled tile differs in all three.
                    val fillColor =
                        if (isFilled) BrateraTheme.colorScheme.lightSurface else BrateraTheme.colorScheme.whiteSurface

                    // The onClick lambda captures this iteration's starIndex, so each tile reports
                    // its own number rather than the last loop value. The remembered interaction
                    // source is tied to the tile's position in the loop.
                    BrateraIcon(
                        modifier = Modifier
                            .size(36.dp)
                            .testResourceId("CHAT_RATING_STAR")
                            .background(
                                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8),
                                color = fillColor,
                            )
                            .border(
                                width = 1.dp,
                                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8),
                                color = BrateraTheme.colorScheme.lightBorder,
                            )
                            .size(BrateraTheme.dimens.defaultDimens.padding_32)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = {
                                    onRatingChange(starIndex)
                                },
                            ),
                        painter = painterResource(id = if (isFilled) R.drawable.icon_star_fill_16dp else R.drawable.icon_star_line_16dp),
                        tint = if (isFilled) BrateraTheme.colorScheme.warningSurface else BrateraTheme.colorScheme.lightIcon
                    )
                    // The label shows the same starIndex that a tap on the tile reports.
                    Text(
                        modifier = Modifier
                            .padding(top = MediaComponentAdapter.defaultPadding4(BrateraTheme)),
                        color = BrateraTheme.colorScheme.paragraphText1,
                        text = "$starIndex",
                        style = BrateraTextStyle.body_Small_Bold,
                    )
                }

            }
        }
    }
}
