/*
 * Draws a bordered card showing a title and a link next to a link icon, with a close icon that
 * calls onRemove when tapped. The composable keeps no state of its own: the caller supplies the
 * text and handles removal. The only remembered value is the interaction source for the close
 * button. The row lays out three parts in order: a fixed icon slot, a text column that fills the
 * remaining width, and the close button.
 */
package com.bratera.app.feature_story.createreel.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The caller's modifier goes only on the Card, with the border chained after it. Any padding or
 * size the caller passes therefore applies outside the outline.
 */
@Composable
fun LinkCard(
    modifier: Modifier = Modifier,
    title: String,
    link: String,
    onRemove: () -> Unit
) {
    Column {
        // The border and the card use the same corner radius, so the outline follows the rounded
        // corners. The container colour is transparent so the Box background set below is what
        // shows.
        Card(
            modifier = modifier.border(
                width = BrateraTheme.dimens.defaultDimens.width_1,
                color = BrateraTheme.colorScheme.lightSurface,
                shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_10)
            ),
            shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_10),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        ) {
            // The full-width modifier is passed through MediaComponentAdapter to get the card's
            // background. Because it fills the width, the background spans the whole card.
            Box(
                modifier = MediaComponentAdapter.applyWhiteSurfaceBackground(BrateraTheme, Modifier.fillMaxWidth()),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This is a fixed 52dp square slot. The icon's own align(Center) overrides the
                    // Box's TopStart alignment, so the icon sits in the middle of the slot.
                    Box(
                        modifier = Modifier.size(52.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        BrateraIcon(
                            painter = painterResource(R.drawable.icon_link_line_24dp),
                            modifier = Modifier.align(Alignment.Center)
                                .size(BrateraTheme.dimens.defaultDimens.padding_32)
                        )
                    }
                    // weight(1F) gives this column whatever width is left after the icon slot and
                    // close button are measured. Long text therefore can never push the close
                    // button out of the row.
                    Column(
                        modifier = Modifier.weight(1F),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title is held to one line and ellipsized, so a long title keeps the
                        // card's height unchanged.
                        Text(
                            text = title,
                            modifier = Modifier.padding(
                                start = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                end = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                top = BrateraTheme.dimens.defaultDimens.padding_6
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = BrateraTextStyle.body_Small_Medium,
                            color = BrateraTheme.colorScheme.titleText1,
                        )
                        // Arrangement.End pushes the link to the trailing edge, which follows
                        // layout direction: right in left-to-right, left in right-to-left.
                        Row(
                            modifier = Modifier
                                .padding(
                                    start = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                    end = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                    top = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                    bottom = BrateraTheme.dimens.defaultDimens.padding_6
                                )
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unlike the title, this text has no maxLines. A long link wraps onto
                            // extra lines and makes the card taller.
                            Text(
                                text = link,
                                color = BrateraTheme.colorScheme.captionText1,
                                style = BrateraTextStyle.body_Small_Medium,
                            )
                        }
                    }
                    // The remembered source stays the same across recompositions. Together with
                    // indication = null, the button takes taps without drawing any press feedback.
                    val interaction = remember { MutableInteractionSource() }
                    // The clickable area is this Box, which wraps the icon plus padding_10 on
                    // every side. The tap target is therefore larger than the drawn 24-size icon.
                    Box(
                        modifier = Modifier.clickable(
                            interactionSource = interaction,
                            indication = null, // disables ripple
                            onClick = onRemove
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        BrateraIcon(
                            painter = painterResource(R.drawable.icon_close_gray_24dp),
                            tint = BrateraTheme.colorScheme.darkSurface,
                            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_10)
                                .size(BrateraTheme.dimens.defaultDimens.padding_24)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with sample title and link values and a no-op removal callback, for checking the layout
 * in the IDE.
 */
@Preview(showBackground = true)
@Composable
private fun LinkCardPreview() {
    LinkCard(
        title = "لینک تستی",
        link = "https://shop.example/landing",
        onRemove = {},
    )
}
