/*
 * Shows a compact product bar with a thumbnail loaded from a URL, a one-line title, a price with a
 * currency icon, and a close icon at the trailing edge. The caller supplies all the data and the
 * cancel callback, and nothing is stored here, so the bar redraws only from its arguments. The
 * price goes through the private toPrice extension before display, so callers pass the raw numeric
 * string rather than formatted text. Four previews render the same bar with titles of different
 * lengths to check truncation.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.icon.BrateraIconResources
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraIconDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Stateless: the title is shown as given, the price is reformatted, and onCancelClick fires only
 * on taps on the close icon.
 */
@Composable
internal fun ProductBottomBarView(
    modifier: Modifier = Modifier,
    title: String,
    price: String,
    photoUrl: String?,
    onCancelClick: () -> Unit
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {

        // The 3 dp start padding comes before the background, so the rounded gray panel is inset
        // from the Box's left edge. The later 8 dp padding spaces the content inside the panel.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 3.dp)
                .background(color = BrateraColor.graySnowWhite, shape = RoundedCornerShape(4.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The fixed size reserves the 40 dp slot even when photoUrl is null or loading fails,
            // so the text column keeps its position. No placeholder is set, so the slot stays
            // blank in those cases.
            AsyncImage(
                modifier = Modifier
                    .size(BrateraIconDimens.iconSize_40)
                    .clip(RoundedCornerShape(6.dp)),
                model = photoUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives this column all the width left after the thumbnail, spacers and
            // close icon, so a long title ellipsizes instead of pushing the close icon out of the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    style = BrateraTextStyle.body_Small_Bold,
                    text = title,
                    color = BrateraTheme.colorScheme.titleText2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // For price "10000" this shows "1,000". A value toPrice can't parse, such as
                    // "12.5", appears as is.
                    Text(
                        style = BrateraTextStyle.caption_Small_Regular,
                        text = price.toPrice(),
                        color = BrateraTheme.colorScheme.captionText1,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    BrateraIcon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(R.drawable.icon_toman_dana),
                        contentDescription = null,
                        tint = Color(0xFF9E9EA7),
                    )

                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            // remember keeps one interaction source across recompositions so the ripple state
            // isn't reset. The click target is only the 20 dp icon, not the whole row.
            BrateraIcon(
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onCancelClick
                    ),
                painter = BrateraIconResources.CloseFill20
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductBottomBarViewPreview() {
    // The trailing empty lambda is onCancelClick, and with photoUrl null the thumbnail slot stays
    // blank.
    BrateraTheme { Surface { ProductBottomBarView(modifier = Modifier, title = "قالب لندینگ پیج", price = "10000", photoUrl = null) {} } }
}

@Preview(showBackground = true)
@Composable
private fun ProductBottomBarViewShortTitlePreview() {
    // Short title, to check the layout when the text fills little of the weighted column.
    BrateraTheme { Surface { ProductBottomBarView(modifier = Modifier, title = "کاپشن", price = "10000", photoUrl = null) {} } }
}

@Preview(showBackground = true)
@Composable
private fun ProductBottomBarViewMediumTitlePreview() {
    BrateraTheme { Surface { ProductBottomBarView(modifier = Modifier, title = "قالب لندینگ صفحه", price = "10000", photoUrl = null) {} } }
}

@Preview(showBackground = true)
@Composable
private fun ProductBottomBarViewLongTitlePreview() {
    // Long title, to check that it stays on one line with an ellipsis and the close icon remains
    // visible.
    BrateraTheme { Surface { ProductBottomBarView(modifier = Modifier, title = "قالب لندینگ صفحه مخصوص ارائه مانتو پسرانه", price = "10000", photoUrl = null) {} } }
}

// Divides the amount by 10 and groups its digits; returns the input unchanged if it can't be parsed.
private fun String.toPrice(): String {
    return try {
        // Locale.US fixes the grouping separator as a comma whatever the device locale is. If the
        // cast to DecimalFormat failed, the catch below would also return the input.
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // The pattern has no decimal part and groups digits in threes.
        formatter.applyPattern("#,###,###,###,###")
        // toLong throws on decimals and non-digit characters. Integer division truncates, so
        // "10005" also gives "1,000", and "-25" gives "-2".
        formatter.format(this.toLong() / 10)
    } catch (_: Exception) {
        // Any parse, cast or format exception lands here, and the raw string is shown unformatted.
        this
    }
}
