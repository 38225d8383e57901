package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Top-level vals are read once when this file's class is first loaded, and every composable here
 * shares those same values.
 */
internal val dimens: BrateraDimens = BrateraTheme.dimens
internal val paddings: BrateraDefaultDimens = dimens.defaultDimens
internal val colors: BrateraColorSchema = BrateraTheme.colorScheme
private val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
fun AddImageButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Clip comes before border and clickable so the ripple stays inside the rounded corners.
    // Padding comes after clickable so the whole 80dp square takes taps, not just the inset
    // content.
    Column(
        modifier = modifier
            .size(80.dp)
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_8))
            .border(
                width = paddings.width_1,
                color = colors.lightBorder,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_8)
            )
            .clickable(onClick = onClick)
            .padding(vertical = paddings.padding_12),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The icon has no description because the text below already labels the button.
        BrateraIcon(
            modifier = Modifier.size(dimens.iconDimens.iconSize_24),
            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_add_photo_line_24),
            contentDescription = null,
            tint = colors.defaultIcon
        )
        Spacer(modifier = Modifier.height(paddings.padding_4))
        Text(
            text = stringResource(com.bratera.app.feature.review.R.string.submit_review_design_add_image),
            color = colors.captionText1,
            textAlign = TextAlign.Center,
            style = textStyle.caption_Small_Medium
        )
    }

}

/**
 * Stateless: the caller owns the checked flag and must update it in onCheckedChange, or the
 * checkbox will not change.
 */
@Composable
private fun AnonymousSection(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BSCheckbox(checked = checked, onCheckedChange = onCheckedChange)
        Spacer(modifier = Modifier.width(paddings.padding_8))
        // Tapping the label sends the opposite of the current checked value, so it toggles like
        // the checkbox itself.
        Text(
            text = stringResource(com.bratera.app.feature.review.R.string.submit_review_design_anonymous),
            color = colors.titleText2,
            style = textStyle.heading4_Medium,
            modifier = Modifier.clickable { onCheckedChange(!checked) })
    }
}
