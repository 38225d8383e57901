package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.review.R
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * These lateinit globals must be assigned before any composable here reads them, otherwise the
 * read throws UninitializedPropertyAccessException.
 */
internal lateinit var dimens: BrateraDimens
internal lateinit var paddings: BrateraDefaultDimens
internal lateinit var colors: BrateraColorSchema
/**
 * Being private, textStyle can only be assigned from within this file.
 */
private lateinit var textStyle: BrateraTextStyle

@Composable
private fun RatingStar(
    modifier: Modifier = Modifier,
    index: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // This tint is applied on top of whichever drawable is chosen below, so selection changes both
    // the icon and its color.
    val starColor = if (isSelected) colors.yellowIcon else colors.disable2

    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same shape is used for clip and border so the outline follows the rounded corners.
        val shape = RoundedCornerShape(dimens.cornerDimens.corner_8)
        Box(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_32)
                .clip(shape)
                .border(1.dp, colors.lightBorder, shape)
                .background(colors.lightSurface),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        R.drawable.ic_star_empty
                    } else {
                        R.drawable.ic_star_outline
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconDimens.iconSize_24),
                colorFilter = ColorFilter.tint(starColor)
            )
        }

        // The label shows index as passed, with no offset added.
        Text(
            text = index.toString(),
            color = colors.paragraphText1,
            style = textStyle.body_Small_Bold
        )
    }
}
