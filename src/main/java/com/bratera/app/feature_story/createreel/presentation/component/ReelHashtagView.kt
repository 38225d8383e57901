/*
 * Draws one removable hashtag chip for reel creation. An outer Row holds a bordered, see-through
 * Card, then a fixed gap after it. Inside the card sit a hashtag icon, the tag text with its
 * leading '#' stripped, a small spacer and a close icon. Tapping the close icon calls onRemove,
 * and the caller must remove the tag from its own state.
 */
package com.bratera.app.feature_story.createreel.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The modifier goes on the Card rather than the outer Row, so a caller's size or click modifiers
 * shape the bordered chip while the trailing gap stays outside it.
 */
@Composable
fun ReelHashtagView(
    modifier: Modifier = Modifier,
    title: String,
    onRemove: () -> Unit,
) {
    Row(verticalAlignment = Alignment.Top) {
        // The border uses the same rounded shape as the card so the outline follows its corners,
        // and the transparent container leaves only that outline visible.
        Card(
            modifier = modifier
                .border(
                    width = BrateraTheme.dimens.defaultDimens.width_1,
                    color = BrateraTheme.colorScheme.lightSurface,
                    shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4)
                ),
            shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {
            Box(
                modifier = Modifier.padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding_8,
                    vertical = MediaComponentAdapter.defaultPadding4(BrateraTheme)
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    BrateraIcon(
                        modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_16),
                        painter = painterResource(R.drawable.icon_hashtag_16dp),
                        tint = BrateraTheme.colorScheme.defaultIcon
                    )
                    // The icon already shows the hashtag, so the text drops the '#': "#travel" is
                    // shown as "travel".
                    Text(
                        text = title.removeHashtagPrefix(),
                        modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding4(BrateraTheme)),
                        color = BrateraTheme.colorScheme.paragraphText1,
                        style = BrateraTextStyle.body_Small_Medium
                    )
                    Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_8))
                    // clickable comes before size, so the 20 size icon is the whole touch target;
                    // nothing else in the chip reacts to taps.
                    BrateraIcon(
                        modifier = Modifier
                            .clickable { onRemove() }
                            .size(BrateraTheme.dimens.defaultDimens.padding_20),
                        painter = painterResource(R.drawable.icon_close_gray_24dp),
                        tint = BrateraTheme.colorScheme.darkSurface
                    )
                }
            }
        }
        // This spacer sits outside the card, giving an unbordered gap after each chip.
        Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_12))
    }
}

/**
 * Strips a leading '#' from the hashtag text.
 */
private fun String.removeHashtagPrefix(): String {
    // removePrefix drops only one leading '#': "##tag" becomes "#tag", and "tag" is returned
    // unchanged.
    return removePrefix("#")
}
