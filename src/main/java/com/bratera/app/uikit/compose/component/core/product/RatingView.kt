/*
 * Draws a compact product rating as one row: a filled star icon followed by the rating text, with
 * size, spacing, colors and text style overridable and defaulting to theme values.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The rating string is shown as passed, so callers format it; an empty string leaves only the
 * star.
 */
@Composable
fun RatingView(
  modifier: Modifier = Modifier,
  rating: String,
  starSize: Dp = MediaComponentAdapter.defaultPadding16(BrateraTheme),
  starColor: Color = BrateraTheme.colorScheme.warningSurface,
  paddingItem: Dp = BrateraTheme.dimens.defaultDimens.padding_2,
  ratingTextStyle: TextStyle = BrateraTextStyle.caption_Small_Bold,
  ratingTextColor: Color = BrateraTheme.colorScheme.paragraphText2
) {
  // End arrangement only moves content when the caller's modifier makes the row wider than star
  // plus text; vertical centering keeps the star level with taller or shorter text.
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon is sized by starSize rather than by the drawable's own bounds.
    BrateraIcon(
      modifier = Modifier.size(starSize),
      painter = painterResource(R.drawable.icon_star_fill_16dp),
      tint = starColor
    )
    // The start padding is the only gap between star and text.
    Text(
      text = rating,
      modifier = Modifier.padding(start = paddingItem),
      color = ratingTextColor,
      style = ratingTextStyle,
    )
  }
}
