/*
 * Draws one compact product row for reel creation: a square thumbnail loaded asynchronously, a
 * one-line title, the formatted price with a trailing icon, and an optional close button. The
 * image painter is created before the layout and handed to the Image inside the row. The hasBorder
 * flag decides which element is rounded: the bordered card, or the thumbnail when there is no
 * border. When onRemove is null, no close control is composed and the row has no tappable area.
 */
package com.bratera.app.feature_story.createreel.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The caller's modifier is applied to the Card, not to the outer Column, so any size or padding
 * passed in shapes the card. When hasBorder is true, the border is chained after the caller's
 * modifier.
 */
@Composable
fun ReelsProductCard(
    modifier: Modifier = Modifier,
    title: String,
    price: Long,
    imageUrl: String,
    hasBorder: Boolean = true,
    onRemove: (() -> Unit)? = null
) {

    // Placeholder and error use the same logo resource, so an image that is still loading looks
    // the same as one that failed.
    val placeholder = R.drawable.icon_bratera_logo
    val errorImage = R.drawable.icon_bratera_logo
    // rememberAsyncImagePainter keeps the painter across recompositions. Its model comes from
    // MediaComponentAdapter.buildPlaceholderRequest, which is given a builder already set to
    // imageUrl plus the two drawable ids.
    val painter = rememberAsyncImagePainter(
        model = com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
            .buildPlaceholderRequest(
                ImageRequest.Builder(LocalContext.current).data(imageUrl),
                placeholder,
                errorImage
            )
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The border shape and the card shape use the same corner_10 radius so the stroke follows
        // the clipped edge. Without a border the card gets 0.dp corners. The transparent container
        // lets the Box's whiteSurface background show through.
        Card(
            modifier = if (hasBorder) modifier
                .border(
                    width = BrateraTheme.dimens.defaultDimens.width_1,
                    color = BrateraTheme.colorScheme.lightSurface,
                    shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_10)
                ) else modifier,
            shape = RoundedCornerShape(
                if (hasBorder) BrateraTheme.dimens.cornerDimens.corner_10
                else 0.dp
            ),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            )
        ) {
            // The background is painted on this Box rather than on the card, so it fills the area
            // clipped by the card's shape.
            Box(
                modifier = Modifier
                    .background(
                        color = BrateraTheme.colorScheme.whiteSurface
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The thumbnail is a fixed 52dp and the close button is only as wide as its icon
                // and padding. The text column between them takes whatever width is left.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image gets its own rounded corners only when the card is not rounded
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(52.dp)
                            .aspectRatio(1f)
                            .clip(
                                RoundedCornerShape(
                                    if (!hasBorder) BrateraTheme.dimens.cornerDimens.corner_10 else 0.dp
                                )
                            ),
                        contentScale = ContentScale.Crop
                    )
                    // weight(1f) bounds the column's width, so a long title is cut off instead of
                    // pushing the close button out of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // With maxLines 1 and Ellipsis, any title longer than the available width
                        // ends in an ellipsis.
                        Text(
                            text = title,
                            color = BrateraTheme.colorScheme.titleText1,
                            style = BrateraTextStyle.body_Small_Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.padding(
                                start = MediaComponentAdapter.defaultPadding4(BrateraTheme),
                                top = MediaComponentAdapter.defaultPadding4(BrateraTheme),
                                end = MediaComponentAdapter.defaultPadding4(BrateraTheme)
                            )
                        )
                        // fillMaxWidth together with Arrangement.End pins the price and its icon
                        // to the right edge of the text column. The bottom padding uses padding_4
                        // directly, while the other sides go through defaultPadding4.
                        Row(
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(
                                    start = MediaComponentAdapter.defaultPadding4(BrateraTheme),
                                    top = MediaComponentAdapter.defaultPadding4(BrateraTheme),
                                    end = MediaComponentAdapter.defaultPadding4(BrateraTheme),
                                    bottom = BrateraTheme.dimens.defaultDimens.padding_4
                                )
                                .fillMaxWidth(),
                        ) {
                            // The Long price is turned into display text by
                            // PriceUtils.getCorrectPriceString and shown as is.
                            Text(
                                text = PriceUtils.getCorrectPriceString(price),
                                color = BrateraTheme.colorScheme.titleText1,
                                style = BrateraTextStyle.heading4_Bold
                            )
                            // The icon is sized with padding_20, a padding dimension reused as a
                            // size, and sits right after the price text.
                            BrateraIcon(
                                painter = painterResource(id = R.drawable.icon_toman_line_24dp),
                                modifier = Modifier
                                    .size(BrateraTheme.dimens.defaultDimens.padding_20),
                                tint = BrateraTheme.colorScheme.defaultIcon,
                            )
                        }
                    }
                    // onRemove is passed straight through as the click handler, so the close
                    // button exists only when a callback is supplied.
                    if(onRemove != null ){
                        // remember keeps a single interaction source across recompositions.
                        // Together with indication = null, a tap runs onRemove without a ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        Box(modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onRemove
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Padding is applied before size, so the 24dp icon sits inside 10dp on
                            // every side. The clickable Box therefore measures 24 + 2 × 10 = 44dp
                            // per side, which is larger than the icon itself.
                            BrateraIcon(
                                painter = painterResource(id = R.drawable.icon_close_gray_24dp),
                                modifier = Modifier
                                    .padding(BrateraTheme.dimens.defaultDimens.padding_10)
                                    .size(BrateraTheme.dimens.defaultDimens.padding_24),
                                tint = BrateraTheme.colorScheme.darkSurface,
                            )
                        }
                    }
                }
            }
        }
    }
}
